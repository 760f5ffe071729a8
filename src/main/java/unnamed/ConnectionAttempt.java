package unnamed;

/**
 * The chat list's connection attempt as ConnectionStatusContent derives it from the network and the
 * readiness phase: offline, no attempt (no account, or a stale or validating readiness state),
 * connecting, connected. The indicator switches on these ordinals.
 */
public enum ConnectionAttempt {
    Offline,
    NoAttempt,
    Connecting,
    Connected
}
