package unnamed;

/**
 * Compose's Constraints read from their packed long under the names ComposeUtilsKt.placeWithinConstraints
 * gives them: h the max width (its upper bound), j the min width; handed on to ConstraintsUtil.
 */
public final class PackedConstraints {
    private PackedConstraints() {
    }

    public static int h(long constraints) {
        return ConstraintsUtil.maxWidthOf(constraints);
    }

    public static int j(long constraints) {
        return ConstraintsUtil.minWidthOf(constraints);
    }
}
