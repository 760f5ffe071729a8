package unnamed

import androidx.compose.ui.graphics.ImageBitmap
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * R8's merged suspend lambdas of one argument whose bodies MarmotCallContinuation.kt holds. The kinds
 * that files make, 2 and 3, are the image search screens' default loaders (SearchComposables'
 * showImageSearchContent and showGroupImageSearch: `loader`, run by the image load effect with the
 * image key): that file's `loadBitmap(key)`, the one body of a key-to-image shape there. Called with
 * the caller's continuation, as a suspend function value is called. Other kinds show no maker: they
 * throw.
 */
class MarmotCallContinuation(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : Function2<Any?, Continuation<Any?>, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(key: Any?, continuation: Continuation<Any?>): Any? = when (kind.toInt()) {
        2, 3 -> suspend { loadBitmap(key as String) }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<ImageBitmap?>)
        else -> throw IllegalStateException("MarmotCallContinuation kind $kind")
    }
}
