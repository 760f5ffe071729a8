package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import dev.ipf.marmotkit.MarmotInterface
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi
import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/**
 * Merged suspend blocks under one name, chosen by variant. 8: the request over the core that
 * SendMediaAttachmentsContinuation hands to runWithSession: the core's sendMediaAttachments with
 * the four arguments in the caller's order (its list holds the attachment references that the
 * core takes). 4: AttachmentCache.runLocked's IO block: the action runs on the file while the
 * key's lock bucket is held; an IOException is kept in ioFailure and any other failure in
 * failure, for runLocked to rethrow. 12: the conversation's jump to its newest message
 * (ConversationScreen's jump-to-newest button, DragRecognizer 5): when the core holds messages newer
 * than the ones read, the timeline is read again from its newest message (what the screen's paging
 * controller's refresh does: ChatController.reloadTimeline), then the list is scrolled to its last row;
 * the jump's error state is cleared as it starts and holds the failure when the reload fails. 8 is also
 * the forward's send of a caption with attachments (ForwardMessagesToDestinations).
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
    private var jumpError: MutableState<Any?>? = null
    private var controller: ChatController? = null
    private var listState: LazyListState? = null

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

    /** 8 as a forward sends a caption with attachments ([payload]'s caption, none as an empty one; ForwardMessagesToDestinations). */
    constructor(first: String?, second: String?, attachments: List<*>?, payload: MediaPayload, completion: Continuation<*>?) :
        this(first, second, attachments, payload.caption ?: "", completion, 8)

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

    /**
     * DragRecognizer 5's form: the screen's paging controller (its refresh is the controller's
     * reloadTimeline, which the jump calls), the jump's error state, the conversation, its list, and
     * the screen's state DragRecognizer hands on with them, which the jump does not change.
     */
    constructor(
        @Suppress("UNUSED_PARAMETER") paging: Any?,
        jumpError: MutableState<Any?>,
        controller: ChatController,
        listState: LazyListState,
        @Suppress("UNUSED_PARAMETER") screenState: MutableState<Any?>?,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
        variant: Byte,
    ) {
        this.jumpError = jumpError
        this.controller = controller
        this.listState = listState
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
            12 -> {
                val error = jumpError!!
                error.value = null
                try {
                    if (controller!!.hasNewerPages()) controller!!.reloadTimeline()
                    val last = listState!!.layoutInfo.totalItemsCount - 1
                    if (last >= 0) listState!!.scrollToItem(last)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    error.value = e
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
