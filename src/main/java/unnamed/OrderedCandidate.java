package unnamed;

/** A track candidate that MultiComparator 9 orders groups by (each group's first): the higher score is the greater. */
public final class OrderedCandidate {
    public final int score;

    public OrderedCandidate(int score) {
        this.score = score;
    }

    public int compareAgainst(OrderedCandidate other) {
        return Integer.compare(score, other.score);
    }
}
