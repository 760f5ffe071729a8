/*
 * Read-only snapshot whose lifetime is reference counted. It starts with one holder, acquire and
 * release adjust the count, and the snapshot is unpinned when the count reaches zero. It exposes
 * the read observer but no write observer, refuses modifications, and can spawn nested snapshots
 * that share its id and invalid set.
 */
package unnamed;

public final class ReadOnlyStateRecord extends StateSnapshot {
    public final ObjectFunction observer;
    public int refCount;

    public ReadOnlyStateRecord(long id, SnapshotIds invalid, ObjectFunction readObserver) {
        super(id, invalid);
        this.observer = readObserver;
        // The creator holds the first reference, so a single dispose or release brings the count
        // to zero.
        this.refCount = 1;
    }

    @Override // unnamed.StateSnapshot
    public final void dispose() {
        // The disposed flag makes a second dispose a no-op, so it never releases twice.
        if (this.disposed) {
            return;
        }
        release();
        this.disposed = true;
        synchronized (SnapshotGlobals.lock) {
            onDisposed();
        }
    }

    @Override // unnamed.StateSnapshot
    public final ObjectFunction getReadObserver() {
        return this.observer;
    }

    @Override // unnamed.StateSnapshot
    public final boolean isReadOnly() {
        return true;
    }

    @Override // unnamed.StateSnapshot
    public final ObjectFunction getWriteObserver() {
        return null;
    }

    @Override // unnamed.StateSnapshot
    public final void acquire() {
        this.refCount++;
    }

    @Override // unnamed.StateSnapshot
    public final void release() {
        int i = this.refCount - 1;
        this.refCount = i;
        // The last release unpins the snapshot.
        if (i == 0) {
            unpin();
        }
    }

    @Override // unnamed.StateSnapshot
    public final void onNestedDisposed() {
    }

    @Override // unnamed.StateSnapshot
    public final void recordModified(ValueSource2 valueSource2) {
        OrderComparator orderComparator = SnapshotGlobals.comparator;
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override // unnamed.StateSnapshot
    public final StateSnapshot takeNestedSnapshot(ObjectFunction readObserver) {
        // Nested snapshots reuse this id and invalid set and keep this snapshot as parent. Their
        // read observer is merged from the new one and this snapshot's.
        SnapshotGlobals.ensureValid(this);
        return new ComposedSnapshotRecord(this.snapshotId, this.invalidIds, SnapshotGlobals.mergeObservers(readObserver, this.observer, true), this);
    }
}
