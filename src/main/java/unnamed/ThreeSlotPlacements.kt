package unnamed

import androidx.compose.ui.layout.Placeable

/*
 * ThreeSlotMeasurePolicy's two placements of its leading, middle and trailing slots (each slot a MeasuredPlaceable):
 * the leading slot at the top, the middle slot from [spacing] down at the start, the trailing slot at the end of
 * [width].
 */

/** Middle and trailing side by side below the leading slot, each at its offset from [metrics] (baselines lined up). */
class BaselineAlignedPlacement(
    private val leading: AlignedPlaceable,
    private val middle: AlignedPlaceable,
    private val spacing: Int,
    private val metrics: CollapsedFooterRowMetrics,
    private val trailing: AlignedPlaceable,
    private val width: Int,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        (leading as MeasuredPlaceable).placeIn(scope, 0, 0)
        (middle as MeasuredPlaceable).placeIn(scope, 0, spacing + metrics.readMoreY)
        (trailing as MeasuredPlaceable).placeIn(scope, width - trailing.width, spacing + metrics.footerY)
    }
}

/** Middle below the leading slot, trailing below the middle one (kind 0, the one ThreeSlotMeasurePolicy builds). */
class StackedPlacement(
    private val kind: Byte,
    private val spacing: Int,
    private val width: Int,
    private val leading: AlignedPlaceable,
    private val middle: AlignedPlaceable,
    private val trailing: AlignedPlaceable,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        (leading as MeasuredPlaceable).placeIn(scope, 0, 0)
        (middle as MeasuredPlaceable).placeIn(scope, 0, spacing)
        (trailing as MeasuredPlaceable).placeIn(scope, width - trailing.width, spacing + middle.height)
    }
}
