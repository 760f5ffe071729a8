/*
 * Lets a composable host provide a text-input session holder to its subtree, chained to any
 * enclosing holder, and starts a node's input session through the nearest holder or directly on
 * the view when none exists.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import android.view.View

object TextInputSessions {
    // Holder provided by the nearest enclosing host; null when there is none.
    val LocalTextInputSessionHolder = staticCompositionLocalOf<TextInputSessionHolder?> { null }

    @Composable
    fun TextInputSessionHost(dispatcher: ThrottledDispatcher, content: @Composable () -> Unit) {
        val outerHolder = LocalTextInputSessionHolder.current
        // Rebuilt only when the enclosing holder changes; a new dispatcher alone keeps the same
        // holder.
        val holder = remember(outerHolder) {
            TextInputSessionHolder(dispatcher, outerHolder)
        }
        // Written on every recomposition so the kept holder sees the latest dispatcher.
        holder.state.value = dispatcher
        CompositionLocalProvider(LocalTextInputSessionHolder provides holder) {
            content()
        }
    }

    suspend fun establishTextInputSession(node: ScopedMarker, block: suspend Any.() -> Nothing): Nothing {
        if (!node.isAttached) {
            Logger2.fail("establishTextInputSession called from an unattached node")
        }
        val view = getNodeOwner(node)
        // Read from the node's coordinator's composition locals; null when no host encloses the
        // node.
        val holder = getNodeCoordinator(node).compositionLocals[LocalTextInputSessionHolder] as TextInputSessionHolder?
        startInputSession(view, holder, block)
    }

    suspend fun startInputSession(view: View, holder: TextInputSessionHolder?, block: suspend Any.() -> Nothing): Nothing {
        if (holder == null) {
            view.runSession(block)
        } else {
            holder.runScoped(view, block)
        }
    }
}
