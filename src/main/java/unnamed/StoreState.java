package unnamed;

import kotlinx.coroutines.sync.Mutex;

public final class StoreState {
    public final Mutex store;
    public int count;

    /**
     * Starts with a fresh unlocked Mutex as the lock and a zero count.
     */
    public StoreState() {
        this.store = kotlinx.coroutines.sync.MutexKt.Mutex(false);
        this.count = 0;
    }
}
