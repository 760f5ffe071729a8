package unnamed;

/**
 * A snapshot's state, of which ReadySnapshotState (Ready(snapshot)) is the one kind in the first
 * commit. No caller reads a member of its own.
 */
public interface SnapshotResult {
}
