package unnamed;

/**
 * A spoken run's place in a table as a range of columns, first to last (ParagraphWrapper's projected
 * table runs whose leaf id names a column range); a single column is a TableHeader.
 */
public final class TableCellRange implements TableElement {
    public final int first;
    public final int last;

    public TableCellRange(int first, int last) {
        this.first = first;
        this.last = last;
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof TableCellRange) && this.first == ((TableCellRange) obj).first && this.last == ((TableCellRange) obj).last);
    }

    public final int hashCode() {
        return Integer.hashCode(this.first) * 31 + Integer.hashCode(this.last);
    }

    public final String toString() {
        return "TableCellRange(first=" + this.first + ", last=" + this.last + ")";
    }
}
