package unnamed;

import java.util.List;

/**
 * A window over a conversation's loaded items (DispatchAction 21): the items, where the window starts and how
 * many items it shows. {@link WindowLoader#loadWindow} reads the items in it.
 */
public final class MessageWindow {
    public final List items;
    public final int windowSize;
    public int start;

    public MessageWindow(List items, int windowSize) {
        this.items = items;
        this.windowSize = windowSize;
    }

    /** The index of the anchor's item among the items, -1 when it is not among them. */
    public int indexOf(ScrollAnchor anchor) {
        return items.indexOf(anchor.item);
    }

    /** Moves the window's start by delta, kept between the first item and the last full window. */
    public void shift(int delta) {
        int last = Math.max(0, items.size() - windowSize);
        start = Math.max(0, Math.min(last, start + delta));
    }
}
