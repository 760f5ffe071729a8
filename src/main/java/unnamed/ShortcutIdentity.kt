package unnamed

/**
 * What a published conversation shortcut was built from (ChatNotificationManager.showNotification
 * caches it per shortcut id): equal values need no republish. The avatars' bitmap generation ids
 * are part of it, so a changed avatar republishes the shortcut under unchanged names.
 */
data class ShortcutIdentity(
    val id: String,
    val accountKey: String,
    val label: String,
    val name: String,
    val tag: String,
    val initialsLabel: String?,
    val iconKey: String,
    val groupAvatarRef: String?,
    val groupAvatarGeneration: Int?,
    val senderAvatarRef: String?,
    val senderAvatarGeneration: Int?,
    val isBot: Boolean,
)
