package unnamed;

/**
 * A progressive stream request (RequestFactory.createStream): the media item with the storage it reads from, the
 * resolver of its container, the cache entry kept for the item and the factory of its load steps.
 */
public final class StreamRequest implements Request {
    public final ChannelConfig config;
    public final StorageProvider storage;
    public final Resolver resolver;
    public final CacheEntry cacheEntry;
    public final GroupEventHelper streamFactory;
    public final Object listener;

    public StreamRequest(ChannelConfig config, StorageProvider storage, Resolver resolver, CacheEntry cacheEntry, GroupEventHelper streamFactory, Object listener) {
        this.config = config;
        this.storage = storage;
        this.resolver = resolver;
        this.cacheEntry = cacheEntry;
        this.streamFactory = streamFactory;
        this.listener = listener;
    }

    @Override
    public ChannelConfig getConfig() {
        return config;
    }
}
