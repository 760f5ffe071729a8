package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The avatar viewer's decode (MultiTaskCoroutine kind 1, run on the default dispatcher): the
 * fetched bytes as a Bitmap, null when they do not decode. Called as a suspend block (receiver,
 * continuation), as withContext calls it.
 */
class BitmapDecodeTask(
    private val bytes: ByteArray,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { BitmapFactory.decodeByteArray(bytes, 0, bytes.size) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Bitmap?>)
}
