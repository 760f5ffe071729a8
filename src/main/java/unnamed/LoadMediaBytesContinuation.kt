/*
 * Gets an attachment's bytes as a one-step coroutine. If cachedBytes is not null it is returned at
 * once and the repository is not called. Otherwise ChatController.loadMediaBytes runs with the
 * stored id, size limit, reference and key provider. started records that the load call was made,
 * so a resumption returns the delivered value instead of loading again.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE", "ARGUMENT_TYPE_MISMATCH")
package unnamed

import dev.ipf.whitenoise.android.state.AttachmentDownloadPriority

import dev.ipf.marmotkit.MediaAttachmentReferenceFfi
import kotlin.coroutines.Continuation

import kotlin.coroutines.jvm.internal.SuspendLambda
import dev.ipf.whitenoise.android.state.AttachmentDownloadPriority as AttachmentCallback
internal class LoadMediaBytesContinuation(
    private val cachedBytes: ByteArray?,
    private val repository: ChatController,
    private val mediaId: String,
    private val maxBytes: Int,
    private val reference: MediaAttachmentReferenceFfi,
    private val keyProvider: AttachmentCallback,
    continuation: Continuation<ByteArray?>,
) : SuspendLambda(1, continuation), Function1<Continuation<ByteArray?>, Any?> {
    private var started = false

    override fun invoke(value: Continuation<ByteArray?>): Any? =
        (create(value) as LoadMediaBytesContinuation).invokeSuspend(Unit)

    /**
     * Copies every captured value into a fresh instance, so each run starts with started false.
     */
    override fun create(completion: Continuation<*>): Continuation<Unit> = LoadMediaBytesContinuation(
        cachedBytes = cachedBytes,
        repository = repository,
        mediaId = mediaId,
        maxBytes = maxBytes,
        reference = reference,
        keyProvider = keyProvider,
        continuation = completion as Continuation<ByteArray?>,
    )

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED()

        when (started) {
            false -> ResultKt.throwOnFailure(result)
            true -> {
                ResultKt.throwOnFailure(result)
                // Resumption after loadMediaBytes suspended: a failure is rethrown, otherwise the
                // delivered bytes, which may be null, are the result.
                return result as ByteArray?
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // started stays false on this path, since no suspension can follow.
        cachedBytes?.let { return it }
        started = true
        val loaded = repository.loadMediaBytes(
            mediaId = mediaId,
            maxBytes = maxBytes,
            reference = reference,
            keyProvider = keyProvider,
            continuation = this,
        )
        if (loaded === coroutineSuspended) {
            return coroutineSuspended
        }
        // loadMediaBytes finished without suspending, so its value is returned directly.
        return loaded as ByteArray?
    }
}
