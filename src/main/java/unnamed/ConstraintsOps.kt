package unnamed

import androidx.compose.ui.unit.Constraints

/**
 * Constraints' members under the names AlignedPlaceable and IconTextMeasurePolicy call them by: a
 * Constraints is its packed long, as in compiled code (ConstraintsUtil holds the factories). A mask is
 * the $default mask of the function handed on to.
 */
object ConstraintsOps {
    @JvmStatic
    fun minWidth(constraints: Long): Int = ConstraintsUtil.minWidthOf(constraints)

    @JvmStatic
    fun maxWidth(constraints: Long): Int = ConstraintsUtil.maxWidthOf(constraints)

    @JvmStatic
    fun minHeight(constraints: Long): Int = Constraints(constraints).minHeight

    @JvmStatic
    fun maxHeight(constraints: Long): Int = ConstraintsUtil.maxHeightOf(constraints)

    @JvmStatic
    fun hasFixedWidth(constraints: Long): Boolean = Constraints(constraints).hasFixedWidth

    /** The two Constraints are equal. */
    @JvmStatic
    fun equal(first: Long, second: Long): Boolean = Constraints(first) == Constraints(second)

    /** constraints.copy(minWidth, maxWidth, minHeight, maxHeight) with its mask. */
    @JvmStatic
    fun copy(constraints: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long =
        ConstraintsUtil.copyWith(constraints, minWidth, maxWidth, minHeight, maxHeight, mask)
}
