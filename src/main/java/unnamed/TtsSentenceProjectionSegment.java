/*
 * Immutable value tying a spoken range, spokenStart to spokenEnd, to the leaf named by leafId;
 * equality and hashing use all three fields.
 */
package unnamed;

public final class TtsSentenceProjectionSegment {

    public final String leafId;

    public final int spokenStart;

    public final int spokenEnd;


    public TtsSentenceProjectionSegment(int i, int i2, String str) {
        // A null leafId fails with NullPointerException. Unlike SpeechSourceSpan there are no
        // range checks, so an empty leafId or a spokenEnd below spokenStart is accepted.
        str.getClass();
        this.leafId = str;
        this.spokenStart = i;
        this.spokenEnd = i2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TtsSentenceProjectionSegment)) {
            return false;
        }
        TtsSentenceProjectionSegment ttsSentenceProjectionSegment = (TtsSentenceProjectionSegment) obj;
        if (!UiUtils.equalsNullSafe(this.leafId, ttsSentenceProjectionSegment.leafId)) {
            return false;
        }
        return this.spokenStart == ttsSentenceProjectionSegment.spokenStart && this.spokenEnd == ttsSentenceProjectionSegment.spokenEnd;
    }

    public final int hashCode() {
        // Same mixing as SpeechSourceSpan.hashCode, over leafId, spokenStart and spokenEnd.
        return Integer.hashCode(this.spokenEnd) + Formatter2.mixHash(this.spokenStart, this.leafId.hashCode() * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = ExceptionFactory.labeledBuilder(this.spokenStart, "TtsSentenceProjectionSegment(leafId=", this.leafId, ", spokenStart=", ", spokenEnd=");
        return Formatter2.appendAndBuild(this.spokenEnd, ")", sb);
    }
}
