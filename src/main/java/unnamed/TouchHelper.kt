@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import android.graphics.Rect
import androidx.collection.ArraySet
import androidx.collection.IntObjectMap
import androidx.collection.MutableIntSet
import androidx.collection.MutableIntObjectMap
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.semantics.getAllUncoveredSemanticsNodesToIntObjectMap
import androidx.compose.ui.semantics.isAccessibilityIgnoredLink
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay

/**
 * The accessibility state of a compose view that ActionLambda 7 reads when a scrolled node is observed (compose-ui's
 * AndroidComposeViewAccessibilityDelegateCompat keeps the same state private): the view's semantics nodes by id, the
 * input-focused (primary) and accessibility-focused (secondary) virtual views with their node infos, whose bounds
 * follow a scroll, and the scroll ranges waiting to be announced as scroll events. An id is [INVALID_ID] while
 * nothing has that focus.
 */
class TouchHelper(@JvmField val view: AndroidComposeView) {
    @JvmField var primaryNodeId: Int = INVALID_ID
    @JvmField var primaryNodeInfo: AccessibilityNodeInfoCompat? = null
    @JvmField var secondaryNodeId: Int = INVALID_ID
    @JvmField var secondaryNodeInfo: AccessibilityNodeInfoCompat? = null
    @JvmField val horizontalRanges = MutableIntObjectMap<ScrollAxisRange>()
    @JvmField val verticalRanges = MutableIntObjectMap<ScrollAxisRange>()

    /** Layout nodes whose subtree changed since the bounds-updates loop's last round ([process] drains them). */
    @JvmField val subtreeChangedLayoutNodes = ArraySet<LayoutNode>()

    /** Wakes [process] for a round; conflated, so the changes of one interval make one round. */
    @JvmField val boundsUpdateChannel = Channel<Unit>(Channel.CONFLATED)

    /** The view's semantics nodes that no other covers, by id, as they are now (with the library delegate's filter, its ignored links). */
    fun currentNodes(): IntObjectMap<Entry> {
        val nodes = MutableIntObjectMap<Entry>()
        view.semanticsOwner.getAllUncoveredSemanticsNodesToIntObjectMap(AccessibilityNodeProviderCompat.HOST_VIEW_ID) { it.isAccessibilityIgnoredLink }
            .forEach { id, entry -> nodes[id] = Entry(entry.semanticsNode, entry.adjustedBounds) }
        return nodes
    }

    /** A semantics node's virtual view id: the root stands for the view itself. */
    fun toVirtualViewId(semanticsNodeId: Int): Int =
        if (semanticsNodeId == view.semanticsOwner.unmergedRootSemanticsNode.id) AccessibilityNodeProviderCompat.HOST_VIEW_ID else semanticsNodeId

    /** A node's bounds on the screen: its bounds in the view, moved by where the view is on the screen. */
    fun boundsInScreen(entry: Entry): Rect {
        val bounds = entry.adjustedBounds
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return Rect(bounds.left + location[0], bounds.top + location[1], bounds.right + location[0], bounds.bottom + location[1])
    }

    /** [layoutNode]'s subtree changed: it waits for the bounds-updates loop's next round ([process]). */
    fun notifySubtreeChanged(layoutNode: LayoutNode) {
        if (subtreeChangedLayoutNodes.add(layoutNode)) {
            boundsUpdateChannel.trySend(Unit)
        }
    }

    /**
     * The bounds-updates loop, run while the view is attached (compose-ui's accessibility delegate runs its own the same
     * way): each round, once a changed subtree's semantics node is still attached the view checks its semantics again
     * (and sends the events), then the changed nodes and the scroll ranges waiting to be announced are dropped, and the
     * next round comes [SEND_INTERVAL_MILLIS] later at the soonest. SuspendCall is its frame (the semantics ids changed
     * in the round, the channel's iterator); a resumed frame hands back what it was resumed with. The loop ends when
     * it is cancelled.
     */
    fun process(continuation: zy1): Any? {
        if (continuation is SuspendCall && continuation.label and Int.MIN_VALUE != 0) {
            CoroutineHelpers.throwOnFailure(continuation.result)
            return continuation.result
        }
        val frame = SuspendCall(this, continuation)
        return suspend { runRounds(frame) }.startCoroutineUninterceptedOrReturn(frame)
    }

    private suspend fun runRounds(frame: SuspendCall) {
        try {
            val changedIds = MutableIntSet()
            val updates = boundsUpdateChannel.iterator()
            frame.savedState = changedIds
            frame.savedSource = updates
            while (updates.hasNext()) {
                updates.next()
                for (i in 0 until subtreeChangedLayoutNodes.size) {
                    val layoutNode = subtreeChangedLayoutNodes.valueAt(i)
                    if (layoutNode.isAttached) {
                        changedIds.add(layoutNode.semanticsId)
                    }
                }
                if (changedIds.isNotEmpty()) {
                    view.onSemanticsChange()
                }
                changedIds.clear()
                subtreeChangedLayoutNodes.clear()
                horizontalRanges.clear()
                verticalRanges.clear()
                delay(SEND_INTERVAL_MILLIS)
            }
        } finally {
            subtreeChangedLayoutNodes.clear()
        }
    }

    /** A semantics node of the view with its bounds in the view (ActionLambda 7's NodeEntry; the library's own pair is internal). */
    class Entry(@JvmField val node: SemanticsNode, @JvmField val adjustedBounds: IntRect)

    /**
     * A scrolled node under observation (ActionLambda 7's receiver; compose-ui's ScrollObservationScope is internal): its
     * semantics node id, its scroll ranges, and the positions they had when it was last observed (null before the first).
     */
    class ScrollObservation(
        @JvmField val nodeId: Int,
        @JvmField var horizontalRange: ScrollAxisRange?,
        @JvmField var verticalRange: ScrollAxisRange?,
        @JvmField var oldX: Float? = null,
        @JvmField var oldY: Float? = null,
    )

    private companion object {
        /** No virtual view has the focus (the accessibility delegate's invalid id). */
        const val INVALID_ID = Int.MIN_VALUE

        /** The least time between two rounds of the bounds-updates loop (the accessibility delegate's). */
        const val SEND_INTERVAL_MILLIS = 100L
    }
}
