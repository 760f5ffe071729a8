package unnamed;

import java.util.List;

/** One line of a lazy grid (GridSpans.lineAt): the index of its first item and the GridSpan of each of its items. */
public final class GridLine {
    public final int firstIndex;
    public final List spans;

    public GridLine(int firstIndex, List spans) {
        this.firstIndex = firstIndex;
        this.spans = spans;
    }
}
