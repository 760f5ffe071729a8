package unnamed

import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The composer pane's effect keyed on the keyboard and the attachment pane being shown (ComposerPaneKt.renderPane):
 * once neither is, the pane's measured height goes back to 0. The first commit holds the body as ToggleCoroutine's
 * id 0, which this hands on to; the completion is the compiled lambda's, null at the call.
 */
class HeightResetEffect(
    keyboardShown: Boolean,
    paneShown: Boolean,
    height: MutableFloatState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    private val body = ToggleCoroutine(keyboardShown, paneShown, height, kind)

    override suspend fun invoke(scope: CoroutineScope) = body.invoke(scope)
}
