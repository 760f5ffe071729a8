package unnamed;

/**
 * The record that CachedRecordHolder keeps beside its callback.
 */
public interface CachedRecord {
}
