package unnamed;

public final class CachedRecordHolder {
    public final RecordCallback callback;
    public CachedRecord cachedRecord;

    public CachedRecordHolder(RecordCallback callback) {
        this.callback = callback;
    }

}
