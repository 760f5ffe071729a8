/*
 * Set whose contents live in snapshot-versioned records, each holding an immutable
 * PersistentItemSet and a syncedCount. Reads go through IntUtils.readRecord or SnapshotOps to pick
 * the record for the current snapshot. Mutations read the payload and count under IntUtils.sync,
 * build a new persistent set, and commit it to a writable record under SnapshotOps.lock, retrying
 * while IntUtils.tryCommit returns false. Every write then calls SnapshotOps.notifyWrite.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collection;
import java.util.Iterator;
import java.util.RandomAccess;
import java.util.Set;

public final class SnapshotStateSet implements Parcelable, ValueSource2, Set, RandomAccess, MappedCollectionMarker {
    public static final Parcelable.Creator<SnapshotStateSet> CREATOR = new ParcelCreators((byte) 1);
    /**
     * Head of the record chain; setValue puts new records in front of it.
     */
    public SyncableNode state;

    /**
     * The first record is stamped with the current snapshot id; when a thread-local snapshot is
     * active, a second record with id 1 is chained behind it.
     */
    public SnapshotStateSet() {
        PersistentItemSet empty = PersistentItemSet.EMPTY;
        SyncableNode syncableNode = new SyncableNode(SnapshotOps.currentSnapshot().id(), empty);
        if (SnapshotOps.threadSnapshot.get() != null) {
            syncableNode.next = new SyncableNode(1L, empty);
        }
        this.state = syncableNode;
    }

    @Override
    public final boolean add(Object obj) {
        boolean committed;
        // The count read together with the payload is passed to tryCommit, tying the commit to the
        // state the new set was built from; a false result restarts the loop from freshly read
        // data.
        do {
            int syncedCount;
            PersistentItemSet current;
            synchronized (IntUtils.sync) {
                SyncableNode syncableNode2 = (SyncableNode) SnapshotOps.currentRecord(this.state);
                syncedCount = syncableNode2.syncedCount;
                current = syncableNode2.payload;
            }
            PersistentItemSet updated = current.adding(obj);
            // Returning false when the persistent set is unchanged means a duplicate element
            // causes no record write and no notification.
            if (updated.equals(current)) {
                return false;
            }
            SyncableNode syncableNode3 = this.state;
            StateSnapshot snapshot;
            synchronized (SnapshotOps.lock) {
                snapshot = SnapshotOps.currentSnapshot();
                committed = IntUtils.tryCommit((SyncableNode) SnapshotOps.writableRecord(syncableNode3, this, snapshot), syncedCount, updated);
            }
            // notifyWrite runs outside the lock, and it also runs after a failed commit, before
            // the retry.
            SnapshotOps.notifyWrite(snapshot, this);
        } while (!committed);
        return true;
    }

    @Override
    public final boolean addAll(Collection collection) {
        boolean committed;
        do {
            int syncedCount;
            PersistentItemSet current;
            synchronized (IntUtils.sync) {
                SyncableNode syncableNode2 = (SyncableNode) SnapshotOps.currentRecord(this.state);
                syncedCount = syncableNode2.syncedCount;
                current = syncableNode2.payload;
            }
            // The whole collection goes into one builder, so it becomes a single commit; if
            // nothing changes, false is returned without a write.
            PersistentItemSetBuilder builder = new PersistentItemSetBuilder(current);
            builder.addAll(collection);
            PersistentItemSet updated = builder.build();
            if (updated.equals(current)) {
                return false;
            }
            SyncableNode syncableNode3 = this.state;
            StateSnapshot snapshot;
            synchronized (SnapshotOps.lock) {
                snapshot = SnapshotOps.currentSnapshot();
                committed = IntUtils.tryCommit((SyncableNode) SnapshotOps.writableRecord(syncableNode3, this, snapshot), syncedCount, updated);
            }
            SnapshotOps.notifyWrite(snapshot, this);
        } while (!committed);
        return true;
    }

    @Override
    public final VersionedRecord getValue() {
        return this.state;
    }

    @Override
    public final void clear() {
        // Writes EMPTY with no retry loop and bumps syncedCount under IntUtils.sync, the same
        // counter the mutation loops capture before committing. Clearing an already empty set
        // still writes and notifies.
        SyncableNode syncableNode2 = this.state;
        StateSnapshot snapshot;
        synchronized (SnapshotOps.lock) {
            snapshot = SnapshotOps.currentSnapshot();
            SyncableNode syncableNode = (SyncableNode) SnapshotOps.writableRecord(syncableNode2, this, snapshot);
            synchronized (IntUtils.sync) {
                syncableNode.payload = PersistentItemSet.EMPTY;
                syncableNode.syncedCount++;
            }
        }
        SnapshotOps.notifyWrite(snapshot, this);
    }

    @Override
    public final boolean contains(Object obj) {
        return IntUtils.readRecord(this).payload.contains(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return IntUtils.readRecord(this).payload.containsAll(collection);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void setValue(VersionedRecord record) {
        // Links the given record in front of the current chain; the record must be a SyncableNode,
        // or the cast throws.
        record.next = this.state;
        this.state = (SyncableNode) record;
    }

    @Override
    public final boolean isEmpty() {
        return IntUtils.readRecord(this).payload.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        // The iterator walks the payload of the record that is readable at call time, with this
        // set handed to StateSetIterator.
        return new StateSetIterator(this, ((SyncableNode) SnapshotOps.readableRecord(this.state, this)).payload.iterator());
    }

    @Override
    public final boolean remove(Object obj) {
        boolean committed;
        do {
            int syncedCount;
            PersistentItemSet current;
            synchronized (IntUtils.sync) {
                SyncableNode syncableNode2 = (SyncableNode) SnapshotOps.currentRecord(this.state);
                syncedCount = syncableNode2.syncedCount;
                current = syncableNode2.payload;
            }
            // Same optimistic loop as add; removing an absent element returns false without a
            // write.
            PersistentItemSet updated = current.removing(obj);
            if (updated.equals(current)) {
                return false;
            }
            SyncableNode syncableNode3 = this.state;
            StateSnapshot snapshot;
            synchronized (SnapshotOps.lock) {
                snapshot = SnapshotOps.currentSnapshot();
                committed = IntUtils.tryCommit((SyncableNode) SnapshotOps.writableRecord(syncableNode3, this, snapshot), syncedCount, updated);
            }
            SnapshotOps.notifyWrite(snapshot, this);
        } while (!committed);
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        boolean committed;
        do {
            int syncedCount;
            PersistentItemSet current;
            synchronized (IntUtils.sync) {
                SyncableNode syncableNode2 = (SyncableNode) SnapshotOps.currentRecord(this.state);
                syncedCount = syncableNode2.syncedCount;
                current = syncableNode2.payload;
            }
            // Removes the whole collection in one builder pass, so it takes a single commit, or no
            // write at all when nothing matched.
            PersistentItemSetBuilder builder = new PersistentItemSetBuilder(current);
            builder.removeAll(collection);
            PersistentItemSet updated = builder.build();
            if (updated.equals(current)) {
                return false;
            }
            SyncableNode syncableNode3 = this.state;
            StateSnapshot snapshot;
            synchronized (SnapshotOps.lock) {
                snapshot = SnapshotOps.currentSnapshot();
                committed = IntUtils.tryCommit((SyncableNode) SnapshotOps.writableRecord(syncableNode3, this, snapshot), syncedCount, updated);
            }
            SnapshotOps.notifyWrite(snapshot, this);
        } while (!committed);
        return true;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        // The operation runs against a builder, and its Boolean result is returned. When the set
        // is unchanged the result is returned without a write; a failed commit reruns the
        // operation on fresh data.
        CollectionOp retainOp = new CollectionOp(collection, (byte) 3);
        while (true) {
            int syncedCount;
            PersistentItemSet current;
            synchronized (IntUtils.sync) {
                SyncableNode syncableNode = (SyncableNode) SnapshotOps.currentRecord(this.state);
                syncedCount = syncableNode.syncedCount;
                current = syncableNode.payload;
            }
            // A null payload ends the loop, logs an error and makes retainAll return false.
            if (current == null) {
                break;
            }
            PersistentItemSetBuilder builder = new PersistentItemSetBuilder(current);
            Object result = retainOp.apply(builder);
            PersistentItemSet updated = builder.build();
            if (!updated.equals(current)) {
                SyncableNode syncableNode2 = this.state;
                StateSnapshot snapshot;
                boolean committed;
                synchronized (SnapshotOps.lock) {
                    snapshot = SnapshotOps.currentSnapshot();
                    committed = IntUtils.tryCommit((SyncableNode) SnapshotOps.writableRecord(syncableNode2, this, snapshot), syncedCount, updated);
                }
                SnapshotOps.notifyWrite(snapshot, this);
                if (!committed) {
                    continue;
                }
            }
            return (Boolean) result;
        }
        Logger2.error("No set to mutate");
        return false;
    }

    @Override
    public final int size() {
        return IntUtils.readRecord(this).payload.size();
    }

    @Override
    public final Object[] toArray() {
        return CommonUtils.collectionToArray(this);
    }

    @Override
    public final String toString() {
        // Reads the current record directly rather than going through readRecord.
        SyncableNode syncableNode = (SyncableNode) SnapshotOps.currentRecord(this.state);
        return "SnapshotStateSet(value=" + syncableNode.payload + ")@" + hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Set set = IntUtils.readRecord(this).payload;
        // The element count is written first, then each element through writeValue.
        parcel.writeInt(size());
        for (Object element : set) {
            parcel.writeValue(element);
        }
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        return CommonUtils.collectionToTypedArray(this, objArr);
    }
}
