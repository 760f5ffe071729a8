package unnamed;

/**
 * The pending share requests' store as SelectorMapper kind 23 builds it over its encrypted file store (the
 * "pending-share-requests" store): RecordClient under the name that kind gives it.
 */
public final class rd3 extends RecordClient {
    /**
     * The store's format version, which kind 23 reads before it builds the store (reading chosen: no file reads
     * it further).
     */
    public static final int b = 1;

    public rd3(FileStore session) {
        super(session);
    }
}
