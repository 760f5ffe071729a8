package unnamed

import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * Stroke's constructor as the screens call it: width, miter, cap, join and the $default mask of Stroke's
 * own (bit n set: parameter n at its default; the path effect is always left at its default, none); the
 * type itself is Stroke.
 */
object StrokeStyle {
    /** Stroke(width, miter, cap, join) with its mask. */
    @JvmStatic
    fun create(width: Float, miter: Float, cap: Int, join: Int, defaults: Int): Stroke = Stroke(
        if (defaults and 1 != 0) Stroke.HairlineWidth else width,
        if (defaults and 2 != 0) Stroke.DefaultMiter else miter,
        if (defaults and 4 != 0) Stroke.DefaultCap else strokeCap(cap),
        if (defaults and 8 != 0) Stroke.DefaultJoin else strokeJoin(join))

    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    private fun strokeCap(value: Int): StrokeCap = StrokeCap(value)

    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    private fun strokeJoin(value: Int): StrokeJoin = StrokeJoin(value)

    /** The stroke's cap as its code (0 Butt, 1 Round, 2 Square), which Java reads as an int. */
    @JvmStatic
    fun cap(stroke: Stroke): Int = when (stroke.cap) {
        StrokeCap.Round -> 1
        StrokeCap.Square -> 2
        else -> 0
    }

    /** The stroke's join as its code (0 Miter, 1 Round, 2 Bevel), which Java reads as an int. */
    @JvmStatic
    fun join(stroke: Stroke): Int = when (stroke.join) {
        StrokeJoin.Round -> 1
        StrokeJoin.Bevel -> 2
        else -> 0
    }
}
