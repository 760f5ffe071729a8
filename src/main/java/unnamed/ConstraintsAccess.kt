package unnamed

import androidx.compose.ui.unit.Constraints

/**
 * Constraints' getters under their shrunk names: g maxHeight, h maxWidth, i minHeight,
 * j minWidth (the getters' alphabetical order, as R8 named them). A Constraints is its packed long.
 */
object ConstraintsAccess {
    @JvmStatic
    fun g(constraints: Long): Int = Constraints(constraints).maxHeight

    @JvmStatic
    fun h(constraints: Long): Int = Constraints(constraints).maxWidth

    @JvmStatic
    fun i(constraints: Long): Int = Constraints(constraints).minHeight

    @JvmStatic
    fun j(constraints: Long): Int = Constraints(constraints).minWidth

    /** The packed value of a boxed Constraints (SwitchedLambda 14's `constraints.a`). */
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // Constraints' packed value is internal to Compose
    @JvmStatic
    fun a(constraints: Any): Long = (constraints as Constraints).value
}
