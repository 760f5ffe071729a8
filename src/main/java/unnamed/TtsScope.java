package unnamed;

import androidx.compose.foundation.layout.WindowInsets;

/**
 * One kind of the window's insets as LayoutUtils2's bar reads them (ViewInfo's start and end), handed on to
 * foundation-layout's insets as {@link Insets} is.
 */
public final class TtsScope extends Insets {
    public TtsScope(WindowInsets insets) {
        super(insets);
    }
}
