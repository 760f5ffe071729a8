package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.requireDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize

/**
 * The text field magnifier's two callbacks (ScreenStateHolder hands them to its StateDelegate, foundation's text
 * field magnifier node): kind 0 is the magnifier's source centre, the animated handle position the holder follows;
 * kind 1 takes the magnifier's size when it changes and keeps it, in pixels of the node's density, as the holder's
 * container size, from which the handle position is worked out.
 */
class ScreenCallback(private val holder: ScreenStateHolder, private val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? = when (kind.toInt()) {
        0 -> holder.stateFlow.value as Offset
        else -> {
            val size = arg as DpSize
            val density = holder.requireDensity()
            val pixels = with(density) { IntSize(size.width.roundToPx(), size.height.roundToPx()) }
            holder.stateHolder.value = PackedSize(packedOf(pixels))
            Unit
        }
    }

    private fun packedOf(size: IntSize): Long = (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)
}
