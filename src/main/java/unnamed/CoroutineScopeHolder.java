package unnamed;

import java.util.Objects;

/**
 * A media format as the player's parts read it (the shape is the union of its callers'): the sample rate, -1 when
 * unknown, the sample MIME type and codecs, the channel mask (-1 unset) and channel count
 * (AttachmentResolver.getOffloadMode judges offload by them), the weight the format is ranked by, highest first
 * (MultiComparator 1), and the two parts IdentityKey2 drops before it keys on the rest. Compared by value, as
 * IdentityKey2 and ChatRouteState compare it.
 */
public final class CoroutineScopeHolder {
    public final int sampleRate;
    public final int weight;
    public final String sampleMimeType;
    public final String codecs;
    public final int channelMask;
    public final int channelCount;
    public final Object coroutineUtils;
    public final Object callStatusSender;

    public CoroutineScopeHolder(CoroutineScopeHolderBuilder builder) {
        this.sampleRate = builder.sampleRate;
        this.weight = builder.weight;
        this.sampleMimeType = builder.sampleMimeType;
        this.codecs = builder.codecs;
        this.channelMask = builder.channelMask;
        this.channelCount = builder.channelCount;
        this.coroutineUtils = builder.coroutineUtils;
        this.callStatusSender = builder.callStatusSender;
    }

    /** A builder holding this holder's values. */
    public CoroutineScopeHolderBuilder toBuilder() {
        CoroutineScopeHolderBuilder builder = new CoroutineScopeHolderBuilder();
        builder.sampleRate = sampleRate;
        builder.weight = weight;
        builder.sampleMimeType = sampleMimeType;
        builder.codecs = codecs;
        builder.channelMask = channelMask;
        builder.channelCount = channelCount;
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
        return sampleRate == that.sampleRate && weight == that.weight && channelMask == that.channelMask
                && channelCount == that.channelCount && Objects.equals(sampleMimeType, that.sampleMimeType)
                && Objects.equals(codecs, that.codecs)
                && Objects.equals(coroutineUtils, that.coroutineUtils)
                && Objects.equals(callStatusSender, that.callStatusSender);
    }

    @Override
    public int hashCode() {
        return Objects.hash(sampleRate, weight, sampleMimeType, codecs, channelMask, channelCount, coroutineUtils, callStatusSender);
    }
}
