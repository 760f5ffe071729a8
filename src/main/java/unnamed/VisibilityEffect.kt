package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The composer pane's effect keyed on its attachment pane being shown (ComposerPaneKt.renderPane, kind 2): once the
 * pane has gone (faded out), its offset goes back to none (0dp), as HeightResetEffect resets the pane's height. The
 * completion is the compiled lambda's, null at the call.
 */
class VisibilityEffect(
    private val paneShown: Boolean,
    private val attachmentOffset: MutableState<Dp>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!paneShown) {
            attachmentOffset.value = Dp(0f)
        }
    }
}
