package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A panel (ComposableLambdaImpl2 4 is its restart, with the seven values in the same order); its model and its
 * configuration have no member that any file reads.
 */
object PanelComposables {
    /**
     * The panel's [content] placed by [alignment] in [modifier]'s bounds; a tap hands the model to [onSelect], a long
     * press hands the configuration to [onConfigure] (reading chosen: the line gives only the two callbacks' arity).
     */
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    @Composable
    fun PanelContent(
        model: PanelModel,
        config: PanelConfig,
        modifier: Modifier,
        alignment: TimeConverter,
        onSelect: (Any?) -> Any?,
        onConfigure: (Any?) -> Any?,
        content: @Composable () -> Unit,
    ) {
        Box(
            modifier.combinedClickable(onLongClick = { onConfigure(config) }) { onSelect(model) },
            contentAlignment = alignment,
        ) {
            content()
        }
    }
}
