package unnamed;

import unnamed.textfield.TextLayoutState;

/**
 * A scrolled text field's placement inputs (DeferredUiAction's default kind places the field's text at the scroll
 * offset): the cursor's offset, the scroll position, the visual transformation and where the last layout is read.
 */
public final class ScrollerState {
    public final TextFieldScroller scroller;
    public final int cursorOffset;
    public final TransformedText transformedText;
    public final LayoutSource layoutState;

    public ScrollerState(TextFieldScroller scroller, int cursorOffset, TransformedText transformedText, LayoutSource layoutState) {
        this.scroller = scroller;
        this.cursorOffset = cursorOffset;
        this.transformedText = transformedText;
        this.layoutState = layoutState;
    }

    /** Where the field's last layout is read, null before the first. */
    public interface LayoutSource {
        TextLayoutState read();
    }
}
