package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/**
 * Box's measure policy under the media screens' name (foundation's own class is not public): it hands every
 * measurement on to maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) through BoxLayouts.boxPolicy
 * (the function is internal to Kotlin), and two of the same alignment and flag are equal, as the cached ones are,
 * so a recomposition does not reset the node's policy.
 */
data class BoxMeasurePolicy(val alignment: Alignment, val propagateMinConstraints: Boolean) :
    MeasurePolicy by BoxLayouts.boxPolicy(alignment, propagateMinConstraints)
