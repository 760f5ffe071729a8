package unnamed;

/**
 * The network recovery attempts a sync coordinator has made (SyncCoordinator.reporter; DispatchingFunction 5 records
 * each attempt's id before it runs): the id of the latest one.
 */
public final class AttemptLog {
    public volatile Long latest;

    public void record(Long id) {
        this.latest = id;
    }
}
