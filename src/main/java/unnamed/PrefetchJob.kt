package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * ImageCache.prefetch's job: the url loaded as a prewarm under its ticket (the request generation
 * that prefetch took: a reset since then resolves it to null), as TaggedSuspendLambda 1 asks for one,
 * and then its pending prefetch entry dropped, while it still holds this ticket, so the 64 places
 * free up. The continuation and kind (5) are R8's and not read.
 */
class PrefetchJob(
    private val url: String,
    private val ticket: Long,
    completion: Continuation<Any?>?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            ImageCache.requestBitmap(url, ticket, Admission.PREWARM_ADMITTED, true)
        } finally {
            synchronized(ImageCache.lock) { ImageCache.pendingPrefetches.remove(url, ticket) }
        }
    }
}
