package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The composer pane's effect keyed on the message the composer is focused on (ComposerPaneKt.renderPane: draftId is
 * ChatController.focusedMessageId, draftSource its label): when one is focused, the field's own value is kept in
 * loadedDraft (once), the field and the draft take the focused message's text with the cursor at its end, the pane's
 * focus action runs and the field takes the focus; when none is any more, the kept value comes back. The completion
 * is the compiled lambda's, null at the call.
 */
class DraftLoadEffect(
    private val draftId: String?,
    private val draftSource: String?,
    @Suppress("UNUSED_PARAMETER") composerState: ComposerState,
    private val focusAction: Function0<*>,
    private val draftValue: MutableState<TextFieldValue>,
    private val fieldValue: MutableState<TextFieldValue>,
    private val loadedDraft: MutableState<TextFieldValue?>,
    private val focusRequester: FocusRequester,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (draftId == null) {
            val kept = loadedDraft.value ?: return
            fieldValue.value = kept
            draftValue.value = kept
            loadedDraft.value = null
            return
        }
        if (loadedDraft.value == null) {
            loadedDraft.value = fieldValue.value
        }
        val text = draftSource.orEmpty()
        val loaded = TextFieldValue(text, TextRange(text.length))
        fieldValue.value = loaded
        draftValue.value = loaded
        focusAction.invoke()
        // A requester not yet attached to the field throws; the field then takes no focus.
        try {
            focusRequester.requestFocus()
        } catch (e: IllegalStateException) {
        }
    }
}
