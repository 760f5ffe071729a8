package unnamed

class ChatSyncLoop(
    private val chatContext: ChatContext,
    private val session: ChatSession2
) {
    suspend fun run() {
        // Hands updates over as long as this session is still the current one.
        var attempt = 0
        while (chatContext.results === session) {
            if (!chatContext.shouldRetry(session, session.stateHolder.firstMatching(), attempt)) {
                break
            }
            attempt += 1
        }

        // Checked again so a session replaced during the loop never writes its state into
        // stateMap.
        if (chatContext.results === session) {
            chatContext.stateMap.update(session.stateHolder.state.value)
        }
    }
}
