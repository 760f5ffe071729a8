package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Compose's pointer awaits and gesture calls, called from hand-written coroutines with their continuation. */
object SampleFetcher {
    /**
     * awaitFirstDown with the mask 2: only `pass` at its default, requireUnconsumed given as false, so a
     * press that the mic button's own click has taken first still starts the gesture.
     */
    fun awaitDown(scope: AwaitPointerEventScope, continuation: Continuation<Any?>, mask: Int): Any? {
        val block: suspend AwaitPointerEventScope.() -> Any? = { awaitFirstDown(requireUnconsumed = false) }
        return block.startCoroutineUninterceptedOrReturn(scope, continuation)
    }

    /*
     * awaitFirstDown(requireUnconsumed, pass) and awaitPointerEvent(pass) for a gesture class that
     * gets the scope as a parameter (PlaybackSyncCoroutine): its invoke is not the scope's own
     * restricted block, so each await starts the scope's call with the caller's continuation.
     */
    suspend fun awaitPress(scope: AwaitPointerEventScope, requireUnconsumed: Boolean, pass: PointerEventPass): PointerInputChange =
        inScope(scope) { awaitFirstDown(requireUnconsumed, pass) }

    /** awaitFirstDown with ViewportTrackingJob's mask 2, read as awaitDown's: requireUnconsumed given as false. */
    suspend fun fetchSample(scope: AwaitPointerEventScope, mask: Int): PointerInputChange =
        awaitPress(scope, false, PointerEventPass.Main)

    /** The same under the name FlowRelayCoroutine's relayFromDispatcher calls. */
    suspend fun fetch(scope: DensityContinuation, pass: PointerEventPass): PointerEvent = scope.awaitResume(pass)

    suspend fun awaitEvent(scope: AwaitPointerEventScope, pass: PointerEventPass): PointerEvent =
        inScope(scope) { awaitPointerEvent(pass) }

    /** Runs [block] as the scope's own restricted call, with the caller's continuation. */
    suspend fun <T> inScope(scope: AwaitPointerEventScope, block: suspend AwaitPointerEventScope.() -> T): T =
        suspendCoroutineUninterceptedOrReturn { block.startCoroutineUninterceptedOrReturn(scope, it) }

    /**
     * detectTapGestures in its compiled default form (PointerHandler: mask 14, onDoubleTap alone);
     * a callback left null keeps the library's default.
     */
    @JvmStatic
    fun e(
        scope: PointerInputScope,
        onDoubleTap: ((Offset) -> Unit)?,
        onLongPress: ((Offset) -> Unit)?,
        onPress: (suspend PressGestureScope.(Offset) -> Unit)?,
        onTap: ((Offset) -> Unit)?,
        completion: Continuation<Unit>,
        mask: Int,
    ): Any? = suspend {
        if (onPress == null) scope.detectTapGestures(onDoubleTap, onLongPress, onTap = onTap)
        else scope.detectTapGestures(onDoubleTap, onLongPress, onPress, onTap)
    }.startCoroutineUninterceptedOrReturn(completion)
}

/** awaitPointerEvent(pass). */
fun AwaitPointerEventScope.awaitEvent(pass: PointerEventPass, continuation: Continuation<Any?>): Any? {
    val block: suspend AwaitPointerEventScope.() -> Any? = { awaitPointerEvent(pass) }
    return block.startCoroutineUninterceptedOrReturn(this, continuation)
}
