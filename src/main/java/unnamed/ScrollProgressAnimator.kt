/*
 * Turns a pointer drag into a progress value. trackProgress follows one pointer and hands each x
 * position to applyScrollProgress. applyScrollProgress maps that position onto the node's width
 * minus an inset on each side, then reports the fraction times range through onChange.
 */
package unnamed

import androidx.compose.runtime.MutableState as MutableState2
import androidx.compose.ui.input.pointer.PointerEventPass as PointerPass
import unnamed.ChangeChecks.isReleased
import unnamed.ComposeUtils4Range as TrackStyle

class ScrollProgressAnimator {
    // Follows the first pressed pointer until it is released, reporting its horizontal position.
    suspend fun trackProgress(
        scope: DensityContinuation,
        style: TrackStyle,
        range: Float,
        onChange: MutableState2<(Float) -> Unit>,
    ) {
        val down = scope.awaitDown()
        down.consume()
        // The upper 32 bits of the packed position hold x as float bits.
        applyScrollProgress(scope, style, range, onChange, Float.fromBits((down.position shr 32).toInt()))
        while (true) {
            val event = scope.awaitPointerEvent(PointerPass.Main)
            val change = event.changes.firstOrNull { it.id == down.id } ?: return
            change.consume()
            applyScrollProgress(scope, style, range, onChange, Float.fromBits((change.position shr 32).toInt()))
            if (isReleased(change) || !change.pressed) return
        }
    }

    fun applyScrollProgress(
        scope: DensityContinuation,
        style: TrackStyle,
        range: Float,
        onChange: MutableState2<(Float) -> Unit>,
        position: Float,
    ) {
        val inset = scope.toPx(ColorPickerComponents.edgeInset)
        val width = (scope.node.size shr 32).toInt() - 2.0f * inset
        // For example, an inset of 10 px and a node width of 220 px give a 200 px track, so x 110
        // maps to 0.5 and a range of 100 reports 50. Positions inside the insets clamp to 0 or 1,
        // and a track narrower than 1 px divides by 1.
        val fraction = ((position - inset) / (if (width < 1.0f) 1.0f else width)).coerceIn(0.0f, 1.0f)
        onChange.value.invoke(fraction * range + 0.0f)
    }
}
