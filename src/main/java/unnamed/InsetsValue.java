package unnamed;

import androidx.compose.foundation.layout.WindowInsets;

/**
 * One kind of the window's insets as the conversation's bottom bar reads them (ChatMessageComposables.ChatMessageItem:
 * WindowInsetsHolder's innerInsets and outerInsets), handed on to foundation-layout's insets as {@link Insets} is.
 */
public final class InsetsValue extends Insets {
    public InsetsValue(WindowInsets insets) {
        super(insets);
    }
}
