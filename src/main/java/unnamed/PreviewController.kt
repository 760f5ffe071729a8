package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The clock dial's gesture node (material3's time picker dial) as MultiTask 22 and RotateCursorTask read it: the
 * scope its gesture work runs in, the drag's anchor (moved by each drag step), and the dial's settling when a drag
 * ends (handed in by the dial that builds the node).
 */
class PreviewController(val scope: CoroutineScope, private val onGestureEnd: suspend () -> Unit) {
    @JvmField var anchorX: Float = 0.0f

    @JvmField var anchorY: Float = 0.0f

    /** The drag is over: the dial settles on its value. */
    suspend fun gestureEnded() = onGestureEnd()
}
