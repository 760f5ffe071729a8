package unnamed;

/**
 * A value stamped with the scope it belongs to and its sequence number in that scope: ActionDispatcher2 2 lets an
 * entry through only when it is of another scope or strictly newer than the one before.
 */
public final class VersionedEntry {
    public final Object scope;
    public final long sequence;

    public VersionedEntry(Object scope, long sequence) {
        this.scope = scope;
        this.sequence = sequence;
    }
}
