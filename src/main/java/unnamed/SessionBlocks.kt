package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.runSessionBlock(networkMonitor: NetworkMonitor, sessionCloser: SessionCloser2) {
    networkMonitor.runWith(SessionBlock(this, sessionCloser))
}

/**
 * The cast throws ClassCastException unless networkMonitor also implements CoroutineRunner.
 */
suspend fun CoroutineScope.runSessionBlockAlt(networkMonitor: NetworkMonitor, sessionCloser: SessionCloser2) {
    (networkMonitor as CoroutineRunner).runSuspending(SessionBlockAlt(this, sessionCloser))
}
