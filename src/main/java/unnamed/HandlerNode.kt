package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.unit.IntSize

/**
 * NodeElement2's node: a pressed pointer's moves along [axis] handed to [handler] with the change and its move (an
 * Offset, the other axis's part zero), each such move then consumed. **Reading chosen** (no file builds the element):
 * the handler is a drag's callback, as Compose's drag detectors hand on a change and its drag amount.
 */
class HandlerNode(var axis: ScrollAxis, var handler: Function2<Any?, Any?, Any?>) : BindingNode(), PointerInputModifierNode {
    override fun onPointerEvent(pointerEvent: PointerEvent, pass: PointerEventPass, bounds: IntSize) {
        if (pass != PointerEventPass.Main) return
        for (change in pointerEvent.changes) {
            if (!change.pressed || !change.previousPressed || change.isConsumed) continue
            val move = change.positionChange()
            val along = when (axis) {
                ScrollAxis.Vertical -> Offset(0f, move.y)
                ScrollAxis.Horizontal -> Offset(move.x, 0f)
                ScrollAxis.Both -> move
            }
            if (along == Offset.Zero) continue
            handler(change, along)
            change.consume()
        }
    }

    override fun onCancelPointerInput() = Unit
}
