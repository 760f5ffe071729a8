package unnamed;

import java.util.List;

/**
 * A table cut to its shown part (ChatMessageUtils.limitNestedItems): the header's window, the rows'
 * windows (MarkdownTableRowWindow) and whether rows were left out.
 */
public final class TableRows {
    public final MarkdownTableRowWindow header;
    public final List rows;
    public final boolean rowsElided;

    public TableRows(MarkdownTableRowWindow header, List rows, boolean rowsElided) {
        this.header = header;
        this.rows = rows;
        this.rowsElided = rowsElided;
    }
}
