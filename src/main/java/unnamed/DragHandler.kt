package unnamed

import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.math.abs

/**
 * The avatar viewer's drag to close (TimelineUtils.MessageActions, keyed on the zoom scale and the
 * avatar's size in px): while the picture is not zoomed in, a vertical drag farther than that size
 * closes the viewer; a zoomed picture keeps its drags for its own pan.
 */
class DragHandler(private val scale: Float, private val distance: Float, private val onClose: () -> Unit) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        if (scale > 1f) return
        var dragged = 0f
        detectVerticalDragGestures(
            onDragStart = { dragged = 0f },
            onDragEnd = { if (abs(dragged) > distance) onClose() },
        ) { _, amount -> dragged += amount }
    }
}
