/*
 * Pairs a PlaybackState used as a mutex with a counter starting at zero.
 */
package unnamed;

import kotlinx.coroutines.sync.Mutex;

public final class StoreState {
    public final Mutex store;
    public int count;

    public StoreState() {
        this.store = new PlaybackState();
        this.count = 0;
    }
}
