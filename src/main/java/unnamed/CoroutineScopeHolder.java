package unnamed;

import java.util.Objects;

/**
 * A media format as the player's parts read it (the shape is the union of its callers'): the sample rate, -1 when
 * unknown (AttachmentResolver.getOffloadMode judges offload by it), the weight the format is ranked by, highest first
 * (MultiComparator 1), and the two parts IdentityKey2 drops before it keys on the rest. Compared by value, as
 * IdentityKey2 and ChatRouteState compare it.
 */
public final class CoroutineScopeHolder {
    public final int sampleRate;
    public final int weight;
    public final Object coroutineUtils;
    public final Object callStatusSender;

    public CoroutineScopeHolder(CoroutineScopeHolderBuilder builder) {
        this.sampleRate = builder.sampleRate;
        this.weight = builder.weight;
        this.coroutineUtils = builder.coroutineUtils;
        this.callStatusSender = builder.callStatusSender;
    }

    /** A builder holding this holder's values. */
    public CoroutineScopeHolderBuilder toBuilder() {
        CoroutineScopeHolderBuilder builder = new CoroutineScopeHolderBuilder();
        builder.sampleRate = sampleRate;
        builder.weight = weight;
        builder.coroutineUtils = coroutineUtils;
        builder.callStatusSender = callStatusSender;
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CoroutineScopeHolder that)) {
            return false;
        }
        return sampleRate == that.sampleRate && weight == that.weight
                && Objects.equals(coroutineUtils, that.coroutineUtils)
                && Objects.equals(callStatusSender, that.callStatusSender);
    }

    @Override
    public int hashCode() {
        return Objects.hash(sampleRate, weight, coroutineUtils, callStatusSender);
    }
}
