package unnamed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/**
 * BoxWithConstraints' scope under its shrunk name: the app's BoxWithConstraints
 * (SwitchedLambda 14) builds it from the measure scope and the constraints; its contents read b
 * matchParentSize, c maxHeight and d maxWidth.
 */
class tq0(private val density: Density, constraints: Long) : BoxWithConstraintsScope, BoxScope by sq0.a {
    override val constraints: Constraints = Constraints(constraints)

    override val minWidth: Dp get() = with(density) { constraints.minWidth.toDp() }
    override val maxWidth: Dp
        get() = if (constraints.hasBoundedWidth) with(density) { constraints.maxWidth.toDp() } else Dp.Infinity
    override val minHeight: Dp get() = with(density) { constraints.minHeight.toDp() }
    override val maxHeight: Dp
        get() = if (constraints.hasBoundedHeight) with(density) { constraints.maxHeight.toDp() } else Dp.Infinity

    fun b(modifier: Modifier): Modifier = modifier.matchParentSize()

    fun c(): Float = maxHeight.value

    fun d(): Float = maxWidth.value

    companion object {
        /** The policy's measure (mangled, so Java hands it on here) with the packed constraints. */
        @JvmStatic
        fun measure(policy: MeasurePolicy, scope: MeasureScope, measurables: List<Measurable>, constraints: Long): MeasureResult =
            with(policy) { scope.measure(measurables, Constraints(constraints)) }
    }
}
