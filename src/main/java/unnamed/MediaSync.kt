package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Media kept by key (MediaSyncer.sync fills it). */
class MediaCache {
    private val entries = LinkedHashMap<Any?, Any?>()

    /** The keys of the media held. */
    @Synchronized
    fun keys(): Set<Any?> = LinkedHashSet(entries.keys)

    @Synchronized
    fun put(key: Any?, media: Any?) {
        entries[key] = media
    }

    @Synchronized
    operator fun get(key: Any?): Any? = entries[key]
}

/** Brings a media cache up to date, MediaSyncContinuation its frame. */
object MediaSyncer {
    /**
     * [loader] lists the keys the cache is to hold, given the keys it holds; [fetcher] fetches each one it lacks,
     * which the cache then keeps. The answer is the listed keys. A resumed frame hands back what it was resumed
     * with. Reading chosen (nothing calls it): the arguments are the frame's cache, loader and fetcher, in its order;
     * each function a suspend function of one value.
     */
    @JvmStatic
    fun sync(cache: MediaCache?, loader: Callback2?, fetcher: Callback2?, continuation: Continuation2): Any? {
        if (continuation is MediaSyncContinuation && continuation.suspendFlags and Int.MIN_VALUE != 0) {
            CoroutineHelpers.throwOnFailure(continuation.result)
            return continuation.result
        }
        val frame = MediaSyncContinuation(continuation)
        frame.cache = cache!!
        frame.loader = loader!!
        frame.fetcher = fetcher!!
        return suspend { fill(frame) }.startCoroutineUninterceptedOrReturn(frame)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun fill(frame: MediaSyncContinuation): List<Any?> {
        frame.keys = frame.cache.keys()
        frame.items = ArrayList((frame.loader as suspend (Any?) -> Any?)(frame.keys) as Collection<Any?>)
        for (key in frame.items) {
            if (key !in frame.keys) frame.cache.put(key, (frame.fetcher as suspend (Any?) -> Any?)(key))
        }
        return frame.items
    }
}
