@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/*
 * The tap on a text field's cursor handle (SuspendBlock 8, foundation 1.10's TextFieldCursorHandle beside the
 * handle's drag): the field's selection toolbar shows.
 */

/** The handle's onTap: the manager's selection toolbar shows. */
@Suppress("UNUSED_PARAMETER")
fun TapHandler(manager: TextFieldSelectionManager, kind: Int): (Offset) -> Unit = { manager.showSelectionToolbar() }

/** Compose's detectTapGestures, run with the caller's continuation; a null callback is the library's default. */
object TapGestures {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun detect(
        scope: PointerInputScope,
        onDoubleTap: ((Offset) -> Unit)?,
        onLongPress: ((Offset) -> Unit)?,
        onPress: (suspend PressGestureScope.(Offset) -> Unit)?,
        onTap: ((Offset) -> Unit)?,
        completion: Continuation<Any?>,
        defaults: Int,
    ): Any? = suspend {
        if (onPress == null) {
            scope.detectTapGestures(onDoubleTap = onDoubleTap, onLongPress = onLongPress, onTap = onTap)
        } else {
            scope.detectTapGestures(onDoubleTap, onLongPress, onPress, onTap)
        }
    }.startCoroutineUninterceptedOrReturn(completion)
}
