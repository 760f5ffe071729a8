package unnamed;

/**
 * The capability fallback's slots: the pending and the running request, each cleared by its own
 * request id, and the last generation given out. (It stood in ResourceTracker as that class's
 * constructor type 1; its members carry the names NativePushFallbackKt calls.)
 */
public final class CapabilityFallbackController {
    public final Object lock = new Object();
    public CapabilityFallbackEntry pending;
    public Object listeners;
    public long lastGeneration;
    public Object lastOutcome;

    /**
     * Each slot is cleared only when its request id matches, so an older request id cannot drop a
     * newer entry.
     */
    public final void release(long requestId) {
        synchronized (this.lock) {
            CapabilityFallbackEntry capabilityFallbackEntry = (CapabilityFallbackEntry) this.pending;
            if (capabilityFallbackEntry != null && capabilityFallbackEntry.requestId == requestId) {
                this.pending = null;
            }
            CapabilityFallbackEntry capabilityFallbackEntry2 = (CapabilityFallbackEntry) this.listeners;
            if (capabilityFallbackEntry2 != null && capabilityFallbackEntry2.requestId == requestId) {
                this.listeners = null;
            }
        }
    }

    public final boolean isRunningFor(NativePushFallbackOwner owner) {
        owner.getClass();
        boolean found;
        synchronized (this.lock) {
            CapabilityFallbackEntry capabilityFallbackEntry = (CapabilityFallbackEntry) this.listeners;
            found = capabilityFallbackEntry != null && NativePushFallbackKt.isSameAccountKey(capabilityFallbackEntry.owner, owner);
        }
        return found;
    }
}
