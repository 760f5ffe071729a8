/*
 * Coordinates list replacement from coroutines. replaceLoop waits until the navigator reports the
 * current id as showing, may count a replacement and scroll to the top, and then calls onDone.
 * replaceLoop_pair runs cleanup alongside history capture, runs replace only when capture
 * succeeds, and maps the outcome to a CatchUpResult.
 */
package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableLongState as ParcelableLongState
import androidx.compose.foundation.lazy.LazyListState

suspend fun replaceLoop(
    currentId: String?,
    previousId: String?,
    scrollOnChange: Boolean,
    navigator: LazyListState,
    onDone: () -> Unit,
    replaceCount: ParcelableLongState
) {
    // A null current id returns without calling onDone.
    val id = currentId ?: return
    snapshotFlow { navigator.isShowing(id, previousId, scrollOnChange) }.first { it }
    // The counter and scroll apply only when the id changed from a non-null previous id.
    if (scrollOnChange && previousId != null && previousId != id) {
        replaceCount.longValue = replaceCount.longValue + 1L
        navigator.scrollToItem(0, 0)
    }
    onDone()
}

suspend fun replaceLoop_pair(
    cleanup: suspend () -> Unit,
    captureHistory: suspend () -> Boolean,
    replace: suspend () -> ReplaceResult
) = coroutineScope {
    // Cleanup runs beside the capture and is joined before any result is returned.
    val cleanupJob = async(start = CoroutineStart.UNDISPATCHED) { cleanup() }
    // UNDISPATCHED starts each block immediately in the caller's thread, so cleanup and capture
    // have both begun before the capture result is awaited.
    val captureHistoryJob = async(start = CoroutineStart.UNDISPATCHED) { captureHistory() }
    val captureHistoryResult = captureHistoryJob.await()
    if (!captureHistoryResult) {
        cleanupJob.join()
        return@coroutineScope CatchUpResult.ReceiverUnavailable
    }
    val replaceResult = async(start = CoroutineStart.UNDISPATCHED) { replace() }.await()
    cleanupJob.join()
    when (replaceResult.kind) {
        ReplaceResultKind.Success -> CatchUpResult.Success
        ReplaceResultKind.Failure -> CatchUpResult.CatchUpFailed
        // A Superseded kind is treated as impossible here and throws IllegalStateException.
        ReplaceResultKind.Superseded -> error("superseded catch-up escaped the replacement loop")
    }
}
