package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class TextBounds {
    public RecyclerView.ViewHolder layout;
    public int left;
    public int top;
    public int right;
    public int bottom;
    /** A text range's start and end (end exclusive), as the read-aloud highlights use it. */
    public int start;
    public int end;

    public TextBounds() {
    }

    /** A text range from start to end (MessageAttachmentUtils.collectHighlights). */
    public TextBounds(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
