@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package unnamed

import androidx.compose.runtime.retain.ManagedRetainedValuesStore
import androidx.compose.ui.node.LayoutNode

// Names that MultiHolder calls for Compose's own pieces. Kind 16 is Compose UI's set of layout nodes
// waiting for a pass, ordered by depth (its add and remove check that the node is attached); kind 5 is
// animation-core's arc spline, one row of arcs per pair of time points.




object NodeComparators {
    /** Shallower nodes first; nodes at one depth in a fixed (identity) order, so distinct nodes never compare equal. */
    @JvmField
    internal val DEFAULT: Comparator<LayoutNode> = Comparator { a, b ->
        val byDepth = a.depth.compareTo(b.depth)
        if (byDepth != 0) byDepth else System.identityHashCode(a).compareTo(System.identityHashCode(b))
    }
}

/** Whether the node is attached to an owner (MultiHolder 16 adds and removes only attached nodes). */
internal fun LayoutNode.isAttached(): Boolean = isAttached


/**
 * MultiHolder 27's store of retained values (compose-runtime-retain's ManagedRetainedValuesStore, whose own flags are
 * private): the library's store, whether it was disposed, and whether its content is in a composition (it may enter
 * one only once); [onActive] tells the store that its content entered the composition.
 */
class ValuesStore {
    @JvmField
    val store = ManagedRetainedValuesStore()

    var isDisposed = false
        private set

    @JvmField
    var inComposition = false

    fun onActive() = store.onContentEnteredComposition()

    /** Ends the store: the values it kept are let go. */
    fun dispose() {
        isDisposed = true
        store.dispose()
    }
}

/** What MultiHolder.invalidateOwner invalidates of the owner (the compose view): its index of the layout nodes' rectangles. */
internal val androidx.compose.ui.node.Owner.layoutController: androidx.compose.ui.spatial.RectManager get() = rectManager
