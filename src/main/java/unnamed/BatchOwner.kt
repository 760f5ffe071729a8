package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

/** A position in a paged source: where a page starts. */
class m24(@JvmField val position: Any?)

/**
 * A paged source, read page by page ([load]: a page's items from a position, at most the size asked, and the next
 * page's position, null after the last).
 */
class BatchOwner(private val load: suspend (m24, Int) -> Pair<List<Any?>, m24?>) {
    /**
     * Every item from [start] on, page by page of [size], handed to [collector] in order; the answer is how many
     * were handed on (the frame's qq7, the counter a captured int is under R8's name, as oq7 and pq7 are). The items
     * handed so far are the frame's pending list. BatchContinuation is its frame; a resumed frame hands back what it
     * was resumed with. Reading chosen (nothing calls it): the arguments are the collector, the page size and the
     * first page's position.
     */
    fun resumeBatch(collector: Any?, size: Int, start: Any?, continuation: Continuation2): Any? {
        if (continuation is BatchContinuation && continuation.stateBits and Int.MIN_VALUE != 0) {
            CoroutineHelpers.throwOnFailure(continuation.result)
            return continuation.result
        }
        val frame = BatchContinuation(this, continuation)
        @Suppress("UNCHECKED_CAST")
        val sink = collector as FlowCollector<Any?>
        frame.cursor = start as m24
        return suspend { readAll(frame, sink, size) }.startCoroutineUninterceptedOrReturn(frame)
    }

    private suspend fun readAll(frame: BatchContinuation, collector: FlowCollector<Any?>, size: Int): Int {
        val handed = ArrayList<Any?>()
        frame.pending = handed
        frame.flow = qq7()
        while (true) {
            val (items, next) = load(frame.cursor, size)
            frame.items = items
            frame.nextCursor = next
            frame.count = items.size
            frame.index = 0
            while (frame.index < frame.count) {
                collector.emit(items[frame.index])
                handed.add(items[frame.index])
                frame.flow.X++
                frame.index++
            }
            frame.cursor = next ?: return frame.flow.X
        }
    }
}
