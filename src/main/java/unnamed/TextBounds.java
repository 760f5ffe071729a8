package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class TextBounds {
    public RecyclerView.ViewHolder layout;
    public int left;
    public int top;
    public int right;
    public int bottom;
}
