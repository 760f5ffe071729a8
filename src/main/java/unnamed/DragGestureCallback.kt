package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * The zoomable image's double tap (PointerHandler hands it to detectTapGestures as onDoubleTap):
 * the image goes back to its fitted size and place, through the callbacks that TimelineUtils.ImageFrame
 * keeps updated. `scale` is the current scale; the frame's size is kept as PointerHandler gives it.
 */
class DragGestureCallback(
    @JvmField val scope: PointerInputScope,
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val scale: MutableState<Float>,
    @JvmField val onScaleChange: MutableState<(Float) -> Unit>,
    @JvmField val onOffsetChange: MutableState<(Offset) -> Unit>,
) : (Offset) -> Unit {
    override fun invoke(position: Offset) {
        onScaleChange.value(1f)
        onOffsetChange.value(Offset.Zero)
    }
}
