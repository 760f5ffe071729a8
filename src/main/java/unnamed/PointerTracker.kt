package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerId

/**
 * The pointer that a gesture follows (trackPointer: its id, -1 once every pointer is up, and last
 * position) and whether its activation stands (ActionRefAdapter's endPointerActivation clears it).
 */
class PointerTracker : PointerAction {
    var pointerId: PointerId = PointerId(-1L)
    var position: Offset = Offset.Zero
    @JvmField var pointerActivated: Boolean = false
}

/** The pointer state a gesture block follows, as PointerInputDelegate holds it: a [PointerTracker]. */
interface PointerAction
