package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * MeasurePolicy for the policies written in Java (IntrinsicMeasurePolicy2): Java cannot
 * override MeasurePolicy's measure, whose name is mangled, so it is handed on to measure(scope, measurables,
 * packed constraints).
 */
interface JavaMeasurePolicy : MeasurePolicy {
    fun measure(context: MeasureScope, measurables: List<*>, constraints: Long): MeasureResult

    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // Constraints' packed value is internal to Compose
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        measure(this, measurables, constraints.value)
}
