package unnamed

class MessageSyncTask(
    private val kind: Byte,
    private val repository: ChatController,
    private val request: MessageEntry2,
) {
    /** The task as StateActionRunner builds it (a compiled suspend lambda's arguments: no frame yet, the kind last). */
    constructor(repository: ChatController, request: MessageEntry2, continuation: kotlin.coroutines.Continuation<*>?, kind: Byte) :
        this(kind, repository, request)

    suspend operator fun invoke() {
        // Kinds outside 0..2 only mark the message; others sync.
        if (kind.toInt() !in 0..2) {
            repository.updateMessage(request.message.messageIdHex, true)
        } else {
            repository.syncMessages(request)
        }
    }
}
