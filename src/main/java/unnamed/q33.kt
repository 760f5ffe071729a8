package unnamed

import androidx.compose.ui.unit.Dp

/**
 * Dp's functions under its shrunk name; the type itself is Dp. A Dp is its
 * float, as in compiled code; Java cannot box one (box) nor call Dp's equality, whose name is mangled.
 */
object q33 {
    /** Dp equality. */
    @JvmStatic
    fun c(dp: Float, other: Float): Boolean = Dp(dp) == Dp(other)

    /** The float as a boxed Dp. */
    @JvmStatic
    fun box(dp: Float): Dp = Dp(dp)

    /** The same for Java, which gets the boxed Dp. */
    @JvmStatic
    @JvmName("box")
    fun boxed(dp: Float): Dp? = box(dp)

    /** lerp(start, stop, fraction) of two Dps. */
    @JvmStatic
    fun lerp(start: Float, stop: Float, fraction: Float): Float = androidx.compose.ui.unit.lerp(Dp(start), Dp(stop), fraction).value
}
