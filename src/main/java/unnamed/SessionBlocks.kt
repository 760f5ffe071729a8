/*
 * Each function wraps the caller's coroutine scope and the closer into a block object and passes
 * it to a runner on networkMonitor, directly or through a cast.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun CoroutineScope.runSessionBlock(networkMonitor: NetworkMonitor, sessionCloser: SessionCloser2) {
    networkMonitor.runWith(SessionBlock(this, sessionCloser))
}

/**
 * The cast throws ClassCastException unless networkMonitor also implements PointerInputScope.
 */
suspend fun CoroutineScope.runSessionBlockAlt(networkMonitor: NetworkMonitor, sessionCloser: SessionCloser2) {
    (networkMonitor as PointerInputScope).runSuspending(SessionBlockAlt(this, sessionCloser))
}
