package unnamed;

/**
 * SyncedStateCache.recordStamp's change of a key's entry: the entry is stamped with the given time and its status
 * becomes SUCCESS when the flag is set, else FAILURE; the payload is kept.
 */
public final class StampUpdate implements ay3 {
    public final long stamp;
    public final boolean flag;

    public StampUpdate(long stamp, boolean flag) {
        this.stamp = stamp;
        this.flag = flag;
    }

    @Override
    public Object c(Object value) {
        ValueEntry previous = (ValueEntry) value;
        return new ValueEntry(stamp, flag ? SyncStatus.SUCCESS : SyncStatus.FAILURE, previous != null ? previous.payload : null);
    }
}
