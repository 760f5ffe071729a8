/*
 * Immutable character range, start to end, within the leaf named by leafId. The range is checked
 * on construction, and spans compare, hash and print by all three values.
 */
package unnamed;

public final class SpeechSourceSpan extends SourceSpan {

    public final String leafId;

    public final int start;

    public final int end;


    public SpeechSourceSpan(int i, int i2, String str) {
        super(str, i, i2);
        // A null leafId fails here with NullPointerException.
        str.getClass();
        this.leafId = str;
        this.start = i;
        this.end = i2;
        // Requires a non-empty leafId, start of at least 0 and end strictly greater than start:
        // (2, 5, "p1") passes, while (3, 3, "p1") or an empty leafId fails the requirement.
        if (!(str.length() > 0 && i >= 0 && i2 > i)) {
            ReflectionOperations2.requirementFailed("Failed requirement.");
            throw null;
        }
    }

    /**
     * Builds a new span with the same leafId and a new range, so the constructor checks run again
     * on that range.
     */
    public static SpeechSourceSpan copy(SpeechSourceSpan span, int i, int i2) {
        return new SpeechSourceSpan(i, i2, span.leafId);
    }

    /** copy under the name ParagraphWrapper calls. */
    public static SpeechSourceSpan withRange(SpeechSourceSpan span, int start, int end) {
        return copy(span, start, end);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpeechSourceSpan)) {
            return false;
        }
        SpeechSourceSpan speechSourceSpan = (SpeechSourceSpan) obj;
        if (!UiUtils.equalsNullSafe(this.leafId, speechSourceSpan.leafId)) {
            return false;
        }
        return this.start == speechSourceSpan.start && this.end == speechSourceSpan.end;
    }

    public final int hashCode() {
        // Mixes in all three fields that equals compares, so equal spans hash alike.
        return Integer.hashCode(this.end) + Formatter2.mixHash(this.start, this.leafId.hashCode() * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = ExceptionFactory.labeledBuilder(this.start, "SpeechSourceSpan(leafId=", this.leafId, ", start=", ", end=");
        return Formatter2.appendAndBuild(this.end, ")", sb);
    }
}
