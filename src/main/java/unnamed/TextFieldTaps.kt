package unnamed

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation

/*
 * A text field's taps, one of the gesture jobs its pointer input runs side by side (BackgroundJobCoroutine 11, which
 * DmAppStateWorker 9 launches beside the touch-mode and selection jobs), as foundation's text field does: a press is
 * reported to the field's interaction source until it is released or cancelled, and a tap focuses the field and
 * shows the keyboard.
 */

/** The text field node whose taps the job handles (BackgroundJobCoroutine 11's GestureNode, by an import alias). */
interface TextFieldTapNode {
    /** The field's interaction source, which its presses are reported to; null when the field has none. */
    val gestureState: MutableInteractionSource?

    /** Shows the software keyboard for the field. */
    fun showKeyboard()
}

/** What the tap asks for first: the field's focus (DmAppStateWorker 9's TtsPickAction). */
typealias GestureCallbacks = () -> Any?

/** The tap's keyboard request on [node] ([kind] is the merged class's, 11). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun NodeAction(node: TextFieldTapNode, kind: Int): () -> Unit = { node.showKeyboard() }

/**
 * A press on the field: reported to [source] as a press, then as its release, or its cancel when the pointer left
 * without a tap. [state] is the field's selection state, which a press leaves as it is.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun GestureStartBlock(
    source: MutableInteractionSource?,
    state: ToggleState,
    completion: Continuation<*>?,
): suspend PressGestureScope.(Offset) -> Unit = { offset ->
    if (source != null) {
        val press = PressInteraction.Press(offset)
        source.emit(press)
        val released = tryAwaitRelease()
        source.emit(if (released) PressInteraction.Release(press) else PressInteraction.Cancel(press))
    }
}

/**
 * A tap on the field: it asks for the focus ([requestFocus]), then for the keyboard ([showKeyboard]). [state] is the
 * field's selection state, whose own tap job (ToggleState's) moves the cursor handle.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun GestureEndBlock(
    requestFocus: GestureCallbacks,
    state: ToggleState,
    showKeyboard: () -> Unit,
    kind: Int,
): (Offset) -> Unit = {
    requestFocus()
    showKeyboard()
}

/** The field's pointer events read for taps and presses. */
class PointerEventReader(@JvmField val scope: PointerInputScope) {
    suspend fun detectTaps(onPress: suspend PressGestureScope.(Offset) -> Unit, onTap: (Offset) -> Unit) =
        scope.detectTapGestures(onPress = onPress, onTap = onTap)
}

/**
 * The tap job's body, run in its own coroutine scope (CoroutineScopes.coroutineScope): [reader] detects the taps and
 * presses on [scope] until the job is cancelled ([kind] is the merged class's, 21).
 */
@Suppress("FunctionName", "UNUSED_PARAMETER", "UNCHECKED_CAST")
fun GestureLoop(
    scope: PointerInputScope,
    onPress: suspend PressGestureScope.(Offset) -> Unit,
    onTap: (Offset) -> Unit,
    reader: PointerEventReader,
    completion: Continuation<*>?,
    kind: Int,
): Function2<Any?, Any?, Any?> {
    val body: suspend (Any?) -> Unit = { reader.detectTaps(onPress, onTap) }
    return body as Function2<Any?, Any?, Any?>
}

/**
 * The text field node whose pointer input DmAppStateWorker 9 runs (its touch-mode, tap and selection jobs side by
 * side): the field's selection state ([toggleState]), its interaction source, the focus it asks for on a tap
 * (TtsPickAction 9 calls [requestFocus]) and the keyboard it shows then.
 */
class SessionPresenter(
    @JvmField val toggleState: ToggleState,
    override val gestureState: MutableInteractionSource?,
    private val focusRequester: FocusRequester,
    private val keyboardController: SoftwareKeyboardController?,
) : TextFieldTapNode {
    /** Asks for the field's focus; whether a focus target took it. */
    fun requestFocus(): Boolean = focusRequester.requestFocus()

    override fun showKeyboard() {
        keyboardController?.show()
    }
}
