package unnamed;

/**
 * The theme colours that a colour swatch list draws with (ColorSwatchList: the selected swatch's
 * border, a swatch's outline, the outline of a pure black or white swatch, an empty swatch's fill).
 * ThemeColors, the app's colour set, is the one palette.
 */
public abstract class ColorPalette {
    // The selected swatch's border (primary)
    public final long accentColor;
    // A swatch's outline (outline), the one of a pure black or white swatch that must stand out
    // from the surface it sits on (onSurface), and an empty swatch's fill (surfaceVariant)
    public final long outlineColor;
    public final long contrastOutlineColor;
    public final long placeholderColor;

    protected ColorPalette(long accentColor, long outlineColor, long contrastOutlineColor, long placeholderColor) {
        this.accentColor = accentColor;
        this.outlineColor = outlineColor;
        this.contrastOutlineColor = contrastOutlineColor;
        this.placeholderColor = placeholderColor;
    }
}
