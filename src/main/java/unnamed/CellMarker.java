package unnamed;

/**
 * A table cell's place (DescriptionUtils: the row its run is read in, and the column whose header
 * is spoken before it). It is the cell kind that SortOrderComparator 28 orders a row's runs by, as
 * a SpeechLeafNode whose sort key is the column.
 */
public final class CellMarker extends SpeechLeafNode {
    public final int row;
    public final int column;

    public CellMarker(int row, int column) {
        super(Integer.valueOf(column));
        this.row = row;
        this.column = column;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof CellMarker && ((CellMarker) other).row == row && ((CellMarker) other).column == column);
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(row) * 31 + Integer.hashCode(column);
    }

    @Override
    public String toString() {
        return "CellMarker(row=" + row + ", column=" + column + ")";
    }
}
