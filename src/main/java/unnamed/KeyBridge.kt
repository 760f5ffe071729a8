package unnamed

/**
 * The key normalization a chat list session hands its filters (ChatFilter's `session.bridge`): the chat
 * list's own, ChatListUtils.normalizeKey, so keys that differ in case or surrounding spaces are one key.
 */
object KeyBridge {
    fun normalizeKey(key: String): String = ChatListUtils.normalizeKey(key)
}
