package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The composer pane's effect keyed on its key, its reset and restore flags and the open draft
 * (ComposerPaneKt.renderPane): with either flag set, no draft open and the pane's guard (its expanded state) not yet
 * set, the guard is set, the message field takes the focus and the keyboard comes up, once. The first commit holds
 * the body as ChatScopeUpdateJob.closeAttachment, which this hands on to; the completion is the compiled lambda's,
 * null at the call.
 */
class DraftResetEffect(
    private val resetFlag: Boolean,
    private val restoreFlag: Boolean,
    private val draftId: String?,
    private val keyboard: SoftwareKeyboardController?,
    private val guard: MutableState<Boolean>,
    private val focusRequester: FocusRequester,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        ChatScopeUpdateJob().closeAttachment(scope, resetFlag, restoreFlag, guard, draftId, focusRequester, keyboard)
}
