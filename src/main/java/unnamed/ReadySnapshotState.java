/*
 * Ready outcome of a SnapshotResult that carries one snapshot. Two instances are equal when their
 * snapshots are equal, the hash comes from the snapshot, and snapshot must be non-null for both to
 * work.
 */
package unnamed;

public final class ReadySnapshotState implements SnapshotResult {
    public final Object snapshot;

    public ReadySnapshotState(Object snapshot) {
        this.snapshot = snapshot;
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        return this == o || ((o instanceof ReadySnapshotState) && this.snapshot.equals(((ReadySnapshotState) o).snapshot));
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.snapshot.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Ready(snapshot=" + this.snapshot + ")";
    }
}
