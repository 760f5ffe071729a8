package unnamed

import android.util.Log

/** The debug log of the values a chat notification is built from (ChatNotificationBuilder skips it in privacy mode). */
object NotificationLog {
    fun record(value: String?) {
        Log.d("NotificationLog", value.toString())
    }
}
