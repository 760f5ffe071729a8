/*
 * Compose state for mapping pointer positions onto a text layout. Snapshot states hold layout
 * coordinates, which getActiveNode and getSelectedNode read, and a state cell holds the current
 * layout state. mapOffset clamps a position to the active node's box as seen in the selected
 * node's coordinates. indexAt and containsPosition convert the position into layout space and then
 * ask the text layout for a character offset or a line.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.SnapshotMutationPolicy;

public final class ViewportState {
    public final StateCell stateHolder = new StateCell();
    /**
     * Both fields refer to the same StateCell, so what is written through stateHolder is what
     * getLayoutState reads.
     */
    public final StateCell stateSource = stateHolder;
    public final MutableState $currentDragPosition$delegate;
    public final MutableState $dragTotalDistance$delegate;
    public final MutableState $dragBeginPosition$delegate;
    public final MutableState minHeightState;
    public final HandlerDispatcher flingHelper;

    public ViewportState() {
        // Structural equality means setting a value equal to the current one does not notify
        // readers.
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        this.$currentDragPosition$delegate = SnapshotStateKt.mutableStateOf(null, policy);
        this.$dragTotalDistance$delegate = SnapshotStateKt.mutableStateOf(null, policy);
        this.$dragBeginPosition$delegate = SnapshotStateKt.mutableStateOf(null, policy);
        this.minHeightState = StateFactory.mutableStateOf(q33.box(0.0F));
        this.flingHelper = new HandlerDispatcher();
    }

    /**
     * Clamps to the active node's bounding box in the selected node's coordinates. A missing or
     * detached active node, or a missing selected node, leaves the bounds at Bounds.EMPTY.
     */
    public final long mapOffset(long l) {
        LayoutCoordinates activeNode = getActiveNode();
        Rect bounds = Bounds.EMPTY;
        if (activeNode != null) {
            Rect intersection;
            if (activeNode.isAttached()) {
                LayoutCoordinates selectedNode = getSelectedNode();
                if (selectedNode != null) {
                    intersection = selectedNode.localBoundingBoxOf(activeNode, true);
                } else {
                    intersection = null;
                }
            } else {
                intersection = bounds;
            }
            if (intersection != null) {
                bounds = intersection;
            }
        }
        return AbstractWorkDatabase.clampToRange(l, bounds);
    }

    public final LayoutCoordinates getSelectedNode() {
        return (LayoutCoordinates) this.$dragBeginPosition$delegate.getValue();
    }

    public final GuavaNewRbTree getLayoutState() {
        return (GuavaNewRbTree) this.stateSource.getValue();
    }

    /**
     * Returns -1 when no layout state is set. Otherwise it returns the layout's character offset
     * for the position, which is clamped through mapOffset first only when z is true.
     */
    public final int indexAt(long l, boolean z) {
        GuavaNewRbTree guavanewrbtree = this.getLayoutState();
        if (guavanewrbtree == null) {
            return -1;
        }
        long offset = AbstractWorkDatabase.toLayoutOffset(this, z ? mapOffset(l) : l);
        return guavanewrbtree.textLayout.getOffsetForPosition(offset);
    }

    public final LayoutCoordinates getActiveNode() {
        return (LayoutCoordinates) this.$currentDragPosition$delegate.getValue();
    }

    /**
     * Always clamps through mapOffset first, and returns false when no layout state is set.
     */
    public final boolean containsPosition(long l) {
        GuavaNewRbTree layoutState = this.getLayoutState();
        if (layoutState != null) {
            long offset = AbstractWorkDatabase.toLayoutOffset(this, mapOffset(l));
            // The low 32 bits hold y as float bits, and the high 32 bits hold x.
            float y = Float.intBitsToFloat((int) (0xffffffffL & offset));
            int line = layoutState.textLayout.getLineForVerticalPosition(y);
            int x = (int) (offset >> 32);
            // Compares the x coordinate against the top and bottom of the line found from y. Both
            // ends are inclusive.
            if (Float.intBitsToFloat(x) >= layoutState.top(line) && Float.intBitsToFloat(x) <= layoutState.bottom(line)) {
                return true;
            }
        }
        return false;
    }
}
