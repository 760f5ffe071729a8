package unnamed;

/**
 * The callback that CachedRecordHolder is made with.
 */
public interface RecordCallback {
}
