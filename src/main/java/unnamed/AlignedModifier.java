/*
 * Compose calls create once to build a HorizontalAlignNode for this element, and then calls update
 * on that same node whenever a new element that is not equal replaces this one. Because equals and
 * hashCode look only at the alignment, recomposing with an equal alignment lets Compose skip the
 * update entirely.
 */
package unnamed;

import androidx.compose.foundation.layout.HorizontalAlignNode;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

/**
 * A column child's horizontal alignment (foundation's ColumnScope.align, as ValueNodeElement): HeaderFooterContent
 * aligns the box that holds its body with it.
 */
public final class AlignedModifier extends ModifierNodeElement<HorizontalAlignNode> {
    public final Alignment.Horizontal alignment;

    public AlignedModifier(Alignment.Horizontal alignment) {
        this.alignment = alignment;
    }

    @Override
    public final HorizontalAlignNode create() {
        return new HorizontalAlignNode(this.alignment);
    }

    @Override
    public final void update(HorizontalAlignNode node) {
        // The node keeps its place in the modifier chain, and only its alignment is swapped for
        // the new element's.
        node.setHorizontal(this.alignment);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof AlignedModifier && this.alignment.equals(((AlignedModifier) other).alignment));
    }

    @Override
    public final int hashCode() {
        return this.alignment.hashCode();
    }
}
