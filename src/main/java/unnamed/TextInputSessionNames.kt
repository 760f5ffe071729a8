@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE")
package unnamed

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.Owner
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.node.requireView
import android.view.View

/*
 * The names TextInputSessions (the app's copy of compose-ui's intercepted text input session) calls.
 */

/** A host's link in the interceptor chain: ScopedHolder holds the host's current interceptor and its parent. */
typealias TextInputSessionHolder = ScopedHolder

/** The compose view (compose-ui's node Owner) a modifier node is attached to; it opens the input sessions. */
fun getNodeOwner(node: DelegatableNode): View = node.requireView()

/** The layout node a modifier node belongs to; its composition locals hold the nearest host's holder. */
fun getNodeCoordinator(node: DelegatableNode): LayoutNode = node.requireLayoutNode()

/** The composition locals the layout node was composed with. */
val LayoutNode.compositionLocals: CompositionLocalMap
    get() = compositionLocalMap

/** Whether the node is attached to a layout. */
val ScopedMarker.isAttached: Boolean
    get() = node.isAttached

/** The session [block] runs in through the holder: its parent's session, with the host's interceptor on each start. */
suspend fun ScopedHolder.runScoped(session: TaskRef, block: suspend Any.() -> Nothing): Nothing {
    @Suppress("UNCHECKED_CAST")
    runScoped(session, block as Function2<Any?, Any?, Any?>)
    error("the input session ended")
}
