package unnamed;

/**
 * A record with two scores and two strings. MultiComparator's kind 17 orders by secondaryScore,
 * kind 18 by primaryScore (both highest first); ties go to label, then detail.
 */
public final class RankedRecord {
    public final String label;
    public final String detail;
    public final int primaryScore;
    public final int secondaryScore;

    public RankedRecord(String label, String detail, int primaryScore, int secondaryScore) {
        this.label = label;
        this.detail = detail;
        this.primaryScore = primaryScore;
        this.secondaryScore = secondaryScore;
    }
}
