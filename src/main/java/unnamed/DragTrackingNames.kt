package unnamed

import androidx.compose.foundation.gestures.awaitLongPressOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.platform.ViewConfiguration

/*
 * The names ViewportTrackingJob (a press held, then dragged sideways) calls Compose's pointer
 * awaits and checks by; each hands on to the library.
 */

/** A resource the drag holds from its start to its end (acquired once, released in finally). */
interface ClosableResource2 {
    fun acquire()

    fun release()
}

object SampleWaiter {
    /**
     * The long press of the pointer that went down: awaitLongPressOrCancellation(pointerId), the
     * one await of Compose that takes only the pointer and gives its change or null (the drag
     * direction is decided after it, against the touch slop). Started with the caller's
     * continuation, as SampleFetcher's awaits are.
     */
    suspend fun awaitEntry(scope: AwaitPointerEventScope, pointerId: PointerId): PointerInputChange? =
        SampleFetcher.inScope(scope) { awaitLongPressOrCancellation(pointerId) }
}

/** The changes of an event. */
val PointerEvent.entries: List<PointerInputChange> get() = changes

fun AwaitPointerEventScope.viewSettings(): ViewConfiguration = viewConfiguration

fun ViewConfiguration.touchSlop(): Float = touchSlop

/** A callback held in a state, called with no argument. */
fun Function0<Any?>.call(): Any? = invoke()
