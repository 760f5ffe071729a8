package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.PointerType
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

/*
 * The names of SessionBlocks.kt's two pointer loops over a tooltip's anchor (compose-foundation's tooltip box
 * gestures). SessionCloser2 is the tooltip's state there: a shown tooltip waits on its continuation until it is
 * closed (BackgroundTask 2 closes it, CleanupTask 7 cancels the wait). SessionBlock shows it on a touch's long
 * press, SessionBlockAlt while a mouse hovers over the anchor.
 */

/** A block run once per gesture, each from its first down (Compose's awaitEachGesture). */
suspend fun NetworkMonitor.runWith(block: suspend AwaitPointerEventScope.() -> Unit) = awaitEachGesture(block)


/** [block] over the whole pointer input (Compose's awaitPointerEventScope). */
suspend fun <R> PointerInputScope.runSuspending(block: suspend AwaitPointerEventScope.() -> R): R = awaitPointerEventScope(block)

/** How long a tooltip that a gesture showed stays up unless closed first, in milliseconds. */
private const val TOOLTIP_MILLIS = 1500L

/**
 * The tooltip shown ([SessionCloser2.closed] false) until it is closed, its wait cancelled or [TOOLTIP_MILLIS] pass;
 * it is then closed, unless a newer show waits by then.
 */
private suspend fun SessionCloser2.show() {
    closed = false
    var wait: CancellableContinuation<Unit>? = null
    try {
        withTimeout(TOOLTIP_MILLIS) { suspendCancellableCoroutine<Unit> { wait = it; continuation = it } }
    } finally {
        if (continuation === wait) continuation = null
        if (continuation == null) closed = true
    }
}

/**
 * One touch gesture on the anchor: a touch or stylus press held past the long-press timeout shows the tooltip (in
 * [scope], so the gesture goes on) and consumes the next event, so the anchor's own click does not run.
 */
fun SessionBlock(scope: CoroutineScope, closer: SessionCloser2): suspend AwaitPointerEventScope.() -> Unit = gesture@{
    val pass = PointerEventPass.Initial
    val type = awaitFirstDown(pass = pass).type
    if (type != PointerType.Touch && type != PointerType.Stylus) return@gesture
    try {
        withTimeout(viewConfiguration.longPressTimeoutMillis) { waitForUpOrCancellation(pass) }
    } catch (_: PointerEventTimeoutCancellationException) {
        scope.launch(start = CoroutineStart.UNDISPATCHED) { closer.show() }
        awaitPointerEvent(pass).changes.forEach { it.consume() }
    }
}

/** The mouse on the anchor: its entering shows the tooltip (in [scope]), its leaving closes it. */
fun SessionBlockAlt(scope: CoroutineScope, closer: SessionCloser2): suspend AwaitPointerEventScope.() -> Unit = {
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Main)
        if (event.changes.firstOrNull()?.type != PointerType.Mouse) continue
        when (event.type) {
            PointerEventType.Enter -> scope.launch { closer.show() }
            PointerEventType.Exit -> closer.close()
        }
    }
}
