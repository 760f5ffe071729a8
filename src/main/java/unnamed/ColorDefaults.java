package unnamed;

import android.graphics.Color;

/**
 * Colour defaults that PaintCompat reads: a Paint's default colour, opaque black.
 */
public final class ColorDefaults {
    public static final int defaultColor = Color.BLACK;

    /** Compose's Color.Black, packed, as ColorTokens holds it: the fill of MessageUtils' filled icons. */
    public static final long BLACK = ColorTokens.black;

    /**
     * LineHeightStyle.Alignment.Center's top ratio (ui-text's value; its getter's name is mangled for
     * Java): the alignment of DefaultStyles' line height style, material3's default one.
     */
    public static final float Default = 0.5f;
}
