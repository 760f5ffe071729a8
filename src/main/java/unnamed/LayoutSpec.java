package unnamed;

/**
 * The layout spec a ValueProvider4 gives and CacheKey2 keys on (compared with equals only); no
 * file reads a member of its own, so it declares none (as ImageLoadState).
 */
public interface LayoutSpec {
}
