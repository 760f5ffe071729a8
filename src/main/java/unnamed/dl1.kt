package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.contentColorFor
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.TextLayoutResult

/**
 * Color's constants and functions under their shrunk names; the type itself is
 * Color. Colors are their packed value, a long, as in compiled code: Java cannot call Color's own
 * members, whose names are mangled, nor box or unbox one (box and a).
 */
object dl1 {
    @JvmField val b: Long = Color.Black.packed
    @JvmField val c: Long = Color.White.packed
    @JvmField val f: Long = Color.Transparent.packed
    @JvmField val g: Long = Color.Unspecified.packed
    @JvmField val highlight: Long = Color.White.packed

    /** The read by which compiled code has Color initialised before it compares colors; its value is not used. */
    @JvmField val h: Int = 0

    /** color.copy(alpha = alpha). */
    @JvmStatic
    fun b(color: Long, alpha: Float): Long = color.color.copy(alpha = alpha).packed

    /** color.alpha. */
    @JvmStatic
    fun c(color: Long): Float = color.color.alpha

    /** A boxed Color's packed value. */
    @JvmStatic
    @JvmName("a")
    fun a(color: Color?): Long = color!!.packed

    /** The packed value as a boxed Color. */
    @JvmStatic
    fun box(color: Long): Color = color.color

    /** The same for Java, which gets the boxed Color. */
    @JvmStatic
    @JvmName("box")
    fun boxed(color: Long): Color? = box(color)

    /** color.toArgb(). */
    @JvmStatic
    fun toArgb(color: Long): Int = color.color.toArgb()

    /** color.luminance(). */
    @JvmStatic
    fun luminance(color: Long): Float = color.color.luminance()

    /** lerp(start, stop, fraction). */
    @JvmStatic
    fun lerp(fraction: Float, start: Long, stop: Long): Long = androidx.compose.ui.graphics.lerp(start.color, stop.color, fraction).packed

    /** color.compositeOver(background). */
    @JvmStatic
    fun compositeOver(color: Long, background: Long): Long = color.color.compositeOver(background.color).packed

    /** scheme.contentColorFor(color): Unspecified when the colour is none of the scheme's own (nl1.b). */
    @JvmStatic
    fun contentColorIn(scheme: ColorScheme, color: Long): Long = scheme.contentColorFor(color.color).packed

    /**
     * A paint of the colour (f3 22, the text-field copy's highlight: its eq paint keeps only the colour, which Java
     * cannot set on a Paint, whose setter's name is mangled).
     */
    @JvmStatic
    fun paint(color: Long): Paint = Paint().also { it.color = color.color }

    /** The colour of the layout's text style (f3 22: Unspecified, 16, when the style sets none). */
    @JvmStatic
    fun textColor(layout: TextLayoutResult): Long = layout.layoutInput.style.color.packed

    private val Color.packed: Long get() = value.toLong()
    private val Long.color: Color get() = Color(toULong())
}
