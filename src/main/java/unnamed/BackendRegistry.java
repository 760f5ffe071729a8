/*
 * Keeps one transport backend per backend name. Each backend is built the first time its name is
 * asked for, from a factory found through factoryLookup and a BackendContext made from the stored
 * BackendParams. Lookups and inserts run under the instance lock, so callers asking for the same
 * name at the same time share one backend.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

public final class BackendRegistry {
    /**
     * Keyed by backend name. It holds only backends that were created, because a missing factory
     * returns before any put.
     */
    public final HashMap backendCache = new HashMap();
    public final MicrophoneArbiter factoryLookup;
    public final BackendParams backendParams;

    public BackendRegistry(Context context, BackendParams backendParams) {
        this.factoryLookup = new MicrophoneArbiter(context);
        this.backendParams = backendParams;
    }

    /** Returns the cached backend for the name, creating it on first use; null when no factory exists. */
    public final TransportBackend getOrCreateBackend(String backendName) {
        // The check, create and put steps share one lock. If they were split, two threads could
        // each create a backend for the same name.
        synchronized (this) {
            if (!this.backendCache.containsKey(backendName)) {
                CctBackendFactory backendFactory = this.factoryLookup.findFactory(backendName);
                // A null factory is not cached, so later calls for that name repeat the factory
                // lookup.
                if (backendFactory == null) {
                    return null;
                }
                BackendParams backendParams = this.backendParams;
                BackendContext backendContext = new BackendContext((Context) backendParams.context, (ValueSource) backendParams.first, (ValueSource) backendParams.second, backendName);
                TransportBackend create = backendFactory.create(backendContext);
                this.backendCache.put(backendName, create);
                return create;
            }
            return (TransportBackend) this.backendCache.get(backendName);
        }
    }
}
