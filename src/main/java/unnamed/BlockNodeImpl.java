package unnamed;

import androidx.compose.ui.draw.CacheDrawModifierNode;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.draw.DrawResult;
import androidx.compose.ui.node.DelegatingNode;
import kotlin.jvm.functions.Function1;

/**
 * The node of BlockNodeElement (drawWithCache's shape: a fresh cache scope and the block that builds
 * the draw cache in it; the element swaps the block, then calls onBlockChanged). It hands on to
 * Compose ui's CacheDrawModifierNode, which reads the current block each time it rebuilds its cache.
 */
public final class BlockNodeImpl extends DelegatingNode {
    public Function1 block;
    public final BlockNodeState state;
    private final CacheDrawModifierNode cache;

    public BlockNodeImpl(BlockNodeState state, Function1 block) {
        this.state = state;
        this.block = block;
        this.cache = delegate(DrawModifierKt.CacheDrawModifierNode((Function1<CacheDrawScope, DrawResult>) scope -> (DrawResult) this.block.invoke(scope)));
    }

    /** The block changed: the cache is built again before the next draw. */
    public void onBlockChanged() {
        cache.invalidateDrawCache();
    }
}
