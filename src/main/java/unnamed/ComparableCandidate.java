package unnamed;

/**
 * A track candidate with a natural order (MultiComparator 8 takes each group's greatest): the higher score is the
 * greater.
 */
public final class ComparableCandidate implements Comparable<ComparableCandidate> {
    public final int score;

    public ComparableCandidate(int score) {
        this.score = score;
    }

    public int compareAgainst(ComparableCandidate other) {
        return Integer.compare(score, other.score);
    }

    @Override
    public int compareTo(ComparableCandidate other) {
        return compareAgainst(other);
    }
}
