package unnamed;

import androidx.compose.foundation.layout.WindowInsets;

/**
 * The system bars' window insets, whether shown or hidden, as TtsComposablesKt reads them from the window's insets
 * holder (lc9.a(composer).r: foundation's WindowInsetsHolder.systemBarsIgnoringVisibility), handed on to
 * foundation-layout's insets as {@link Insets} is.
 */
public final class pt9 extends Insets {
    public pt9(WindowInsets insets) {
        super(insets);
    }
}
