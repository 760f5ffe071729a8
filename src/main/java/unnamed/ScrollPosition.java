package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A prefetch task of a list (a copy of recyclerview GapWorker's task, which is package-private
 * there), as SortOrderComparator kind 17 orders them: tasks with a list first, then immediate ones
 * (flag), then the faster-moving list (rowIndex: its velocity, larger first), then the nearer item
 * (columnIndex: its distance, smaller first).
 */
public final class ScrollPosition {
    public RecyclerView recycler;
    public boolean flag;
    public int rowIndex;
    public int columnIndex;
}
