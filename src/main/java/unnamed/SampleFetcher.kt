package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Compose's pointer awaits and gesture calls, called from hand-written coroutines with their continuation. */
object SampleFetcher {
    /** awaitFirstDown with its defaults (the mask 2 leaves requireUnconsumed at its default). */
    fun awaitDown(scope: AwaitPointerEventScope, continuation: Continuation<Any?>, mask: Int): Any? {
        val block: suspend AwaitPointerEventScope.() -> Any? = { awaitFirstDown() }
        return block.startCoroutineUninterceptedOrReturn(scope, continuation)
    }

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
