package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The avatar viewer's fetch (MultiTaskCoroutine kind 1, run on the IO dispatcher): the picture's
 * bytes at [url] through ImageCache.fetchBytes, within ImageCache's 2 MB limit for a remote image;
 * a FetchedBytes, or the FetchFailure saying why there are none. Called as a suspend block
 * (receiver, continuation), as withContext calls it.
 */
class AvatarFetchTask(
    private val url: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { ImageCache.fetchBytes(url, 2097152) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<FileDownloadResult>)
}
