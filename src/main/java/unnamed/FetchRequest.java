package unnamed;

/**
 * A pending fetch of a referenced event (DispatchAction 20): the reference, whose title keys the fetcher's
 * cache and running jobs. BootstrapCoroutine 12 reads the entry kept under its key from the app's store:
 * [options] is whether the read stays within the memory budget (a larger entry is not read).
 */
public final class FetchRequest {
    public final ChatMetadata metadata;
    public final String key;
    public final boolean options;

    public FetchRequest(ChatMetadata metadata) {
        this.metadata = metadata;
        this.key = metadata.getKey();
        this.options = true;
    }
}
