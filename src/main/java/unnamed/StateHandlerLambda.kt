package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * The pointer input of ButtonColors.applyPointerInput (kind 1), reading its inputs through their remembered states:
 * while [enabled], a press holds the list's position in the session controller until the pointer goes up or the
 * gesture is cancelled, and a press that ends with the pointer up runs [onEvent].
 */
class StateHandlerLambda(
    private val enabled: State<Boolean>,
    private val controller: State<SessionController?>,
    private val onEvent: State<() -> Unit>,
    @JvmField val kind: Byte,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        awaitEachGesture {
            awaitFirstDown(requireUnconsumed = false)
            if (enabled.value) {
                val session = controller.value
                session?.start()
                try {
                    if (waitForUpOrCancellation() != null) onEvent.value()
                } finally {
                    session?.stop()
                }
            }
        }
    }
}
