package unnamed;

import androidx.compose.foundation.layout.WindowInsets;

/**
 * The keyboard's window insets as TtsComposablesKt reads them from the window's insets holder (lc9.a(composer).c:
 * foundation's WindowInsetsHolder.ime), handed on to foundation-layout's insets as {@link Insets} is.
 */
public final class kt extends Insets {
    public kt(WindowInsets insets) {
        super(insets);
    }
}
