package unnamed

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/**
 * ChatNotificationManager's `settingsProvider`: whether the user lets this app's notifications show,
 * read before a post is built and again before it is written (NotificationUpdateAction's second check).
 */
object SettingsProviderFunction : (Context) -> Boolean {
    override fun invoke(context: Context): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()
}
