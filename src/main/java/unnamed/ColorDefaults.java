package unnamed;

import android.graphics.Color;

/**
 * Colour defaults that PaintCompat reads: a Paint's default colour, opaque black.
 */
public final class ColorDefaults {
    public static final int defaultColor = Color.BLACK;

    /** Compose's Color.Black, packed, as ColorTokens holds it: the fill of MessageUtils' filled icons. */
    public static final long BLACK = ColorTokens.black;
}
