package unnamed;

import kotlinx.coroutines.sync.Mutex;

public final class VersionedStore {
    public final Mutex store;
    public int version;

    public VersionedStore() {
        PlaybackState playbackState = new PlaybackState();
        this.store = playbackState;
        this.version = 0;
    }
}
