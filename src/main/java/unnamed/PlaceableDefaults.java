package unnamed;

/** The constraints a placeable starts with before it is measured: Constraints(), any size at all. */
public final class PlaceableDefaults {
    public static final long DEFAULT_CONSTRAINTS = ConstraintsUtil.createConstraints(0, 0, 0, 0, 15);

    private PlaceableDefaults() {
    }
}
