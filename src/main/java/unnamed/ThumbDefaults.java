package unnamed;

public abstract class ThumbDefaults {
    /**
     * One shared CurveSpec built from these four values in this order.
     */
    public static final CurveSpec thumbShadow = new CurveSpec(0.1f, 0.1f, 0.0f, 1.0f);
}
