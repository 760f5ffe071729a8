package unnamed;

import androidx.compose.runtime.snapshots.StateRecord;

/**
 * A state object's record (ValueSource2: its first record and the one put ahead of it), compose runtime's
 * StateRecord as the project's snapshot copies chain it: each record links the older one through {@link #next}.
 */
public abstract class ValueRecord extends StateRecord {
    /** The older record behind this one (SnapshotStateSet's setValue puts a new record ahead). */
    public ValueRecord next;

    public ValueRecord(long snapshotId) {
        super(snapshotId);
    }
}
