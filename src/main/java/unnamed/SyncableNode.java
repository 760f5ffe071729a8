/*
 * Snapshot record holding a payload and a synced count. copyFrom takes both values from another
 * record under the shared IntUtils lock. create and withId make new records that carry the payload
 * over but start syncedCount at 0.
 */
package unnamed;

public final class SyncableNode extends Snapshot {
    public RecordPayload payload;
    public int syncedCount;

    public SyncableNode(long id, RecordPayload payload) {
        super(id);
        this.payload = payload;
    }

    @Override
    public final void copyFrom(Snapshot source) {
        synchronized (IntUtils.lock) {
            source.getClass();
            // source must be a SyncableNode, since the cast fails otherwise.
            this.payload = ((SyncableNode) source).payload;
            int syncedCount = ((SyncableNode) source).syncedCount;
            this.syncedCount = syncedCount;
        }
    }

    @Override
    public final Snapshot create() {
        return new SyncableNode(SnapshotTracker.current().id(), this.payload);
    }

    @Override
    public final Snapshot withId(long id) {
        return new SyncableNode(id, this.payload);
    }
}
