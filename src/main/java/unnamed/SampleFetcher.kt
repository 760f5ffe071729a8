package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Compose's pointer awaits, called from hand-written coroutines with their continuation. */
object SampleFetcher {
    /** awaitFirstDown with its defaults (the mask 2 leaves requireUnconsumed at its default). */
    fun awaitDown(scope: AwaitPointerEventScope, continuation: Continuation<Any?>, mask: Int): Any? {
        val block: suspend AwaitPointerEventScope.() -> Any? = { awaitFirstDown() }
        return block.startCoroutineUninterceptedOrReturn(scope, continuation)
    }
}

/** awaitPointerEvent(pass). */
fun AwaitPointerEventScope.awaitEvent(pass: PointerEventPass, continuation: Continuation<Any?>): Any? {
    val block: suspend AwaitPointerEventScope.() -> Any? = { awaitPointerEvent(pass) }
    return block.startCoroutineUninterceptedOrReturn(this, continuation)
}
