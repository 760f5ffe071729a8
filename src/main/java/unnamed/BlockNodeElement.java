/*
 * Compose modifier element that carries one function: create builds a BlockNodeImpl with a fresh
 * BlockNodeState and that function, and update reuses an existing node by swapping the new
 * function into it.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

final class BlockNodeElement extends BinderBase {
    public final Function1 block;

    @Override
    public final Modifier.Node create() {
        return new BlockNodeImpl(new BlockNodeState(), this.block);
    }

    @Override
    public final void update(Modifier.Node route) {
        BlockNodeImpl blockNodeImpl = (BlockNodeImpl) route;
        blockNodeImpl.block = this.block;
        // onBlockChanged runs after the field is assigned, so the node sees the new function when
        // it reacts.
        blockNodeImpl.onBlockChanged();
    }

    public BlockNodeElement(Function1 block) {
        this.block = block;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlockNodeElement)) {
            return false;
        }
        // Functions compare by reference, so a newly allocated lambda with the same body still
        // makes the elements unequal.
        if (this.block != ((BlockNodeElement) obj).block) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.block.hashCode();
    }
}
