/*
 * Adapts the project's ArrangementPolicy to foundation's internal RowColumnMeasurePolicy so
 * foundation's shared row and column measure pass can drive it; the file-level suppression is what
 * lets this code name those internal types. measure wraps the policy in PolicyAdapter and hands
 * every bound on, and foundation then calls back into the adapter for child sizes, child
 * constraints, main-axis positions and placement.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.layout.RowColumnMeasurePolicy
import androidx.compose.foundation.layout.measure
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

/**
 * A column's measure (ColumnMeasurePolicy.measure): foundation's row and column measure (weights, spacing, the
 * arrangement, the placement), run with the project's [ArrangementPolicy] as foundation's RowColumnMeasurePolicy.
 * The children's placeables are kept in an array of the length the caller gives.
 */
object RowColumnMeasure {
    /**
     * Only the length of placeables is read: foundation fills a new array of nulls of that length,
     * so the caller's array is left as given.
     */
    @JvmStatic
    fun measure(
        policy: ArrangementPolicy,
        mainAxisMin: Int,
        crossAxisMin: Int,
        mainAxisMax: Int,
        crossAxisMax: Int,
        arrangementSpacing: Int,
        measureScope: MeasureScope,
        measurables: List<Measurable>,
        placeables: Array<AlignedPlaceable?>,
        startIndex: Int,
        endIndex: Int,
        crossAxisOffset: IntArray?,
        currentLineIndex: Int,
    ): MeasureResult = PolicyAdapter(policy).measure(
        mainAxisMin, crossAxisMin, mainAxisMax, crossAxisMax, arrangementSpacing, measureScope, measurables,
        arrayOfNulls<Placeable>(placeables.size), startIndex, endIndex, crossAxisOffset, currentLineIndex,
    )

    private class PolicyAdapter(private val policy: ArrangementPolicy) : RowColumnMeasurePolicy {
        // Each axis size comes from the policy: the main one from getOffsetY, the cross one from
        // getOffsetX.
        override fun Placeable.mainAxisSize(): Int = policy.getOffsetY(this)

        override fun Placeable.crossAxisSize(): Int = policy.getOffsetX(this)

        // policy.arrange writes each child's main-axis start into mainAxisPositions in place.
        override fun populateMainAxisPositions(
            mainAxisLayoutSize: Int,
            childrenMainAxisSize: IntArray,
            mainAxisPositions: IntArray,
            measureScope: MeasureScope,
        ) = policy.arrange(measureScope, mainAxisLayoutSize, childrenMainAxisSize, mainAxisPositions)

        override fun placeHelper(
            placeables: Array<Placeable?>,
            measureScope: MeasureScope,
            beforeCrossAxisAlignmentLine: Int,
            mainAxisPositions: IntArray,
            mainAxisLayoutSize: Int,
            crossAxisLayoutSize: Int,
            crossAxisOffset: IntArray?,
            currentLineIndex: Int,
            startIndex: Int,
            endIndex: Int,
        ): MeasureResult = policy.layoutChildren(
            placeables, measureScope, beforeCrossAxisAlignmentLine, mainAxisPositions, mainAxisLayoutSize,
            crossAxisLayoutSize, crossAxisOffset, currentLineIndex, startIndex, endIndex,
        )

        // Constraints wraps the packed Long value childConstraints returns; crossAxisMin is not
        // passed to the policy.
        override fun createConstraints(
            mainAxisMin: Int,
            crossAxisMin: Int,
            mainAxisMax: Int,
            crossAxisMax: Int,
            isPrioritizing: Boolean,
        ): Constraints = Constraints(policy.childConstraints(mainAxisMin, mainAxisMax, crossAxisMax, isPrioritizing))
    }
}
