package unnamed

/**
 * A chat's notification settings as its settings screen asks for them (NotificationSettingsKt):
 * the conversation's key for the active account, whether it is a direct chat, its name for the
 * channels, and its vibration.
 */
data class ChatNotificationRequest(
    @JvmField val conversationKey: String,
    @JvmField val direct: Boolean,
    @JvmField val chatName: String?,
    @JvmField val vibration: ConversationFilter,
) {
    /** The conversation's key under the name WorkerCoroutine 7 reads it by. */
    @JvmField val groupId: String = conversationKey
}
