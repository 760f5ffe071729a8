package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The image cache's fetch queues (ImageCache.fallbackCache): LookupCacheCoroutine kind 0 runs a
 * regular load on [primaryQueue] and a prewarm on [secondaryQueue] (a notification's load runs in its
 * caller). Reading chosen, as no file gives the limits: four regular fetches at once on the IO pool,
 * prewarms one at a time, so prewarming never holds back what a screen shows. The kind is R8's (0)
 * and not read.
 */
class NotificationFallback(kind: Int) {
    val primaryQueue: CoroutineDispatcher = Dispatchers.IO.limitedParallelism(4)
    val secondaryQueue: CoroutineDispatcher = Dispatchers.IO.limitedParallelism(1)

    suspend fun runIn(queue: CoroutineDispatcher, task: suspend () -> Any?): Any? = withContext(queue) { task() }
}
