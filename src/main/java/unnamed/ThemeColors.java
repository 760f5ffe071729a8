package unnamed;

public abstract class ThemeColors {

    /**
     * Each value passes its input through ComposeMath.shiftLeft32. colorTertiary and colorOutline
     * share the same input.
     */
    public static final long colorPrimary = ComposeMath.shiftLeft32(4278630100L);

    public static final long colorSecondary = ComposeMath.shiftLeft32(4278198056L);

    public static final long colorTertiary = ComposeMath.shiftLeft32(4284897792L);

    public static final long colorOutline = ComposeMath.shiftLeft32(4284897792L);
}
