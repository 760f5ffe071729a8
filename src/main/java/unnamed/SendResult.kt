package unnamed

/**
 * What a save of a message's attachments gave (MediaSaver.saveAll, ConversationLoader): how many
 * were saved, how many it tried (MediaSaver.saveAll gives the attachments' count), and the first
 * error. ConversationLoader sums the results of its messages, keeping the first error.
 */
data class SendResult(val successCount: Int, val attemptCount: Int, val error: Throwable?) {
    companion object {
        @JvmField val EMPTY = SendResult(0, 0, null)
    }
}
