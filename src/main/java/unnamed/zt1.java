/*
 * Holds nine of Compose ui's composition locals as static fields, each fetched once from
 * CompositionLocalsKt's getter when the class is initialized. Composables read the current value
 * through the local, for example density to turn dp into pixels or layout direction to mirror a
 * row.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

/** Compose ui's composition locals (CompositionLocalsKt) under their shrunk names. */
public final class zt1 {
    public static final ProvidableCompositionLocal f = CompositionLocalsKt.getLocalClipboard();
    /**
     * Density converts dp and sp values to pixels for the node being composed.
     */
    public static final ProvidableCompositionLocal h = CompositionLocalsKt.getLocalDensity();
    public static final ProvidableCompositionLocal i = CompositionLocalsKt.getLocalFocusManager();
    public static final ProvidableCompositionLocal k = CompositionLocalsKt.getLocalFontFamilyResolver();
    public static final ProvidableCompositionLocal l = CompositionLocalsKt.getLocalHapticFeedback();
    public static final ProvidableCompositionLocal n = CompositionLocalsKt.getLocalLayoutDirection();
    public static final ProvidableCompositionLocal r = CompositionLocalsKt.getLocalSoftwareKeyboardController();
    public static final ProvidableCompositionLocal s = CompositionLocalsKt.getLocalTextToolbar();
    public static final ProvidableCompositionLocal v = CompositionLocalsKt.getLocalWindowInfo();

    /**
     * Never instantiated; the class exists only to carry the static fields.
     */
    private zt1() {
    }
}
