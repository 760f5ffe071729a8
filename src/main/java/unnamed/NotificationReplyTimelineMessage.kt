package unnamed

/**
 * A message of the notification reply recovery's timeline page (TimelinePageMapper): its id, the id
 * of the message it stands for, its direction, its text and its time on the timeline.
 */
data class NotificationReplyTimelineMessage(
    val messageIdHex: String,
    val sourceMessageIdHex: String?,
    val direction: String,
    val plaintext: String,
    val timelineAt: ULong,
)
