package unnamed

/**
 * Constraints' bounds under the names ColumnMeasurePolicy reads them by (a Constraints as its packed long):
 * ConstraintsOps', to which each hands on.
 */
object ConstraintValues {
    @JvmStatic
    fun minWidth(constraints: Long): Int = ConstraintsOps.minWidth(constraints)

    @JvmStatic
    fun maxWidth(constraints: Long): Int = ConstraintsOps.maxWidth(constraints)

    @JvmStatic
    fun minHeight(constraints: Long): Int = ConstraintsOps.minHeight(constraints)

    @JvmStatic
    fun maxHeight(constraints: Long): Int = ConstraintsOps.maxHeight(constraints)
}
