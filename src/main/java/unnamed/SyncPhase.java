package unnamed;

/**
 * The chat list's connection phase (ChatListConnectionState.phase). SyncStateMachine branches on
 * the ordinal: Idle and Ready launch a sync, Validating only for an attempt, Attempting never.
 */
public enum SyncPhase {
    Idle,
    Validating,
    Attempting,
    Ready;
}
