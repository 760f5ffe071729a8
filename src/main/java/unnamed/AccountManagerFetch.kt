package unnamed

import kotlinx.coroutines.CompletableDeferred

/**
 * One shared fetch of ImageCache.requestBitmap, kept in its pendingRequests under the key: [result]
 * the image that LookupCacheCoroutine kind 0 completes (null when none or when stale) and that every
 * caller of the key awaits, [completion] completed once that lookup has ended in any way (kind 0's
 * `finally`). LookupCacheCoroutine names the same owner `ActionLambda`.
 */
class AccountManagerFetch {
    @JvmField val completion = CompletableDeferred<Unit>()

    private val response = PendingResult()

    fun result(): PendingResult = response
}
