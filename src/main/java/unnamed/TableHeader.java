package unnamed;

public final class TableHeader implements TableElement {
    public final int column;

    public TableHeader(int i) {
        this.column = i;
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof TableHeader) && this.column == ((TableHeader) obj).column);
    }

    public final int hashCode() {
        return Integer.hashCode(this.column);
    }

    public final String toString() {
        return StringFormatter.surround(this.column, "TableHeader(column=", ")");
    }
}
