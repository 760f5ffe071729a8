/*
 * Value key pairing an activity token with a foreground epoch. Two keys are equal only when both
 * ints match.
 */
package unnamed;

public final class ForegroundKey {
    public final int activityToken;
    public final int foregroundEpoch;

    public ForegroundKey(int activityToken, int foregroundEpoch) {
        this.activityToken = activityToken;
        this.foregroundEpoch = foregroundEpoch;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ForegroundKey)) return false;
        ForegroundKey other = (ForegroundKey) obj;
        return this.activityToken == other.activityToken && this.foregroundEpoch == other.foregroundEpoch;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so token 2 and epoch 5 hash to 2 × 31 + 5 =
        // 67.
        return Integer.hashCode(this.foregroundEpoch) + (Integer.hashCode(this.activityToken) * 31);
    }

    @Override
    public final String toString() {
        return TextConcat.concat("ForegroundKey(activityToken=", this.activityToken, ", foregroundEpoch=", this.foregroundEpoch, ")");
    }
}
