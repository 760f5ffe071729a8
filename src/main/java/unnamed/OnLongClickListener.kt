package unnamed

import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * The zoomable image's pinch and pan (TimelineUtils.ImageFrame, kind 0; the media viewer's ZoomableMediaImage as
 * `bh0`, kind 1): each gesture step scales the current scale by its zoom and moves the current offset by its pan,
 * handed to the frame's callbacks, which keep the values.
 */
class OnLongClickListener(
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val scale: MutableState<*>,
    @JvmField val offset: MutableState<*>,
    @JvmField val onScaleChange: MutableState<*>,
    @JvmField val onOffsetChange: MutableState<*>,
    @JvmField val kind: Byte,
) : PointerInputEventHandler {
    @Suppress("UNCHECKED_CAST")
    override suspend fun PointerInputScope.invoke() {
        detectTransformGestures { _, pan, zoom, _ ->
            (onScaleChange.value as (Float) -> Unit)(scale.value as Float * zoom)
            (onOffsetChange.value as (Offset) -> Unit)(offset.value as Offset + pan)
        }
    }
}
