package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * The scope a SyncController's status work runs in (its constructor's onStatus, kept as statusJob). The controller
 * releases it once, when it stops for good: the scope is cancelled, and its work with it.
 */
public final class SuspendScope {
    public final CoroutineScope scope;

    public SuspendScope(CoroutineScope scope) {
        this.scope = scope;
    }

    public void release() {
        CoroutineScopeKt.cancel(this.scope, null);
    }
}
