package unnamed;

/**
 * The theme colours that a colour swatch list and a reaction pill draw with (ColorSwatchList: the
 * selected swatch's border, a swatch's outline, the outline of a pure black or white swatch, an empty
 * swatch's fill; ReactionComposables' pill: its container, content and border colours). ThemeColors,
 * the app's colour set, is the one palette.
 */
public abstract class ColorPalette {
    // The selected swatch's border (primary)
    public final long accentColor;
    // A swatch's outline (outline), the one of a pure black or white swatch that must stand out
    // from the surface it sits on (onSurface), and an empty swatch's fill (surfaceVariant)
    public final long outlineColor;
    public final long contrastOutlineColor;
    public final long placeholderColor;

    // The reaction pill's names: the same primary, outline, onSurface and surfaceVariant (a pill the
    // user has not reacted with), and the container and content of one the user reacted with
    // (primaryContainer, onPrimaryContainer).
    public final long accent;
    public final long outline;
    public final long onSurface;
    public final long plainContainer;
    public final long highlightContainer;
    public final long highlightContent;

    protected ColorPalette(long accentColor, long outlineColor, long contrastOutlineColor, long placeholderColor,
            long highlightContainer, long highlightContent) {
        this.accentColor = accentColor;
        this.outlineColor = outlineColor;
        this.contrastOutlineColor = contrastOutlineColor;
        this.placeholderColor = placeholderColor;
        this.accent = accentColor;
        this.outline = outlineColor;
        this.onSurface = contrastOutlineColor;
        this.plainContainer = placeholderColor;
        this.highlightContainer = highlightContainer;
        this.highlightContent = highlightContent;
    }
}
