package unnamed;

/**
 * WorkDatabaseInvalidationTracker's refresh callbacks, one class for its kinds: 24 is the one it keeps for a
 * scheduled refresh, 25 the one for a completed refresh. The tracker only keeps them; nothing of the app runs them.
 */
public final class Key2 {
    public final WorkDatabaseInvalidationTracker tracker;
    public final byte kind;

    public Key2(WorkDatabaseInvalidationTracker tracker, byte kind) {
        this.tracker = tracker;
        this.kind = kind;
    }
}
