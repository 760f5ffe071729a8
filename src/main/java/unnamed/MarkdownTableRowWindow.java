/*
 * Value holder for a table row's cells plus a flag telling whether cells were elided; equality,
 * hashing and the text form all use both fields.
 */
package unnamed;

import java.util.List;

public final class MarkdownTableRowWindow {
    public final List cells;

    public final boolean cellsElided;

    public MarkdownTableRowWindow(List cells, boolean cellsElided) {
        this.cells = cells;
        this.cellsElided = cellsElided;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other instanceof MarkdownTableRowWindow) {
            MarkdownTableRowWindow that = (MarkdownTableRowWindow) other;
            // Lists compare element by element, so equal cells in the same order with the same
            // flag make two windows equal.
            return this.cells.equals(that.cells) && this.cellsElided == that.cellsElided;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Computes cells.hashCode() * 31 + Boolean.hashCode(cellsElided); for example, an empty
        // list (hash 1) with true gives 31 + 1231 = 1262.
        int hash = this.cells.hashCode() * 31;
        return hash + Boolean.hashCode(this.cellsElided);
    }

    @Override
    public final String toString() {
        return "MarkdownTableRowWindow(cells=" + this.cells + ", cellsElided=" + this.cellsElided + ")";
    }
}
