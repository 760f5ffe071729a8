package unnamed;

import java.util.concurrent.Future;

/**
 * An entry tracked under a key while its work runs; status is that work, done once it has
 * finished (ComponentDefaults.matchesEntry: the live entry for a key).
 */
public final class TrackedEntry {
    public final String key;
    public final Future status;

    public TrackedEntry(String key, Future status) {
        this.key = key;
        this.status = status;
    }
}
