/*
 * Holds the shared font family instances, created once when the class is initialised.
 */
package unnamed;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.GenericFontFamily;
import androidx.compose.ui.text.font.SystemFontFamily;

public abstract class FontFamilies {
    public static final SystemFontFamily defaultFamily;
    public static final GenericFontFamily sansSerif;
    public static final GenericFontFamily serif;
    public static final GenericFontFamily monospace;
    public static final GenericFontFamily cursive;
    /** The code font of ids and relay URLs (RenderedKeyPackage's key package card): the monospace family. */
    public static final FontFamily codeFont;

    static {
        defaultFamily = FontFamily.Companion.getDefault();
        // Each generic family takes the platform family name first and a display name second.
        sansSerif = new GenericFontFamily("sans-serif", "FontFamily.SansSerif");
        serif = new GenericFontFamily("serif", "FontFamily.Serif");
        monospace = new GenericFontFamily("monospace", "FontFamily.Monospace");
        cursive = new GenericFontFamily("cursive", "FontFamily.Cursive");
        // This is the same instance as monospace, not a copy, so identity checks against either
        // one match.
        codeFont = monospace;
    }
}
