package dev.ipf.marmotkit

/**
 * Runtime message update event.
 */
sealed class MessageUpdateFfi {
    
    /**
     * A received message.
     */
    data class Message(
        val `received`: RuntimeMessageReceivedFfi
    ) : MessageUpdateFfi() {
        companion object
    }
    
    /**
     * An agent stream has started.
     */
    data class AgentStreamStarted(
        val `received`: RuntimeMessageReceivedFfi
    ) : MessageUpdateFfi() {
        companion object
    }
    
    /**
     * Sealed, so a when over both cases needs no else branch; adding a case breaks those.
     */
    companion object
}
