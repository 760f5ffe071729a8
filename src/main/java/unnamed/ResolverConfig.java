package unnamed;

/** What a stream Resolver is set up with (Media3's extractors factory as RequestFactory hands it on). */
public interface ResolverConfig {
}
