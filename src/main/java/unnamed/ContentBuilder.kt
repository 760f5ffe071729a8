package unnamed

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.unit.dp

/**
 * A settings section's rows as its content adds them (ModalSheetHost.show hands it to the content): [a] adds a
 * composable of its own (Composer, changed) as the section's next row (ScreenContentFactory's bubble colour rows;
 * the security page's four rows, SettingsActionHandler 0). The section lays the rows out in that order.
 * `new ContentBuilder()` is also the image search's results columns (GroupImageSearchContent checks its 100 dp
 * minimum as GridCells.Adaptive does): foundation's adaptive cells, as many 100 dp columns as fit.
 */
open class ContentBuilder : GridCells by GridCells.Adaptive(100.dp) {
    @JvmField val rows = ArrayList<ComposableLambda>()

    fun a(content: ComposableLambda) {
        rows.add(content)
    }
}

/** The same builder under the name SettingsActionHandler 0, f3 26, DualModeContentLambda and ListenerSetupFunction cast it to. */
class fb8 : ContentBuilder()
