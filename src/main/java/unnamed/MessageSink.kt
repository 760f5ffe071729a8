package unnamed

import androidx.compose.material3.SnackbarHostState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The avatar viewer's message sink (MultiTaskCoroutine kind 0, handed MultiActionTask's
 * SnackbarHostState): material3's snackbar host.
 */
typealias MessageSink = SnackbarHostState

/** Shows [message] as a snackbar, called from a state machine with its own continuation. */
fun SnackbarHostState.emit(message: String, continuation: Continuation<Any?>): Any? =
    suspend { showSnackbar(message) }.startCoroutineUninterceptedOrReturn(continuation)
