package unnamed;

/** An item with a rank; SortComparator2's kind 11 orders by rank, ascending. */
public final class RankItem {
    public final int rank;

    public RankItem(int rank) {
        this.rank = rank;
    }
}
