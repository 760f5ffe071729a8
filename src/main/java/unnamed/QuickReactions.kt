package unnamed

import android.content.Context

/**
 * The quick reactions, in order: the reactions that a chat notification offers and the only ones
 * that NotificationActionReceiver sends (ChatNotificationManager's iconResolver hands them on).
 * No file keeps a user's own set (the picker's CONFIGURE_QUICK_REACTION choice goes to a callback
 * in no file), so every [context] gets the default set.
 */
@Suppress("UNUSED_PARAMETER")
fun loadQuickReactions(context: Context): List<String> = DEFAULT_QUICK_REACTIONS

/** The default quick reactions, which no file lists (reading chosen: six common reactions). */
val DEFAULT_QUICK_REACTIONS: List<String> = listOf("👍", "❤️", "😂", "😮", "😢", "🙏")
