package unnamed;

/** The vector an unspecified Offset converts to (ValueConverter2 5): both values NaN, as the Offset's own are. */
public final class UnspecifiedVec {
    public static final Vec2 UNSPECIFIED = new Vec2(Float.NaN, Float.NaN);

    private UnspecifiedVec() {
    }
}
