package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/**
 * How children are placed along a column (foundation-layout's Arrangement.Vertical under the app's
 * name), with the spacing it puts between them, in dp. The app's spaced arrangement (SpacedArrangement,
 * a copy of the library's SpacedAligned) is both of the library's kinds: so this is the library's
 * HorizontalOrVertical, its spacing the measured one and its row placement [arrangeInDirection], and
 * rows and columns (Row, Column, the measure policies) take it as it is.
 */
interface MeasuredArrangement : Arrangement.HorizontalOrVertical, ArrangementStrategy {
    fun getMeasuredSpacing(): Float

    override val spacing: Dp
        get() = Dp(getMeasuredSpacing())

    override fun Density.arrange(totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) =
        arrangeInDirection(this, totalSize, sizes, layoutDirection, outPositions)
}
