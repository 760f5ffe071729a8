package unnamed

import android.content.Context

/** Whether the app may post notifications, as ChatNotificationManager asks it (AppGroupHelper.canPostNotifications). */
object NotificationPermissions {
    @JvmStatic
    fun areEnabled(context: Context): Boolean = AppGroupHelper.canPostNotifications(context)
}
