/*
 * Holds three shared ContentScale singletons from the Compose companion, read as static fields.
 */
package unnamed;

import androidx.compose.ui.layout.ContentScale;

/** ContentScale's constants under their shrunk names. */
public final class ky1 {
    /**
     * Crop scales uniformly to cover the bounds, clipping what overflows.
     */
    public static final ContentScale a = ContentScale.Companion.getCrop();
    public static final ContentScale b = ContentScale.Companion.getFit();
    public static final ContentScale c = ContentScale.Companion.getFillBounds();

    private ky1() {
    }
}
