package unnamed;

import kotlin.jvm.functions.Function0;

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
}
