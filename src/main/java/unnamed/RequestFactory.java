package unnamed;

public final class RequestFactory implements RequestProvider {
    public final StorageProvider sessionConfig;
    public final Resolver resolver;
    public final EntryCache cache;
    public final GroupEventHelper streamFactory;

    public RequestFactory(StorageProvider sessionConfig, ResolverConfig resolverConfig) {
        Resolver resolver = new Resolver(resolverConfig, (byte) 4);
        EntryCache cache = new EntryCache();
        GroupEventHelper streamFactory = new GroupEventHelper((byte) 18);
        this.sessionConfig = sessionConfig;
        this.resolver = resolver;
        this.cache = cache;
        this.streamFactory = streamFactory;
    }

    @Override
    public final Request createStream(ChannelConfig config) {
        config.policy.getClass();
        CacheEntry cacheEntry = this.cache.lookup(config);
        GroupEventHelper streamFactory = this.streamFactory;
        StorageProvider sessionConfig = this.sessionConfig;
        Resolver resolver = this.resolver;
        return new StreamRequest(config, sessionConfig, resolver, cacheEntry, streamFactory, null);
    }
}
