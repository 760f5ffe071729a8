package unnamed;

import java.nio.charset.StandardCharsets;
import kotlin.jvm.functions.Function0;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The pending forward store's one instance (PendingForwardStore.instance, made by ThunkAction 7 under
 * PendingForwardStore.pendingStoreLock): it holds the factory of the encrypted file store that the
 * pending forward request is kept in (SettingsAction2 8), which PendingForwardStore reads.
 */
public final class PendingForwardHolder {
    public final Function0 storageFactory;

    public PendingForwardHolder(Function0 storageFactory) {
        this.storageFactory = storageFactory;
    }

    /** The store that the factory makes (CacheClearContinuation's cache wipe clears it). */
    public final FileStore factory() {
        return (FileStore) this.storageFactory.invoke();
    }

    /**
     * Drops the kept pending forward request when it is the one under this id (the forward screen's dismiss,
     * DispatchAction 18, with the forward id the screen was opened for); false when another one, an unreadable one
     * or none is kept, which stays.
     */
    public final boolean clear(String requestId) {
        FileStore store = (FileStore) this.storageFactory.invoke();
        byte[] bytes = store.read("pending-forward-request", false);
        if (bytes == null) {
            return false;
        }
        try {
            if (!requestId.equals(new JSONObject(new String(bytes, StandardCharsets.UTF_8)).getString("requestId"))) {
                return false;
            }
        } catch (JSONException e) {
            return false;
        }
        return store.delete("pending-forward-request");
    }
}
