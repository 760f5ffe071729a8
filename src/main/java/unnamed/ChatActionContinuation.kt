package unnamed

import dev.ipf.marmotkit.MarmotInterface
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi
import java.io.File
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/**
 * Merged suspend blocks under one name, chosen by variant. 8: the request over the core that
 * SendMediaAttachmentsContinuation hands to runWithSession: the core's sendMediaAttachments with
 * the four arguments in the caller's order (its list holds the attachment references that the
 * core takes). 4: AttachmentCache.runLocked's IO block: the action runs on the file while the
 * key's lock bucket is held; an IOException is kept in ioFailure and any other failure in
 * failure, for runLocked to rethrow. The other merged shapes under this name (DragRecognizer's
 * launch, the forward of ForwardMessagesToDestinations) have their callers out of the build;
 * NAMES.md, issue 4.
 */
class ChatActionContinuation : suspend (Any?) -> Any? {
    private val variant: Byte
    private var first: String? = null
    private var second: String? = null
    private var attachments: List<*>? = null
    private var caption: String? = null
    private var bucket: CacheBucket? = null
    private var action: Function1<*, *>? = null
    private var failure: Ref.ObjectRef<Throwable?>? = null
    private var file: File? = null
    private var ioFailure: Ref.ObjectRef<IOException?>? = null

    constructor(
        first: String?,
        second: String?,
        attachments: List<*>?,
        caption: String?,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
        variant: Byte,
    ) {
        this.first = first
        this.second = second
        this.attachments = attachments
        this.caption = caption
        this.variant = variant
    }

    constructor(
        bucket: CacheBucket,
        action: Function1<*, *>,
        failure: Ref.ObjectRef<Throwable?>,
        file: File,
        ioFailure: Ref.ObjectRef<IOException?>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
        variant: Byte,
    ) {
        this.bucket = bucket
        this.action = action
        this.failure = failure
        this.file = file
        this.ioFailure = ioFailure
        this.variant = variant
    }

    @Suppress("UNCHECKED_CAST")
    override suspend operator fun invoke(receiver: Any?): Any? =
        when (variant.toInt()) {
            4 -> {
                synchronized(bucket!!) {
                    try {
                        (action as Function1<File, Any?>).invoke(file!!)
                    } catch (e: IOException) {
                        ioFailure!!.element = e
                    } catch (t: Throwable) {
                        failure!!.element = t
                    }
                }
                kotlin.Unit
            }
            else ->
                (receiver as MarmotInterface).sendMediaAttachments(
                    first!!,
                    second!!,
                    attachments as List<MediaAttachmentReferenceFfi>,
                    caption!!,
                )
        }
}
