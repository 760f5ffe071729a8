package unnamed

/** The chat a composer's mention search runs in (MultiTaskCoroutine kind 3): its ChatController. */
typealias GroupContext = ChatController
