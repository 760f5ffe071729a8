/*
 * Pointer-input and view-tree helpers. trackPointer writes a pressed pointer's id and position
 * into a PointerTracker until every pointer has lifted. detectTap reports a tap at the down
 * position and consumes the gesture. collectViewTree yields a view and then all of its
 * descendants.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.core.view.descendants

// Follows the tracked pointer, falling back to another pressed one when it lifts.
suspend fun AwaitPointerEventScope.trackPointer(tracker: PointerTracker) {
    // With requireUnconsumed set to false, tracking starts even when another handler already
    // consumed the down.
    val down = awaitFirstDown(requireUnconsumed = false)
    tracker.pointerId = down.id
    tracker.position = down.position
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Main)
        val pressed = event.changes.filter { it.pressed }
        val change = pressed.firstOrNull { it.id == tracker.pointerId } ?: pressed.firstOrNull()
        if (change != null) {
            tracker.pointerId = change.id
            tracker.position = change.position
        }
        if (pressed.isEmpty()) {
            // The id is reset once no pointer remains pressed, and then tracking ends.
            tracker.pointerId = PointerId(-1L)
            break
        }
    }
}

suspend fun AwaitPointerEventScope.detectTap(onTap: (Offset) -> Unit) {
    val down = awaitFirstDown()
    down.consume()
    // onTap fires on the press, before any up arrives.
    onTap(down.position)
    waitForUpOrCancellation(PointerEventPass.Main)?.consume()
}

suspend fun SequenceScope<View>.collectViewTree(view: View) {
    // The root view is yielded first, and descendants follow only when it is a ViewGroup.
    yield(view)
    if (view is ViewGroup) {
        yieldAll(view.descendants)
    }
}
