package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** The conversation transcript's column (ComposableLambdaFactory.LazyColumn). */
object TimelineColumn {
    /** [arrangement] (the project's spaced arrangement, LayoutUtils.defaultInsets) as compose's: its spacing between the rows. */
    @JvmStatic
    fun verticalOf(arrangement: SpacedArrangement): Arrangement.Vertical = Arrangement.spacedBy(arrangement.spacing.dp)
}
