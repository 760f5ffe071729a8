package unnamed

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density

/**
 * The lazy grid's columns as DescriptionUtils.composeContent remembers them (foundation's slots provider of
 * LazyVerticalGrid): [calculate] measures the columns for a density and the grid's constraints (ComposeLambda5 12:
 * the widths the grid's ItemQuery gives, laid out by its horizontal arrangement, as MicrophoneArbiter's sizes and
 * positions). As the grid's GridCells, each column is as wide as those sizes say for the width the grid has.
 */
class LambdaHolder(private val calculate: (Density, Constraints) -> Any?) : GridCells {
    override fun Density.calculateCrossAxisCellSizes(availableSize: Int, spacing: Int): List<Int> {
        val slots = calculate(this, Constraints(maxWidth = availableSize)) as MicrophoneArbiter
        return (slots.sizes as IntArray).toList()
    }
}
