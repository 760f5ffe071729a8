package unnamed

/** The forward's state under ChatUtils.kt's name. */
typealias SendState = ConversationStatus

/**
 * A forward to several chats as its progress card shows it (ForwardUiKt.ShowForwardProgress) and its
 * session keeps it (ChatSession2's state): each target chat's progress, the forward's state, and how
 * many of its attachments are prepared of how many. ChatUtils.kt cancels the targets not done
 * (copy of messages and sendState).
 */
data class ConversationState(
    @JvmField val messages: List<ForwardTargetProgress>,
    @JvmField val sendState: ConversationStatus,
    @JvmField val preparedAttachments: Int,
    @JvmField val totalAttachments: Int,
) {
    /** [sendState] under the progress card's name. */
    @JvmField val status: ConversationStatus = sendState

    /** The targets, under the names the progress card counts them by (attachments) and lists them by (d). */
    @JvmField val attachments: List<ForwardTargetProgress> = messages
    @JvmField val d: List<ForwardTargetProgress> = messages

    /** How many targets the forward reached (the card's completed and partial summaries). */
    fun sentCount(): Int = messages.count { it.phase == DeliveryStatus2.Completed }

    /** A forward still under way: preparing, sending or cancelling (a second one is not started meanwhile). */
    fun isRunning(): Boolean =
        sendState == ConversationStatus.Preparing || sendState == ConversationStatus.Sending || sendState == ConversationStatus.Cancelling

    /** Whether a forward just restarted has sending to do, so that its send loop is launched (ViewModelAction 13): [isRunning]. */
    fun shouldSync(): Boolean = isRunning()

    /** A forward that ended with targets not reached (partly sent, failed or cancelled), which can be sent again. */
    fun canRestart(): Boolean =
        sendState == ConversationStatus.Partial || sendState == ConversationStatus.Failed || sendState == ConversationStatus.Cancelled
}

/**
 * A target's progress with some parts replaced, as Kotlin's data-class copy reads (ChatUtils.kt cancels a target
 * with `copy(phase = ...)`): ForwardTargetProgress.copy with no part kept from the source by mask.
 */
fun ForwardTargetProgress.copy(
    phase: DeliveryStatus2 = this.phase,
    uploadedAttachments: Int = this.uploadedAttachments,
    sentMessages: Int = this.sentMessages,
    failureStage: ForwardFailureStage? = this.failureStage,
): ForwardTargetProgress = ForwardTargetProgress.copy(this, phase, uploadedAttachments, sentMessages, failureStage, 0)
