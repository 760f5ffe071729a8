package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.ui.geometry.Rect;

/**
 * A text field's scroll position (DeferredUiAction's scrolled text field: updated with the cursor before placement,
 * its offset read to place the text): foundation's TextFieldScrollerPosition, which keeps the cursor in view.
 */
public final class TextFieldScroller {
    public final TextFieldScrollerPosition position;
    public final Offset offset = new Offset();

    public TextFieldScroller(TextFieldScrollerPosition position) {
        this.position = position;
    }

    /** Scrolls along the axis (Height: vertically) so that the cursor stays inside the container. */
    public void update(Axis axis, Rect cursor, int containerSize, int textFieldSize) {
        position.update(axis == Axis.Height ? Orientation.Vertical : Orientation.Horizontal, cursor, containerSize,
                textFieldSize);
    }

    /** The current scroll offset in pixels. */
    public final class Offset {
        public float getFloat() {
            return position.getOffset();
        }
    }
}
