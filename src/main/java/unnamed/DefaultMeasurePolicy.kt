package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * Box's measure policy as ElementDefaults caches it per alignment (foundation's BoxMeasurePolicy, not
 * public): the app's IntrinsicMeasurePolicy2 that hands each measurement on to BoxMeasurePolicy (the
 * library's cached policy for the same alignment and flag).
 */
data class DefaultMeasurePolicy(val alignment: Alignment, val propagateMinConstraints: Boolean) : IntrinsicMeasurePolicy2 {
    private val box = BoxMeasurePolicy(alignment, propagateMinConstraints)

    @Suppress("UNCHECKED_CAST")
    override fun measure(context: MeasureScope, measurables: List<*>, constraints: Long): MeasureResult =
        with(box) { context.measure(measurables as List<Measurable>, Constraints(constraints)) }
}
