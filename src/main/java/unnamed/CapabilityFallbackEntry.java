package unnamed;

/**
 * One capability fallback request of CapabilityFallbackController's slots: its generation (the
 * request id that release matches) and the owner it was made for.
 */
public final class CapabilityFallbackEntry {
    public final long requestId;
    public final NativePushFallbackOwner owner;

    public CapabilityFallbackEntry(long requestId, NativePushFallbackOwner owner) {
        this.requestId = requestId;
        this.owner = owner;
    }

    /** The request id under NativePushFallbackKt's name (FallbackRequest.generation). */
    public long getGeneration() {
        return this.requestId;
    }

    /** The owner under NativePushFallbackKt's name (FallbackRequest.account). */
    public NativePushFallbackOwner getAccount() {
        return this.owner;
    }
}
