package unnamed;

/**
 * A fetch of SyncedStateCache's single-flight role: its key, the result its callers wait on, the work that gives
 * it, and the sequence it was started under (null while it only waits its turn).
 */
public final class PendingFetch {
    public final AccountSwitchParams key;
    public final Deferred2 deferred;
    public final SuspendBlock block;
    public Long sequence;

    public PendingFetch(AccountSwitchParams key, Deferred2 deferred, SuspendBlock block) {
        this.key = key;
        this.deferred = deferred;
        this.block = block;
    }
}
