package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * The pointer handler of SwitchedLambda 1's box (kind 2, the one it is built with): [pressed] is true from a press
 * until its release or cancel.
 */
class ScreensKt1(private val pressed: MutableState<Boolean>, @Suppress("UNUSED_PARAMETER") kind: Byte) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(onPress = {
            pressed.value = true
            try {
                tryAwaitRelease()
            } finally {
                pressed.value = false
            }
        })
    }
}
