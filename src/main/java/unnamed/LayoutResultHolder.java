package unnamed;

import androidx.compose.ui.text.TextLayoutResult;

/** The text field's latest text layout, handed to its modifier node (ScopedAction 1); null before the first layout. */
public final class LayoutResultHolder {
    public TextLayoutResult layoutResult;
}
