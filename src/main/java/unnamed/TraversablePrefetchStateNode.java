package unnamed;

import androidx.compose.ui.Modifier;

/**
 * The traversal key is a fixed string, so every instance of this node shares one key.
 */
public final class TraversablePrefetchStateNode extends Modifier.Node implements TraverseKeyNode {
    public PrefetchState node;

    @Override
    public final Object getTraverseKey() {
        return "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
    }
}
