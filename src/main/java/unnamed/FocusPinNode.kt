package unnamed

import androidx.compose.ui.layout.LocalPinnableContainer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.layout.PinnableContainer
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.ObserverModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.observeReads
import kotlin.jvm.internal.Ref

/*
 * foundation's FocusableNode pinning as GroupSuspendAdapter kind 8 (its onFocusStateChange) runs it: while a
 * focusable node is focused, the item it sits in (a lazy list's item: LocalPinnableContainer) stays pinned, so it is
 * kept composed while scrolled away; losing the focus releases the pin.
 */

/** A pin on the item that holds a focused node: [a] pins it (once), [b] releases the pin. */
class PinHandle(private val container: PinnableContainer?) {
    private var handle: PinnableContainer.PinnedHandle? = null

    fun a() {
        if (handle == null) handle = container?.pin()
    }

    fun b() {
        handle?.release()
        handle = null
    }
}

/**
 * The focusable node's pin state: [m0] whether the node is attached, [q0] the pin taken at the last focus. When the
 * pinnable container it reads changes while a pin is held, the pin moves to the new container.
 */
open class FocusPinNode : Modifier.Node(), CompositionLocalConsumerModifierNode, ObserverModifierNode {
    @JvmField var q0: PinHandle? = null

    val m0: Boolean get() = isAttached

    /** Reads the pinnable container around the node, observing it ([onObservedReadsChanged]). */
    fun pinnableContainer(): PinHandle {
        val holder = Ref.ObjectRef<Any?>()
        observeReads { holder.element = PinHandle(currentValueOf(LocalPinnableContainer)) }
        return holder.element as PinHandle
    }

    override fun onObservedReadsChanged() {
        val held = q0 ?: return
        held.b()
        q0 = pinnableContainer().also { it.a() }
    }
}

/** The read of the node's pinnable container that GroupSuspendAdapter 8 observes (kind 12): into [holder]. */
fun hd2(holder: Ref.ObjectRef<Any?>, node: FocusPinNode, kind: Byte): () -> Unit {
    check(kind.toInt() == 12) { "hd2: unknown kind $kind" }
    return { holder.element = PinHandle(node.currentValueOf(LocalPinnableContainer)) }
}

/** FocusState.isFocused under R8's name (GroupSuspendAdapter 8's previous and current state). */
fun FocusState.b(): Boolean = isFocused
