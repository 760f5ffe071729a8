package unnamed;

/** Resolves a stream's container with the ResolverConfig it was made from; kind is the merged factory's kind (4 in RequestFactory). */
public final class Resolver {
    public final ResolverConfig config;
    public final byte kind;

    public Resolver(ResolverConfig config, byte kind) {
        this.config = config;
        this.kind = kind;
    }
}
