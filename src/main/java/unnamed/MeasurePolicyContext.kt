package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.layout.Measurable as ComposeMeasurable

/*
 * A measure pass as ThreeSlotMeasurePolicy measures in it (IntrinsicMeasurePolicy2's context form): the pass's scope,
 * its children and their placeables, and the line its slots align by. Each hands on to the compose object it holds.
 */

/** A measure pass: [scope]'s density turns dp into pixels, and its layout is the scope's. */
class MeasurePolicyContext(@JvmField val scope: MeasureScope) {
    fun roundToPx(dp: Float): Int = with(scope) { Dp(dp).roundToPx() }

    /** [dp] in pixels, truncated (StepCombiner's spacings). */
    fun toPx(dp: Float): Int = with(scope) { Dp(dp).toPx() }.toInt()

    /** The scope's density, pixels per dp (MeasureInputs copies it as it is made). */
    fun density(): Float = scope.density

    /** The scope's font scale (MeasureInputs copies it as it is made). */
    fun fontScale(): Float = scope.fontScale

    fun layout(
        width: Int,
        height: Int,
        alignmentLines: Map<AlignmentLine, Int>,
        placement: (Placeable.PlacementScope) -> Unit,
    ): MeasureResult = scope.layout(width, height, alignmentLines, placement)
}

/** A child of the layout ([measurable]): measuring it gives its placeable with the lines it reports. */
class Measurable(@JvmField val measurable: ComposeMeasurable) {
    fun measure(constraints: Long): AlignedPlaceable = MeasuredPlaceable(measurable.measure(Constraints(constraints)))
}

/** An alignment line under the key the slots align by (SharedInstances.primaryStore: the first baseline). */
class BaselineKey(@JvmField val line: AlignmentLine)

/**
 * A measured child: [placeable]'s size as its width and height, its lines by key; it is placed in the placement
 * scope that the layout's placement hands it ([placeIn]).
 */
class MeasuredPlaceable(@JvmField val placeable: Placeable) : AlignedPlaceable() {
    private var placementScope: Placeable.PlacementScope? = null

    init {
        width = placeable.width
        height = placeable.height
    }

    override fun alignmentPosition(key: BaselineKey): Int = placeable[key.line]

    /** A compose placeable reports none of the copies' own lines: Int.MIN_VALUE, the unspecified position. */
    override fun alignmentLinePosition(line: WrapperBase): Int = Int.MIN_VALUE

    /** Places [placeable] at [position] (x in the high 32 bits, y in the low ones) in the scope it was handed. */
    @Suppress("UNCHECKED_CAST")
    override fun placeAt(position: Long, zIndex: Float, layerBlock: Function1<*, *>?) {
        val scope = placementScope ?: return
        val x = (position shr 32).toInt()
        val y = position.toInt()
        with(scope) {
            if (layerBlock == null) {
                placeable.placeRelative(x, y, zIndex)
            } else {
                placeable.placeRelativeWithLayer(x, y, zIndex, layerBlock as GraphicsLayerScope.() -> Unit)
            }
        }
    }

    fun placeIn(scope: Placeable.PlacementScope, x: Int, y: Int) {
        placementScope = scope
        placeAt((x.toLong() shl 32) or (y.toLong() and 0xffffffffL), 0f, null)
    }
}

/** Constraints' factory under the name ThreeSlotMeasurePolicy calls it by: ConstraintsUtil.create. */
object ConstraintsFactory {
    @JvmStatic
    fun create(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long =
        ConstraintsUtil.create(minWidth, maxWidth, minHeight, maxHeight, mask)
}
