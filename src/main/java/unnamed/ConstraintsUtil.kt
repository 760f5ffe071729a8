package unnamed

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.offset

/**
 * Constraints' factories and functions under the names the screens give them. A
 * Constraints is its packed long, as in compiled code; Java cannot call Constraints' own functions, whose
 * names are mangled. A mask is the $default mask of the function handed on to (bit n set: parameter n at
 * its default).
 */
object ConstraintsUtil {
    /** Constraints(minWidth, maxWidth, minHeight, maxHeight). */
    @JvmStatic
    fun a(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        Constraints(minWidth, maxWidth, minHeight, maxHeight).packed

    /** The same Constraints. */
    @JvmStatic
    fun constrain(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long = a(minWidth, maxWidth, minHeight, maxHeight)

    /** The same Constraints. */
    @JvmStatic
    fun fixedConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long = a(minWidth, maxWidth, minHeight, maxHeight)

    /** Constraints(minWidth, maxWidth, minHeight, maxHeight) with its mask. */
    @JvmStatic
    fun createConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long = a(
        if (mask and 1 != 0) 0 else minWidth, if (mask and 2 != 0) Constraints.Infinity else maxWidth,
        if (mask and 4 != 0) 0 else minHeight, if (mask and 8 != 0) Constraints.Infinity else maxHeight)

    /** The same Constraints with its mask. */
    @JvmStatic
    fun create(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long =
        createConstraints(minWidth, maxWidth, minHeight, maxHeight, mask)

    /** constraints.copy(minWidth, maxWidth, minHeight, maxHeight) with its mask. */
    @JvmStatic
    fun copyWith(constraints: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long {
        val c = Constraints(constraints)
        return c.copy(if (mask and 1 != 0) c.minWidth else minWidth, if (mask and 2 != 0) c.maxWidth else maxWidth,
            if (mask and 4 != 0) c.minHeight else minHeight, if (mask and 8 != 0) c.maxHeight else maxHeight).packed
    }

    /** constraints.offset(horizontal, vertical). */
    @JvmStatic
    fun offset(horizontal: Int, vertical: Int, constraints: Long): Long = Constraints(constraints).offset(horizontal, vertical).packed

    /** constraints.offset(horizontal, vertical) with its mask. */
    @JvmStatic
    fun offsetWithMask(horizontal: Int, vertical: Int, mask: Int, constraints: Long): Long =
        offset(if (mask and 1 != 0) 0 else horizontal, if (mask and 2 != 0) 0 else vertical, constraints)

    /** constraints.minWidth. */
    @JvmStatic
    fun minWidthOf(constraints: Long): Int = Constraints(constraints).minWidth

    /** constraints.maxWidth. */
    @JvmStatic
    fun maxWidthOf(constraints: Long): Int = Constraints(constraints).maxWidth

    /** constraints.maxHeight. */
    @JvmStatic
    fun maxHeightOf(constraints: Long): Int = Constraints(constraints).maxHeight

    /** The packed value (the class's own value is internal to Compose). */
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    private val Constraints.packed: Long get() = value

    /**
     * The width and height a layout of these constraints takes (RadialLayoutDrawer centres its items
     * in it): constraints.maxWidth / maxHeight, reading chosen (no file shows the measure block).
     */
    @JvmStatic
    fun width(constraints: Long): Int = maxWidthOf(constraints)

    @JvmStatic
    fun height(constraints: Long): Int = maxHeightOf(constraints)

    /** The same size, under RadialLayoutDrawer's other name for it (the end item is centred in it). */
    @JvmStatic
    fun layoutWidth(constraints: Long): Int = maxWidthOf(constraints)

    @JvmStatic
    fun layoutHeight(constraints: Long): Int = maxHeightOf(constraints)
}
