package unnamed

import dev.ipf.marmotkit.MarmotInterface
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi
import kotlin.coroutines.Continuation

/**
 * The request over the core that SendMediaAttachmentsContinuation hands to runWithSession
 * (variant 8): the core's sendMediaAttachments with the four arguments in the caller's order
 * (its list holds the attachment references that the core takes). The other merged shapes under
 * this name (AttachmentCache's locked IO block, DragRecognizer's launch, the forward of
 * ForwardMessagesToDestinations) have their callers out of the build; NAMES.md, issue 4.
 */
class ChatActionContinuation(
    private val first: String?,
    private val second: String?,
    private val attachments: List<*>?,
    private val caption: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") variant: Byte,
) : suspend (MarmotInterface) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override suspend operator fun invoke(receiver: MarmotInterface): Any? =
        receiver.sendMediaAttachments(first!!, second!!, attachments as List<MediaAttachmentReferenceFfi>, caption!!)
}
