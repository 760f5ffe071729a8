package unnamed;

import androidx.compose.runtime.snapshots.StateRecord;

/**
 * A state record of the project's snapshot states (ThreadSnapshot): compose runtime's StateRecord under the names its
 * subclasses use. create() makes a record for the current snapshot, withId one for a given snapshot id, copyFrom takes
 * another record's values; the runtime's assign/create(id) hand on to them. As a ValueRecord it links the record
 * behind it.
 */
public abstract class Snapshot extends ValueRecord {
    public Snapshot(long id) {
        super(id);
    }

    @Override
    public abstract Snapshot create();

    public abstract void copyFrom(Snapshot other);

    public abstract Snapshot withId(long id);

    @Override
    public final void assign(StateRecord value) {
        copyFrom((Snapshot) value);
    }

    @Override
    public final StateRecord create(long snapshotId) {
        return withId(snapshotId);
    }
}
