package unnamed

import androidx.compose.ui.graphics.ImageBitmap

/**
 * What ImageCache.requestBitmap settles under its lock and awaits outside it: an image known at once
 * ([ResolvedResult]: a cached image, or null for a stale request, a recent failure or a prewarm that
 * finds a fetch running) or a fetch of the key to wait for ([AwaitedResult]). `markPrewarmed` is what
 * the prewarm's caller (TaggedSuspendLambda 1) passes; no file keeps a prewarmed mark, so it is not
 * read.
 */
sealed class ImageRequest {
    abstract suspend fun await(markPrewarmed: Boolean): ImageBitmap?
}

/** An image known when the request was made; the kind is R8's (21) and not read. */
class ResolvedResult(private val image: ImageBitmap?, kind: Int) : ImageRequest() {
    override suspend fun await(markPrewarmed: Boolean): ImageBitmap? = image
}

/** A fetch of the key, shared by its callers; the kind is R8's (26) and not read. */
class AwaitedResult(private val fetch: AccountManagerFetch, kind: Int) : ImageRequest() {
    override suspend fun await(markPrewarmed: Boolean): ImageBitmap? = fetch.result().await() as ImageBitmap?
}
