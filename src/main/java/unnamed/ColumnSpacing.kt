@file:JvmName("ColumnSpacing")
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density

/** A vertical arrangement's spacing in whole pixels of [density], as Java calls it (ColumnMeasurePolicy's measures). */
fun roundToPx(density: Density, arrangement: Arrangement.Vertical): Int = with(density) { arrangement.spacing.roundToPx() }
