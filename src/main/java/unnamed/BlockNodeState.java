package unnamed;

/**
 * The per-node cache scope BlockNodeElement makes for each BlockNodeImpl (drawWithCache's shape); the library's
 * node keeps its own CacheDrawScope, so no file reads a member of it.
 */
public final class BlockNodeState {
}
