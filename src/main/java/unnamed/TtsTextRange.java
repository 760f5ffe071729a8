/*
 * Immutable span of text positions with a start and an end, checked on construction and compared
 * by both bounds.
 */
package unnamed;

public final class TtsTextRange {

    public final int start;
    public final int end;
    /** The start under the name SortComparator2 compares ranges by. */
    public final int value;

    public TtsTextRange(int start, int end) {
        this.start = start;
        this.end = end;
        this.value = start;
        // Accepts an empty range such as (3, 3) and rejects (5, 2) or any negative start. After
        // c.l receives the message, throw null raises a NullPointerException, so an invalid range
        // is never returned.
        if (start < 0 || end < start) {
            c.l("text ranges must be ordered and non-negative");
            throw null;
        }
    }

    public final int getEnd() {
        return this.end;
    }

    public final int getStart() {
        return this.start;
    }

    @Override
    public final boolean equals(Object other) {
        Object other2 = other;
        if (this == other2) {
            return true;
        }
        if (!(other2 instanceof TtsTextRange)) {
            return false;
        }
        TtsTextRange ttsTextRange = (TtsTextRange) other2;
        if (this.start != ttsTextRange.start) {
            return false;
        }
        return this.end == ttsTextRange.end;
    }

    @Override
    public final int hashCode() {
        // Example: (2, 5) hashes to 2 * 31 + 5 = 67.
        return Integer.hashCode(this.end) + (Integer.hashCode(this.start) * 31);
    }

    @Override
    public final String toString() {
        return on3.p("TtsTextRange(start=", this.start, ", end=", this.end, ")");
    }
}
