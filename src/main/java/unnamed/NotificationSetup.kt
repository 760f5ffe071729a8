package unnamed

import android.content.Context
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat
import dev.ipf.whitenoise.android.R

/**
 * The app's notification channels: one per notification category (MessageKind), its id the
 * category's key and its name the label the settings rows give it (AppStateJob at start,
 * AppStartupTasks before the update notification). The update notification is posted at low
 * priority, so its channel is low; the others have the default importance. Creating a channel
 * that exists only renames it.
 */
object NotificationSetup {
    @JvmStatic
    fun createNotificationChannels(context: Context) {
        val channels = MessageKind.entries.map { kind ->
            val importance = if (kind == MessageKind.APP_UPDATES) {
                NotificationManagerCompat.IMPORTANCE_LOW
            } else {
                NotificationManagerCompat.IMPORTANCE_DEFAULT
            }
            NotificationChannelCompat.Builder(kind.key, importance)
                .setName(context.getString(labelOf(kind)))
                .build()
        }
        NotificationManagerCompat.from(context).createNotificationChannelsCompat(channels)
    }

    private fun labelOf(kind: MessageKind): Int = when (kind) {
        MessageKind.DIRECT_MESSAGES -> R.string.notification_channel_direct_messages
        MessageKind.GROUP_MESSAGES -> R.string.notification_channel_group_messages
        MessageKind.MENTIONS -> R.string.notification_channel_mentions
        MessageKind.REACTIONS -> R.string.notification_channel_reactions
        MessageKind.INVITES -> R.string.notification_channel_invites
        MessageKind.GROUP_MEMBERSHIP -> R.string.notification_channel_group_membership
        MessageKind.AGENT_ACTIVITY -> R.string.notification_channel_agent_activity
        MessageKind.APP_UPDATES -> R.string.notification_channel_app_updates
    }
}
