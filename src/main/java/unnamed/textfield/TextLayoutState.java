package unnamed.textfield;

import androidx.compose.ui.text.TextLayoutResult;

/**
 * A text field's last text layout, as its scrolled placement reads it (DeferredUiAction: ScrollerState.layoutState). In
 * its own package: package unnamed's Kotlin files import foundation's TextLayoutState, which one in unnamed would shadow.
 */
public final class TextLayoutState {
    public final TextLayoutResult layout;

    public TextLayoutState(TextLayoutResult layout) {
        this.layout = layout;
    }
}
