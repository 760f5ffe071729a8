package unnamed

/** Tests on a conversation that the message composables make (MessageContent.MessageEntry). */
object ChatControllerChecks {
    /**
     * Whether the conversation is a direct chat: the chat list item's matchesConversationKind, which the
     * controller keeps (a DIRECT row, or, without a kind, two members and no name: ChatEditPolicy.allowsConversation).
     */
    @JvmStatic
    fun isDirectChat(controller: ChatController): Boolean = controller.matchesConversationKind
}
