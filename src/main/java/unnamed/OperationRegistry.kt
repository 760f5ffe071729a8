package unnamed

import androidx.compose.ui.unit.Constraints

/**
 * The column's child constraints when the height is given priority (ColumnMeasurePolicy.childConstraints):
 * Constraints.fitPrioritizingHeight, as a packed long.
 */
object OperationRegistry {
    @JvmStatic
    @Suppress("FunctionName", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun Constraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        Constraints.fitPrioritizingHeight(minWidth, maxWidth, minHeight, maxHeight).value
}
