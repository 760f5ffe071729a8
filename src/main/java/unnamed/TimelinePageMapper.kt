/*
 * Loads one notification-reply timeline page for a fixed account and cursor: each invocation runs
 * a ChatTimelineTask through the repository's FFI runner with the given boundary and limit, then
 * copies every record into a message in the same order.
 */
package unnamed

import dev.ipf.marmotkit.TimelinePageFfi

class TimelinePageMapper(val repository: AccountRepository, val accountIdHex: String, val cursor: String) :
    suspend (NotificationReplyRecoveryBoundary, UInt) -> NotificationReplyTimelinePage {

    override suspend fun invoke(boundary: NotificationReplyRecoveryBoundary, limit: UInt): NotificationReplyTimelinePage {
        val ffi: TimelinePageFfi =
            this.repository.runFfi(ChatTimelineTask(this.accountIdHex, this.cursor, boundary, limit, null)) as TimelinePageFfi
        val messages = ffi.messages.mapTo(ArrayList<NotificationReplyTimelineMessage>()) { record ->
            val timelineAt: ULong = record.timelineAt
            NotificationReplyTimelineMessage(record.messageIdHex, record.sourceMessageIdHex, record.direction, record.plaintext, timelineAt)
        }
        // hasMoreAfter is carried over unchanged.
        return NotificationReplyTimelinePage(messages, ffi.hasMoreAfter)
    }
}
