package unnamed;

/**
 * The chat list's connection phase (ChatListConnectionState.phase). SyncStateMachine branches on
 * the ordinal: Idle and Ready launch a sync, Validating only for an attempt, Attempting never.
 */
public enum SyncPhase {
    Idle(false),
    Validating(true),
    Attempting(true),
    Ready(false);

    /** Whether a sync runs in this phase: launchSync starts one only while the state is Validating or Attempting. */
    public final boolean launchable;

    SyncPhase(boolean launchable) {
        this.launchable = launchable;
    }
}
