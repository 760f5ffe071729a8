package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.lerp as offsetLerp

/**
 * ui-geometry's Offset lerp on packed offsets, under the name FilledIcons.lerpColor calls once both
 * offsets are finite (its mask test is Offset.isFinite).
 */
object ColorInterpolator {
    @JvmStatic
    fun lerp(t: Float, start: Long, end: Long): Long = offsetLerp(Offset(start), Offset(end), t).packedValue
}
