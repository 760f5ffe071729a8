package unnamed

import android.content.Context
import androidx.core.app.NotificationCompat

/**
 * ChatNotificationManager's builder factory (variant 16, its `shortcutBuilder`): the builder of a
 * notification on a channel, which PostNotificationBlock fills and posts.
 */
class NotificationFunction(
    @Suppress("UNUSED_PARAMETER") variant: Byte,
) : (Context, String) -> NotificationCompat.Builder {
    override fun invoke(context: Context, channelId: String): NotificationCompat.Builder =
        NotificationCompat.Builder(context, channelId)
}
