package unnamed;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

/**
 * The attachment cache's pins and its one permission-recovery claim. The cache entries pinned and
 * the identity keys of attachments held for an install-permission recovery are shared by all
 * callers; each change is made while holding {@link #lock}, the attachment store's one lock
 * (PreferenceStore2.LOCK: ContentUriCollector reads the recovery keys as
 * PreferenceStore2.pendingRecovery under it).
 */
public final class CachePinner {
    public static final Set pinnedEntries = new HashSet();
    public static final Set recoveryKeys = new HashSet();
    // After the sets: PreferenceStore2's initialization reads recoveryKeys.
    public static final Object lock = PreferenceStore2.LOCK;

    private RecoveryClaim claim;

    public RecoveryClaim currentClaim() {
        return claim;
    }

    /**
     * Stores the claim (null clears it) and returns whether the stored claim changed.
     */
    public boolean setClaim(RecoveryClaim next) {
        if (Objects.equals(claim, next)) {
            return false;
        }
        claim = next;
        return true;
    }

    /**
     * The mode of the claim that this callback holds (the RecoveryState's ChatRoot), or null when
     * the current claim is another's or there is none.
     */
    public ChatRoot claimFor(DispatchCallback callback) {
        synchronized (lock) {
            RecoveryClaim current = claim;
            if (current == null || !BoxModifierFactory.equalsNullSafe(current.owner, callback)) {
                return null;
            }
            return current.state == RecoveryState.InstallPermissionRecovery ? ChatRoot.InstallPermissionRecovery : ChatRoot.Fresh;
        }
    }
}
