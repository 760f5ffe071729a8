package unnamed

/** Where a conversation notification comes from (AccountManager.showNotification): its account and its conversation. */
class NotificationSource(@JvmField val accountIdHex: String, @JvmField val groupIdHex: String)

/** How a conversation notification is posted (AccountManager.showNotification): without sound when [quiet]. */
class NotificationChannelInfo(@JvmField val quiet: Boolean)

/** What a conversation notification shows (AccountManager.showNotification): the sender's name and the text, where known. */
class NotificationDisplayInfo(@JvmField val senderName: String?, @JvmField val text: String?)
