package unnamed;

/**
 * Why a fetch of SyncedStateCache's single-flight role ended without running: ResultStatus's values, under the name
 * its callers give them (a queued fetch that a newer one replaced is Superseded).
 */
public interface Reason extends SyncStatus {
    ResultStatus Superseded = ResultStatus.Superseded;
}
