@file:JvmName("ChatSupportPages")

package unnamed

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.delay

/**
 * ChatSupport.collectMediaPages (ResumeContinuation is its frame): hands [pending] on to the producer [sink]'s channel
 * a page of at most [pageSize] items at a time (all at once for a size below one), [intervalMillis] apart, then runs
 * [onDone]. The number of pages sent.
 */
suspend fun collectMediaPages(
    sink: TtsSuspendBuffer,
    intervalMillis: Long,
    pageSize: Int,
    pending: List<*>,
    onDone: (() -> Unit)?,
): Int {
    @Suppress("UNCHECKED_CAST")
    val channel = sink as SendChannel<Any?>
    val pages = if (pageSize < 1) listOf(pending) else pending.chunked(pageSize)
    var count = 0
    for (page in pages) {
        if (count > 0 && intervalMillis > 0) delay(intervalMillis)
        channel.send(page)
        count++
    }
    onDone?.invoke()
    return count
}
