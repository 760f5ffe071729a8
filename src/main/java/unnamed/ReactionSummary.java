/*
 * Immutable value that pairs an emoji string with a count. Equality and hashing use both fields,
 * so emojis must be non-null.
 */
package unnamed;

public final class ReactionSummary {
    public final String emojis;
    public final long total;

    public ReactionSummary(String str, long j) {
        this.emojis = str;
        this.total = j;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReactionSummary)) {
            return false;
        }
        ReactionSummary reactionSummary = (ReactionSummary) obj;
        return this.emojis.equals(reactionSummary.emojis) && this.total == reactionSummary.total;
    }

    /**
     * Computed as 31 times the string hash plus the count hash. For a total of 0, this is just 31
     * * emojis.hashCode().
     */
    public final int hashCode() {
        return Long.hashCode(this.total) + (this.emojis.hashCode() * 31);
    }

    public final String toString() {
        return "ReactionSummaryContent(emojis=" + this.emojis + ", total=" + this.total + ")";
    }
}
