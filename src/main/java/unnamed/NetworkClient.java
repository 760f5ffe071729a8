package unnamed;

/**
 * A client of the core's chat data as DmAppStateWorker 1 reads a chat's draft through it: its
 * storage, where drafts are kept (the MultiHolder of the core's record methods, a DraftStorage).
 */
public final class NetworkClient {
    public final DraftStorage storage;

    public NetworkClient(DraftStorage storage) {
        this.storage = storage;
    }
}
