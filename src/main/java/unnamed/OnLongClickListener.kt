package unnamed

import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * The zoomable image's pinch and pan (TimelineUtils.ImageFrame, kind 0; no other kind is built): each
 * gesture step scales the current scale by its zoom and moves the current offset by its pan, handed
 * to the frame's callbacks, which keep the values.
 */
class OnLongClickListener(
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val scale: MutableState<Float>,
    @JvmField val offset: MutableState<Offset>,
    @JvmField val onScaleChange: MutableState<(Float) -> Unit>,
    @JvmField val onOffsetChange: MutableState<(Offset) -> Unit>,
    @JvmField val kind: Byte,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTransformGestures { _, pan, zoom, _ ->
            onScaleChange.value(scale.value * zoom)
            onOffsetChange.value(offset.value + pan)
        }
    }
}
