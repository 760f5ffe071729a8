package unnamed;

import java.util.Objects;

/**
 * One load's outcome as ValueHelpers.toValueList reads a list of them: the value, or the error that
 * stopped it (either may be null). SyncedStateCache's ValueEntry (updatedAt, status, payload) is
 * another kind under this name: a key's entry of SyncedStateCache's versioned map, when it was last
 * updated, its sync status and its payload; entries are equal when all five fields are.
 */
public final class ValueEntry {
    public final ValueItem value;
    public final Throwable error;
    public final long updatedAt;
    public final SyncStatus status;
    public final Object payload;

    public ValueEntry(ValueItem value, Throwable error) {
        this.value = value;
        this.error = error;
        this.updatedAt = 0L;
        this.status = null;
        this.payload = null;
    }

    public ValueEntry(long updatedAt, SyncStatus status, Object payload) {
        this.value = null;
        this.error = null;
        this.updatedAt = updatedAt;
        this.status = status;
        this.payload = payload;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ValueEntry entry && Objects.equals(value, entry.value) && Objects.equals(error, entry.error)
                && updatedAt == entry.updatedAt && status == entry.status && Objects.equals(payload, entry.payload);
    }

    @Override
    public int hashCode() {
        return Objects.hash(value, error, updatedAt, status, payload);
    }
}
