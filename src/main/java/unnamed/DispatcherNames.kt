package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * kotlinx's dispatchers under the holder the first commit's jobs name: as a context it runs on Dispatchers.IO (the
 * dispatcher an admin's send summary is read on, groupSendSummary); DefaultDispatcher is MediaSlotViewModel's off-main reads.
 */
object Dispatchers2 : CoroutineDispatcher() {
    @JvmField val DefaultDispatcher: CoroutineDispatcher = Dispatchers.Default
    override fun dispatch(context: CoroutineContext, block: Runnable) = Dispatchers.IO.dispatch(context, block)
}

/** kotlinx's dispatchers under the holder MediaSaver writes its files on (io). */
object Dispatchers3 {
    @JvmField val io: CoroutineDispatcher = Dispatchers.IO
}
