package unnamed

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * A color slider's pointer: where a drag starts and as it moves, the place along the track's width
 * (0 at the left, the whole span at the right) is handed to the slider's change (the state's current Function1).
 */
class SliderPointerHandler(
    @JvmField val range: ComposeUtils4Range,
    @JvmField val span: Float,
    @JvmField val onChange: State<*>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        fun moveTo(x: Float) {
            val width = size.width.toFloat()
            if (width <= 0f) return
            @Suppress("UNCHECKED_CAST")
            (onChange.value as (Any?) -> Any?).invoke(((x / width).coerceIn(0f, 1f) * span).coerceIn(0f, range.max))
        }
        detectHorizontalDragGestures(
            onDragStart = { moveTo(it.x) },
            onHorizontalDrag = { change, _ -> moveTo(change.position.x) },
        )
    }
}
