package unnamed;

/**
 * The traversal key is a fixed string, so every instance of this node shares one key.
 */
public final class TraversablePrefetchStateNode extends Route implements TraverseKeyNode {
    public PrefetchState node;

    @Override
    public final Object getTraverseKey() {
        return "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
    }
}
