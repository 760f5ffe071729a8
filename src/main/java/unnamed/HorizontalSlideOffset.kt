package unnamed

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/**
 * A merged lambda class: the slide offset of slideInHorizontally (kind 0) and slideOutHorizontally
 * (kind 1), the x offset that offsetX gives for the content's width, y 0.
 */
class HorizontalSlideOffset(private val offsetX: Function1<Any?, Any?>, private val kind: Byte) : (IntSize) -> IntOffset {
    override fun invoke(size: IntSize): IntOffset = IntOffset((offsetX(size.width) as Number).toInt(), 0)
}
