/*
 * Snapshots a ChannelEntry's live-playback settings: target, minimum and maximum offsets in
 * milliseconds, and minimum and maximum playback speeds. The values are copied once at
 * construction, so later changes to the builder do not show here. Two instances are equal exactly
 * when all five values match.
 */
package unnamed;

/** Media3's live configuration under the name ChannelConfig gives it: the offsets and speeds of a ChannelEntry builder. */
public class FnPolicy {
    public final long targetOffsetMs;
    public final long minOffsetMs;
    public final long maxOffsetMs;
    public final float minPlaybackSpeed;
    public final float maxPlaybackSpeed;

    public FnPolicy(ChannelEntry builder) {
        this.targetOffsetMs = builder.targetOffsetMs;
        this.minOffsetMs = builder.minOffsetMs;
        this.maxOffsetMs = builder.maxOffsetMs;
        this.minPlaybackSpeed = builder.minPlaybackSpeed;
        this.maxPlaybackSpeed = builder.maxPlaybackSpeed;
    }

    @Override
    public boolean equals(Object other) {
        // A null or a non-FnPolicy fails this test, so equals returns false for it; a subclass
        // instance can still be equal.
        if (!(other instanceof FnPolicy)) {
            return false;
        }
        FnPolicy that = (FnPolicy) other;
        return targetOffsetMs == that.targetOffsetMs && minOffsetMs == that.minOffsetMs && maxOffsetMs == that.maxOffsetMs
                && minPlaybackSpeed == that.minPlaybackSpeed && maxPlaybackSpeed == that.maxPlaybackSpeed;
    }

    @Override
    public int hashCode() {
        // Hashes the same five values that equals compares, in the same order, so equal policies
        // hash alike.
        return java.util.Objects.hash(targetOffsetMs, minOffsetMs, maxOffsetMs, minPlaybackSpeed, maxPlaybackSpeed);
    }
}
