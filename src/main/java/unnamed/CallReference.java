package unnamed;

import java.lang.ref.WeakReference;

/**
 * A pooled connection's weak reference to a call, with the close guard opened for it, which
 * AudioFocusController.pruneConnections warns through when the call was dropped unreleased.
 */
public final class CallReference extends WeakReference<Object> {
    public final Object closeGuard;

    public CallReference(Object call, Object closeGuard) {
        super(call);
        this.closeGuard = closeGuard;
    }

    public Object getCloseGuard() {
        return this.closeGuard;
    }
}
