package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

/**
 * The constraints a layout lambda is handed (Compose's Constraints, boxed when it crosses into a
 * Java Function3): measures a child under them, which Java cannot do with the boxed value itself.
 */
object LayoutConstraints {
    @JvmStatic
    fun measure(measurable: Measurable, constraints: Any): Placeable = measurable.measure(constraints as Constraints)

    /** The same, for constraints packed in their long (a Java measure policy's, JavaMeasurePolicy). */
    @JvmStatic
    fun measure(measurable: Measurable, constraints: Long): Placeable = measurable.measure(Constraints(constraints))
}
