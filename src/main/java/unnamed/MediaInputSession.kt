package unnamed

import android.os.Build
import android.view.View
import androidx.annotation.RequiresApi
import androidx.compose.ui.text.input.ImeAction
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import androidx.compose.ui.platform.ViewConfiguration

/*
 * The text input session that MediaUtils2's launchInstall/runInstaller start on a view, in the plain form of
 * compose-foundation's platformSpecificTextInputSession over the project's classes: the field's state is the
 * project's EditorTextState, its keyboard options the KeyboardOptionsSpec, the input method manager the merged
 * AttachmentResolver (AttachmentResolverApi34 from API 34, which can start stylus handwriting).
 */

/** The text field's state an input session reads (foundation's TransformedTextFieldState). */
typealias EditorState = EditorTextState

/** The field's keyboard options (foundation's ImeOptions). */
typealias SessionOptions = KeyboardOptionsSpec



/** Told whether the session put the view in touch mode (foundation's updateTouchMode). */
typealias DispatchHandler = (Boolean) -> Unit

/** The field's IME action handler (foundation's onImeAction); MediaUtils2 names it Local. */
typealias ImeActionHandler = (ImeAction) -> Unit

/** The input method manager of API 34 and above: it can start stylus handwriting on the view. */
@RequiresApi(34)
class AttachmentResolverApi34(private val view: View) : AttachmentResolver(view) {
    fun startStylusHandwriting() {
        inputMethodManager.startStylusHandwriting(view)
    }
}

/**
 * Runs a text input session on [host]'s view until it is cancelled: the input method restarts on the view with the
 * field's selection and composition (what foundation's ComposeInputMethodManager.updateSelection tells it), each
 * [trigger] emission starts stylus handwriting where [imm] can (API 34), after which the view leaves touch mode
 * ([updateTouchMode] false); [updateSelectionState] is told once the input method has restarted. Without an input
 * connection of its own, the IME action, options, content and layout are not read here. Never returns.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun runInputSession(
    settings: ViewConfiguration,
    state: EditorState,
    layout: ViewportState,
    imm: AttachmentResolver,
    host: InputSessionHost,
    options: SessionOptions,
    content: ContentConfig,
    onImeAction: Function1<*, *>,
    updateSelectionState: Function0<*>,
    trigger: MutableSharedFlow<Unit>?,
    updateTouchMode: Function1<*, *>,
): Nothing = coroutineScope {
    val view = host.view
    val manager = imm.inputMethodManager
    @Suppress("UNCHECKED_CAST")
    val touchMode = updateTouchMode as (Boolean) -> Unit
    if (trigger != null && imm is AttachmentResolverApi34 && Build.VERSION.SDK_INT >= 34) {
        launch(start = CoroutineStart.UNDISPATCHED) {
            trigger.collect {
                touchMode(false)
                imm.startStylusHandwriting()
            }
        }
    }
    manager.restartInput(view)
    updateSelectionState.invoke()
    val snapshot = state.snapshot()
    val composition = snapshot.composition
    val compositionStart = (composition shr 32).toInt()
    val compositionEnd = composition.toInt()
    manager.updateSelection(
        view,
        (snapshot.selection shr 32).toInt(),
        snapshot.selection.toInt(),
        if (compositionStart == compositionEnd) -1 else compositionStart,
        if (compositionStart == compositionEnd) -1 else compositionEnd,
    )
    awaitCancellation()
}
