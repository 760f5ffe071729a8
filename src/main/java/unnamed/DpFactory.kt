/*
 * Gives Java callers Compose's rounded shapes: six fields that all hold CircleShape, aliases of a
 * single dp-sized factory, and four-corner, percent and CornerSize builders.
 */
package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** RoundedCornerShape's factories and CircleShape under the names the screens give them. */
object DpFactory {
    /**
     * CircleShape is itself a RoundedCornerShape at 50 percent, which is why it fits these fields'
     * type.
     */
    @JvmField val DEFAULT_CORNERS: RoundedCornerShape = CircleShape
    @JvmField val DEFAULT_SHAPE: RoundedCornerShape = CircleShape
    @JvmField val SHAPE: RoundedCornerShape = CircleShape
    @JvmField val defaultShape: RoundedCornerShape = CircleShape
    @JvmField val roundedShape: RoundedCornerShape = CircleShape
    @JvmField val shape: RoundedCornerShape = CircleShape

    /** RoundedCornerShape(size), the same size at every corner. */
    @JvmStatic
    fun rounded(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)

    /**
     * b, dp, ofDp, roundedCorner and the one-argument roundedShape all call rounded, so 12f gives
     * 12.dp at every corner.
     */
    @JvmStatic
    fun b(size: Float): RoundedCornerShape = rounded(size)

    @JvmStatic
    fun dp(size: Float): RoundedCornerShape = rounded(size)

    @JvmStatic
    fun ofDp(size: Float): RoundedCornerShape = rounded(size)

    @JvmStatic
    fun roundedCorner(size: Float): RoundedCornerShape = rounded(size)

    @JvmStatic
    fun roundedShape(size: Float): RoundedCornerShape = rounded(size)

    @JvmStatic
    fun roundedShape(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): RoundedCornerShape =
        RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp)

    /** RoundedCornerShape(percent). */
    /** CornerSize(dp), whose name is mangled for Java. */
    @JvmStatic
    fun cornerSize(size: Float): CornerSize = CornerSize(size.dp)

    /**
     * The int is a percent of the shape's smaller side, not dp, so ofInt(50) gives the same pill
     * or circle as CircleShape.
     */
    @JvmStatic
    fun ofInt(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
}
