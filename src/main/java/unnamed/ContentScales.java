package unnamed;

import androidx.compose.ui.layout.ContentScale;

/** ContentScale's constants under the names the screens give them (Image's default is Fit). */
public final class ContentScales {
    public static final ContentScale CROP = ContentScale.Companion.getCrop();
    public static final ContentScale crop = ContentScale.Companion.getCrop();
    public static final ContentScale DEFAULT_SCALE = ContentScale.Companion.getFit();
    public static final ContentScale FIT = ContentScale.Companion.getFit();

    private ContentScales() {
    }
}
