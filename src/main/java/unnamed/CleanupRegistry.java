package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The camera pipeline's resources to let go of (SuspendableSupplier 7 registers the camera thread it starts before it
 * hands out the thread's Handler), released together, last registered first. The kind says what a resource is.
 */
public final class CleanupRegistry {
    private final List<Releasable> entries = new ArrayList<>();

    public synchronized void register(ResourceKind kind, Releasable release) {
        entries.add(release);
    }

    /** Releases what was registered, last first, and forgets it. */
    public void releaseAll() {
        List<Releasable> taken;
        synchronized (this) {
            taken = new ArrayList<>(entries);
            entries.clear();
        }
        for (int i = taken.size() - 1; i >= 0; i--) {
            taken.get(i).release(null);
        }
    }
}
