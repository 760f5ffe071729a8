package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.unit.IntSize

/**
 * The node type of a BinderBase element (PointerInputElement's CallbackNode): a pointer input node whose events
 * reach [onPointerEvent] without the bounds, so that a Java node takes them.
 */
abstract class BinderNode : Modifier.Node(), PointerInputModifierNode {
    override fun onPointerEvent(pointerEvent: PointerEvent, pass: PointerEventPass, bounds: IntSize) = onPointerEvent(pointerEvent, pass)

    abstract fun onPointerEvent(event: PointerEvent, pass: PointerEventPass)
}
