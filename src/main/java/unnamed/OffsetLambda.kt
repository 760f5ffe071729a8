package unnamed

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/**
 * The slide offsets of ChatListContent's floating button, given the button's full size: kind 14 where it slides
 * in from, kind 15 where it slides out to; both lie one button height below its place, so that it rises into view
 * and sinks out of it.
 */
class OffsetLambda(@JvmField val kind: Byte) : OneArgFunction {
    override fun invoke(fullSize: Any?): Any? = IntOffset(0, (fullSize as IntSize).height)
}
