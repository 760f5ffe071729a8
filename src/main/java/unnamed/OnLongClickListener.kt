package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * The zoomable image's pinch and pan (TimelineUtils.ImageFrame, kind 0; the media viewer's ZoomableMediaImage as
 * `bh0`, kind 1): each gesture runs the first commit's loop, ZoomSliderLoop, which scales the current scale by the
 * pointers' spread and moves the current offset by their centre's shift (kept inside the image's overhang over the
 * view), handed to the frame's callbacks, which keep the values.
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
        awaitEachGesture(
            ZoomSliderLoop(
                width, height, scale as MutableState<Any?>, offset as MutableState<Any?>, onScaleChange as MutableState<Any?>,
                onOffsetChange as MutableState<Any?>, null, kind,
            ) as suspend AwaitPointerEventScope.() -> Unit
        )
    }
}
