package unnamed

/** What a conversation shows where its composer stands, under GroupStatus' name: ChatMessageItem's MessageSide. */
typealias ChatInputState = MessageSide
