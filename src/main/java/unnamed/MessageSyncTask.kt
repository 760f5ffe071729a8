package unnamed

class MessageSyncTask(
    private val kind: Byte,
    private val repository: ChatController,
    private val request: MessageEntry2,
) {
    suspend operator fun invoke() {
        // Kinds outside 0..2 only mark the message; others sync.
        if (kind.toInt() !in 0..2) {
            repository.updateMessage(request.message.messageIdHex, true)
        } else {
            repository.syncMessages(request)
        }
    }
}
