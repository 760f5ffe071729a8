package unnamed;

/**
 * A pending fetch of a referenced event (DispatchAction 20): the reference, whose title keys the fetcher's
 * cache and running jobs.
 */
public final class FetchRequest {
    public final ChatMetadata metadata;

    public FetchRequest(ChatMetadata metadata) {
        this.metadata = metadata;
    }
}
