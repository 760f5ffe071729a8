package unnamed;

/**
 * A CoroutineScopeHolder's values open for change (IdentityKey2 takes a copy of its settings with coroutineUtils and
 * callStatusSender dropped, then builds the holder again from it).
 */
public final class CoroutineScopeHolderBuilder {
    public int sampleRate;
    public int weight;
    public String sampleMimeType;
    public String codecs;
    public int channelMask;
    public int channelCount;
    public Object coroutineUtils;
    public Object callStatusSender;

    public CoroutineScopeHolderBuilder() {
        this.sampleRate = -1;
        this.channelMask = -1;
        this.channelCount = -1;
    }
}
