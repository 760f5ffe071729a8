package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The pointer handler of ComposableLambdaImpl's pointer-input modifier: a press is emitted to [source]
 * and kept in [pressState] until it is released (Release, then the latest [callback] runs as the tap)
 * or cancelled (Cancel). The effect beside it (DispatchFunction2 kind 9) clears the kept press when
 * the source changes.
 */
class PressGestureHandler(
    val scope: CoroutineScope,
    val pressState: MutableState<Any?>,
    val source: MutableInteractionSource,
    val callback: State<Any?>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(
            onPress = { offset ->
                val press = PressInteraction.Press(offset)
                pressState.value = press
                scope.launch { source.emit(press) }
                val released = tryAwaitRelease()
                pressState.value = null
                val end = if (released) PressInteraction.Release(press) else PressInteraction.Cancel(press)
                scope.launch { source.emit(end) }
            },
            onTap = {
                @Suppress("UNCHECKED_CAST")
                (callback.value as () -> Unit).invoke()
            },
        )
    }
}
