package unnamed

import androidx.compose.ui.unit.Constraints

/** Packed layout constraints written out as compose-ui's Constraints writes itself (MeasureInputs' toString). */
object ConstraintsFormatter {
    @JvmStatic
    fun describe(constraints: Long): String = Constraints(constraints).toString()
}
