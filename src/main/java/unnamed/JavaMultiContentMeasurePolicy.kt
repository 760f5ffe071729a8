package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.MultiContentMeasurePolicy
import androidx.compose.ui.unit.Constraints

/**
 * MultiContentMeasurePolicy for the policies written in Java (IntrinsicMeasurePolicy):
 * Java cannot override its measure, whose name is mangled, so it is handed on to measure(scope,
 * measurables, packed constraints).
 */
interface JavaMultiContentMeasurePolicy : MultiContentMeasurePolicy {
    fun measure(context: MeasureScope, measurables: List<List<Measurable>>, constraints: Long): MeasureResult

    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // Constraints' packed value is internal to Compose
    override fun MeasureScope.measure(measurables: List<List<Measurable>>, constraints: Constraints): MeasureResult =
        measure(this, measurables, constraints.value)
}
