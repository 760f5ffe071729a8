/*
 * Immutable value for one version of an edited text: its version number, content, time recorded,
 * and whether it is the latest or the original version. equals, hashCode and toString all cover
 * the same five fields, so rows with equal values act as the same key in maps and sets.
 */
package unnamed;

public final class EditHistoryRow {
    public final int versionNumber;
    public final String text;
    public final long recordedAt;
    public final boolean isLatest;
    public final boolean isOriginal;

    /**
     * The constructor takes recordedAt before text, which is not the order the fields are declared
     * in, so positional callers must match this signature.
     */
    public EditHistoryRow(int versionNumber, long recordedAt, String text, boolean isLatest, boolean isOriginal) {
        this.versionNumber = versionNumber;
        this.text = text;
        this.recordedAt = recordedAt;
        this.isLatest = isLatest;
        this.isOriginal = isOriginal;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditHistoryRow other)) {
            return false;
        }
        // Equal only when all five fields match; the cheap int comparison runs first, so most
        // mismatches stop before the text comparison.
        return this.versionNumber == other.versionNumber && uo4.l(this.text, other.text) && this.recordedAt == other.recordedAt && this.isLatest == other.isLatest && this.isOriginal == other.isOriginal;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 chain: versionNumber's hash times 31 is folded in turn
        // with text, recordedAt and isLatest by helpers each given 31. isOriginal's hash is added
        // last, without a further multiply.
        int hash = HashMixer.mixBoolean(ExceptionFactory.mixLong(HashMixer.mixString(Integer.hashCode(this.versionNumber) * 31, 31, this.text), 31, this.recordedAt), 31, this.isLatest);
        return Boolean.hashCode(this.isOriginal) + hash;
    }

    @Override
    public final String toString() {
        // recordedAt is printed through a formatter rather than as the raw long.
        String recorded = ColorComparison.format(this.recordedAt);
        StringBuilder sb = new StringBuilder("EditHistoryRow(versionNumber=");
        sb.append(this.versionNumber);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", recordedAt=");
        sb.append(recorded);
        sb.append(", isLatest=");
        sb.append(this.isLatest);
        sb.append(", isOriginal=");
        return ExceptionFactory.appendEnd(sb, this.isOriginal, ")");
    }
}
