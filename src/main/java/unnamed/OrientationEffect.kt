package unnamed

import android.content.res.Configuration
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The composer pane's effect keyed on the bars' height, the keyboard and the attachment pane's visibility
 * (ComposerPaneKt.renderPane): the pane's saved offset is kept for the current orientation in ComposerPaneKt.EMPTY,
 * where renderPane reads it back when the orientation changes. The completion is the compiled lambda's, null at the
 * call.
 */
class OrientationEffect(
    @Suppress("UNUSED_PARAMETER") barsHeight: Float,
    @Suppress("UNUSED_PARAMETER") paneVisibility: BooleanStateHolder,
    private val configuration: Configuration,
    private val savedOffset: MutableState<Dp>,
    @Suppress("UNUSED_PARAMETER") keyboardOpen: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ComposerPaneKt.EMPTY.put(configuration.orientation, savedOffset.value)
    }
}
