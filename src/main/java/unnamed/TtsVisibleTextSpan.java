/*
 * Validated span from start to end within one visible leaf, identified by its leaf id, which is
 * also exposed as id and text; equality and hash use the leaf id, start and end.
 */
package unnamed;

public final class TtsVisibleTextSpan {
    public final int end;
    public final String leafId;
    public final int start;
    /** The leaf id under the name SpanIndex reads. */
    public final String id;
    /** The leaf id under the name a span query's passage loop reads (SettingsScreenLambda 23). */
    public final String text;

    /**
     * Fields are assigned before the checks. An empty leaf id is rejected first, then a start
     * below 0 or an end not past start, so (3, 3) and (-1, 2) fail while (0, 1) passes. A null
     * leafId throws NullPointerException from getClass.
     */
    public TtsVisibleTextSpan(int start, int end, String leafId) {
        leafId.getClass();
        this.leafId = leafId;
        this.id = leafId;
        this.text = leafId;
        this.start = start;
        this.end = end;
        if (leafId.length() <= 0) {
            Check.error("visible leaf ids must not be empty");
            throw null;
        }
        if (start < 0 || end <= start) {
            Check.error("visible spans must be non-empty and ordered");
            throw null;
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TtsVisibleTextSpan)) {
            return false;
        }
        TtsVisibleTextSpan other = (TtsVisibleTextSpan) obj;
        if (!BoxModifierFactory.equalsNullSafe(this.leafId, other.leafId)) {
            return false;
        }
        if (this.start != other.start) {
            return false;
        }
        return this.end == other.end;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash mixes the leaf id and start through Formatter2.combine and adds the hash of
        // end, so spans that are equal by equals share a hash.
        return Integer.hashCode(this.end) + Formatter2.combine(this.start, this.leafId.hashCode() * 31, 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = ExceptionFactory.buildPrefix(this.start, "TtsVisibleTextSpan(leafId=", this.leafId, ", start=", ", end=");
        return Formatter2.finish(this.end, ")", sb);
    }
}
