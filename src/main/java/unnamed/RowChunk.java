package unnamed;

import java.util.List;

/** One row of the selection bar's actions (ChunkedRowsContent): its actions, and whether the Delete label ends it. */
public final class RowChunk {
    public final List<MessageAction> items;
    public final boolean hasLabel;

    public RowChunk(List<MessageAction> items, boolean hasLabel) {
        this.items = items;
        this.hasLabel = hasLabel;
    }
}
