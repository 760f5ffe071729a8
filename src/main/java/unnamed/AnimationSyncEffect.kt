package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The composer pane's effect keyed on its offset animator and the keyboard being shown (ComposerPaneKt.renderPane):
 * while the keyboard is shown, the animator follows the pane's target offset as it changes. The first commit holds
 * the body as SuspendTask3's kind 1, which this hands on to; the completion is the compiled lambda's, null at the call.
 */
class AnimationSyncEffect(
    keyboardShown: Boolean,
    targetOffset: Any?,
    animator: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    private val body = SuspendTask3(kind, false, keyboardShown, targetOffset, animator)

    override suspend fun invoke(scope: CoroutineScope) {
        body.invoke(scope)
    }
}
