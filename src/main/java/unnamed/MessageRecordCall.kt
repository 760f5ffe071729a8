/*
 * Acts as a suspend function whose input must match kind: a record for kind 0, a scroll command
 * for any other kind, so a mismatched input fails at the cast with ClassCastException.
 */
package unnamed

import dev.ipf.marmotkit.AppMessageRecordFfi

// Kind 0 stores the given record; any other kind scrolls the given view for the repository.
class MessageRecordCall(
    private val repository: ChatController,
    private val kind: Byte
) : suspend (Any) -> Any? {

    override suspend operator fun invoke(receiver: Any): Any? {
        return if (kind == 0x00.toByte()) {
            val record = receiver as AppMessageRecordFfi
            val res = repository.storeRecord(
                record,
                false
            )
            res
        } else {
            val scroll = receiver as ConversationScrollCommand
            val conversationId = ResultParser.conversationIdOf(repository)
            val deleteJob = DeleteMessageJob(repository)
            scroll.scrollToPositionSmooth(
                conversationId,
                deleteJob
            )
            // The scroll path yields Unit regardless of what the scroll call returns.
            Unit
        }
    }
}
