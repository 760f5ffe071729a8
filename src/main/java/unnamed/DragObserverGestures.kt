@file:JvmName("DragObserverGestures")

package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/*
 * A text selection's drag gestures reported to its drag observer (PlaybackListener, foundation's TextDragObserver:
 * onStop is its down, onResume its up, onFrame its start with the selection adjustment, onSeekTo its drag by a
 * delta, onPause its stop, onCancel its cancel), as LaunchJob's three kinds run them.
 */

/** The drag's start (kind 0): the observer's start at the first position, with no selection adjustment. */
@Suppress("UNUSED_PARAMETER")
fun StartCallback(target: PlaybackListener, kind: Int): (Offset) -> Unit = { start -> target.onFrame(start.packedValue, FrameInfo.NONE) }

/** The drag's end (kind 0: the observer's stop) or its cancel (kind 1). */
fun TargetCallback(target: PlaybackListener, kind: Int): () -> Unit = { if (kind == 0) target.onPause() else target.onCancel() }

/** Each drag step (kind 10): the observer's drag by the step's delta. */
@Suppress("UNUSED_PARAMETER")
fun TargetAction(target: PlaybackListener, kind: Int): (PointerInputChange, Offset) -> Unit = { _, delta -> target.onSeekTo(delta.packedValue) }

/**
 * One gesture before any drag (LaunchJob 1): the observer's down at the first pointer's press, and its up once that
 * pointer is no longer pressed.
 */
@Suppress("UNUSED_PARAMETER")
fun TargetHandler(target: PlaybackListener, completion: Continuation<*>?): suspend AwaitPointerEventScope.() -> Unit = {
    val down = awaitFirstDown()
    target.onStop()
    do {
        val event = awaitPointerEvent()
    } while (event.changes.any { it.id == down.id && it.pressed })
    target.onResume()
}

/** Compose's awaitEachGesture, run with the caller's continuation (LaunchJob 1). */
object GestureHandlers {
    @JvmStatic
    fun handle(scope: PointerInputScope, block: suspend AwaitPointerEventScope.() -> Unit, completion: Continuation<Any?>): Any? =
        suspend { scope.awaitEachGesture(block) }.startCoroutineUninterceptedOrReturn(completion)
}

/** Compose's detectDragGestures with the start, end, cancel and drag callbacks, run with the caller's continuation (LaunchJob 2). */
object GestureDetection {
    @JvmStatic
    fun detect(
        scope: PointerInputScope,
        onDragStart: (Offset) -> Unit,
        onDragEnd: () -> Unit,
        onDragCancel: () -> Unit,
        onDrag: (PointerInputChange, Offset) -> Unit,
        completion: Continuation<Any?>,
    ): Any? = suspend { scope.detectDragGestures(onDragStart, onDragEnd, onDragCancel, onDrag) }.startCoroutineUninterceptedOrReturn(completion)
}

/**
 * The down-and-drag gestures of a text field's cursor handle (NetworkMonitor.observe, LaunchJob 0): the gesture
 * before a drag and the drag itself side by side, as SuspendActionLambda2 23 launches them.
 */
suspend fun detectCursorHandleGestures(scope: PointerInputScope, observer: PlaybackListener) {
    coroutineScope {
        launch(start = CoroutineStart.UNDISPATCHED) { scope.awaitEachGesture(TargetHandler(observer, null)) }
        launch(start = CoroutineStart.UNDISPATCHED) {
            scope.detectDragGestures(StartCallback(observer, 0), TargetCallback(observer, 0), TargetCallback(observer, 1), TargetAction(observer, 10))
        }
    }
}

/** [detectCursorHandleGestures] run with the caller's continuation (PointerLambda: a handle's pointer input block). */
object PointerGestures {
    @JvmStatic
    fun detect(scope: PointerInputScope, observer: PlaybackListener, completion: Continuation<Any?>): Any? =
        suspend { detectCursorHandleGestures(scope, observer) }.startCoroutineUninterceptedOrReturn(completion)
}
