package unnamed;

import kotlinx.coroutines.sync.Mutex;

public final class VersionedStore {
    public final Mutex store;
    public int version;

    public VersionedStore() {
        Mutex playbackState = kotlinx.coroutines.sync.MutexKt.Mutex(false);
        this.store = playbackState;
        this.version = 0;
    }
}
