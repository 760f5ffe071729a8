package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The dispatcher a SyncController built from a context keeps (SyncController's one-argument constructor): kotlinx's Default. */
public final class p90 {
    public static final CoroutineDispatcher f = Dispatchers.getDefault();

    private p90() {
    }
}
