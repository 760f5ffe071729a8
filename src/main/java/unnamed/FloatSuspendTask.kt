package unnamed

import androidx.compose.ui.semantics.ScrollAxisRange

// Suspend task with two variants selected by kind: kind 0 scrolls a node vertically by the
// given amount and returns the vertical part of the result, kind 1 animates a tuner to a target.
class FloatSuspendTask(private val target: Any?, private val kind: Byte) : suspend (Any?) -> Any? {

    override suspend fun invoke(input: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val delta = (input as Number).toFloat()
                val scroller = target as NodeScroller
                // A node without a scroll-by action fails here with "Required value was null."
                // instead of scrolling by nothing.
                val scrollBy = scroller.node.config.values.get(NodeActions.scrollByOffset)
                    as (suspend (ColorValue2) -> ColorValue2)?
                    ?: throw Failures.withMessage("Required value was null.")
                scroller.node.config.getValue(NodeProperties.axisRange) as ScrollAxisRange
                // x is kept in the high 32 bits, y in the low 32 bits
                val offset = ColorValue2(
                    (0.0f.toRawBits().toLong() shl 32) or (delta.toRawBits().toLong() and 0xffffffffL)
                )
                val result = scrollBy(offset)
                // Only the low 32 bits, the y part of the returned offset, are read back; any x
                // part of the result is dropped.
                return Float.fromBits((result.packed and 0xffffffffL).toInt())
            }
            else -> {
                val targetDistance = (input as Distance).value
                val tuner = target as Tuner
                // Skipped when already at the target, so repeating the same request does not
                // restart the animation.
                if (tuner.currentValue() as Distance != Distance(targetDistance)) {
                    val spec = AnimationSpecs.timed<Distance>(250, 2, Easings.standard)
                    tuner.animateTo(Distance(targetDistance), spec)
                }
                return Unit
            }
        }
    }
}
