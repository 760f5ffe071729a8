/*
 * Snapshot record that carries a scope function and keeps a retained parent record while it is
 * alive. The constructor retains the parent and dispose releases it once. Copies made by
 * copyWithScope share that parent and retain it again, so each copy needs its own dispose.
 */
package unnamed;

public final class ComposedSnapshotRecord extends SnapshotRecordBase {
    public final Function1 scope;
    public final SnapshotRecordBase parentRecord;

    public ComposedSnapshotRecord(long j, SnapshotOwner snapshotOwner, Function1 scope, SnapshotRecordBase snapshotRecordBase) {
        super(j, snapshotOwner);
        this.scope = scope;
        this.parentRecord = snapshotRecordBase;
        snapshotRecordBase.retain();
    }

    @Override // unnamed.SnapshotRecordBase
    public final void dispose() {
        SnapshotRecordBase parent = this.parentRecord;
        // A second dispose returns here, so the parent is never released twice by one record.
        if (this.disposed) {
            return;
        }
        // Recycling happens only when the ids differ; for example, ids 7 and 7 skip it.
        if (this.recordId != parent.getRecordId()) {
            recycle();
        }
        parent.release();
        this.disposed = true;
        // onDispose runs under the shared snapshot lock.
        synchronized (SnapshotKt.lock) {
            onDispose();
        }
    }

    @Override // unnamed.SnapshotRecordBase
    public final Function1 getScope() {
        return this.scope;
    }

    @Override // unnamed.SnapshotRecordBase
    public final boolean isComposed() {
        return true;
    }

    @Override // unnamed.SnapshotRecordBase
    public final SnapshotRecordBase copyWithScope(Function1 extraScope) {
        // The extra scope is merged with this one, and the new record keeps the same id, owner and
        // parent.
        return new ComposedSnapshotRecord(this.recordId, this.owner, SnapshotKt.mergeScopes(extraScope, this.scope, true), this.parentRecord);
    }
}
