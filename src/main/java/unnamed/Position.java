package unnamed;

/** An entry at a position; SortComparator2's kind 18 orders by position, ascending. */
public final class Position {
    public final int position;

    public Position(int position) {
        this.position = position;
    }
}
