package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The composer pane's effect keyed on its sheet being open (ComposerPaneKt.renderPane): when the sheet opens, the soft
 * keyboard is put away through the view (ViewHandle) and the pane's keyboard flag is cleared. The completion is the
 * compiled lambda's, null at the call.
 */
class AttachmentPaneEffect(
    @Suppress("UNUSED_PARAMETER") paneVisibility: BooleanStateHolder,
    @Suppress("UNUSED_PARAMETER") closeAction: Function0<*>,
    private val viewHandle: ViewHandle,
    @Suppress("UNUSED_PARAMETER") focusAction: Function0<*>,
    private val sheetOpen: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") focusRequested: MutableState<Boolean>,
    private val keyboardOpen: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") keyboardHeight: State<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (sheetOpen.value) {
            viewHandle.hideKeyboard()
            keyboardOpen.value = false
        }
    }
}
