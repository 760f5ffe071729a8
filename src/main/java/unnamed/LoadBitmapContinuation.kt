/*
 * Loads one image under a shared mutex and publishes it to a deferred. The coroutine locks
 * MainDispatcherHelper.mutex, checks that the (keyHigh, keyLow) pair is still current, runs the
 * decoder to get bytes, and turns a payload of at most 2 MiB into a bitmap. label records where it
 * resumes: 0 at the start, 1 after waiting for the lock, 2 after waiting for the decoder. In every
 * case resultCallback is completed under MainDispatcherHelper.lock, with the image or null. Only a
 * current, non-null image goes into the cache.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE", "ARGUMENT_TYPE_MISMATCH")
package unnamed

import android.graphics.Bitmap
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

internal class LoadBitmapContinuation(
    private val keyHigh: Long,
    private val keyLow: Long,
    private val decoder: (Continuation<Any?>) -> Any?,
    private val cacheKey: String,
    private val resultCallback: CompletableDeferred<Any?>,
    continuation: Continuation<Unit>,
) : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private var label = 0
    private var scope: Any? = null
    private lateinit var lockedMutex: LoadLock

    /**
     * Each run gets a fresh instance with the same captured values, so label and lockedMutex never
     * carry over between runs.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val coroutine = LoadBitmapContinuation(
            keyHigh = keyHigh,
            keyLow = keyLow,
            decoder = decoder,
            cacheKey = cacheKey,
            resultCallback = resultCallback,
            continuation = completion as Continuation<Unit>,
        )
        coroutine.scope = value
        return coroutine
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as LoadBitmapContinuation).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED()
        when (label) {
            0 -> ResultKt.throwOnFailure(result)
            1, 2 -> Unit
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // runCatching turns any failure, including a failed lock or decode, into null. The return
        // inside it still leaves invokeSuspend, because runCatching is inline.
        val loaded =
            runCatching {
                if (label == 0) {
                    val mutex = MainDispatcherHelper.mutex
                    lockedMutex = mutex
                    label = 1
                    if (mutex.lock(this) === coroutine_suspended) {
                        return coroutine_suspended
                    }
                } else if (label == 1) {
                    ResultKt.throwOnFailure(result)
                }

                // The lock is held from here on and released on every path except suspension.
                val mutex = lockedMutex
                val image: ImageLoadResult?
                try {
                    // The currency check is skipped when resuming at label 2, because the decoder
                    // has already run. A stale key at label 0 or 1 skips the decoder entirely.
                    if (label != 2 && !MainDispatcherHelper.isCurrent(keyHigh, keyLow)) {
                        image = null
                    } else {
                        val bytes: Any?
                        if (label == 2) {
                            ResultKt.throwOnFailure(result)
                            bytes = result
                        } else {
                            label = 2
                            bytes = decoder.invoke(this)
                            if (bytes === coroutine_suspended) {
                                return coroutine_suspended
                            }
                        }
                        image = if (MainDispatcherHelper.isCurrent(keyHigh, keyLow)) {
                            val data = bytes as ByteArray
                            // Images above 2 MiB are not decoded.
                            if (data.size <= 2097152) {
                                val bitmap: Bitmap? = BitmapDecoding.decode(512, false, data)
                                bitmap?.let { ImageLoadResult(it) }
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    }
                } catch (e: Throwable) {
                    // Unlocking before the rethrow means a failed decode never leaves the shared
                    // mutex held. A suspension return above skips both unlocks, so the lock stays
                    // held until resumption.
                    mutex.unlock()
                    throw e
                }
                mutex.unlock()
                image
            }.getOrNull()

        synchronized(MainDispatcherHelper.lock) {
            val current = MainDispatcherHelper.isCurrent(keyHigh, keyLow)
            if (current && loaded != null) {
                MainDispatcherHelper.cache.put(cacheKey, loaded)
            }
            // The two-argument remove drops the entry only while it still maps to this deferred,
            // so any newer load under the same key stays in place.
            MainDispatcherHelper.pendingLoads.remove(cacheKey, resultCallback)
            // Waiters are always completed; a stale key yields null even if an image was decoded.
            resultCallback.complete(if (current) loaded else null)
        }
        return Unit
    }
}
