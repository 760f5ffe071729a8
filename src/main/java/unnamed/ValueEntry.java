package unnamed;

/**
 * One load's outcome as ValueHelpers.toValueList reads a list of them: the value, or the error that
 * stopped it (either may be null). SyncedStateCache's ValueEntry (updatedAt, status, payload) is
 * another shape under this name.
 */
public final class ValueEntry {
    public final ValueItem value;
    public final Throwable error;

    public ValueEntry(ValueItem value, Throwable error) {
        this.value = value;
        this.error = error;
    }
}
