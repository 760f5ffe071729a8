package unnamed

import android.content.Context
import android.content.SharedPreferences
import java.security.SecureRandom

/**
 * The tap tokens of the app's notifications and shortcuts. Each notification name (the first path
 * segment of its "whitenoise-notify://open/" link) gets a random token, kept in private
 * preferences and carried in the intent's TAP_TOKEN extra; MainActivity accepts a tap only when
 * the extra equals the stored token (ThemeStateCollector compares them in constant time), so
 * another app cannot forge a notification tap. A token is dropped when its notification is
 * cancelled.
 */
class NotificationTapTokenStore(context: Context) {
    @JvmField
    val prefs: SharedPreferences =
        context.applicationContext.getSharedPreferences("whitenoise.notification_tap_tokens", Context.MODE_PRIVATE)

    /** The stored token of [name], or a new one when it has none (or holds a malformed one). */
    @Synchronized
    fun tokenFor(name: String?): String {
        val key = keyFor(name.orEmpty())
        prefs.getString(key, null)?.takeIf { isValid(it) }?.let { return it }
        val bytes = ByteArray(TOKEN_BYTES)
        secureRandom.nextBytes(bytes)
        val token = bytes.joinToString("") { "%02x".format(it.toInt() and 0xff) }
        prefs.edit().putString(key, token).apply()
        return token
    }

    fun issueToken(name: String?): String = tokenFor(name)

    @Synchronized
    fun remove(name: String) {
        prefs.edit().remove(keyFor(name)).apply()
    }

    companion object {
        private const val TOKEN_BYTES = 32

        @JvmField
        val secureRandom = SecureRandom()

        /** The preference key of a notification name's token. */
        @JvmStatic
        fun keyFor(name: String): String = "tap_token:$name"

        /** Whether [token] has the form that [tokenFor] gives: 64 lowercase hex digits. */
        @JvmStatic
        fun isValid(token: String): Boolean =
            token.length == TOKEN_BYTES * 2 && token.all { it in '0'..'9' || it in 'a'..'f' }
    }
}

/** The tap-token store over the application's preferences. */
fun notificationTapTokenStore(context: Context): NotificationTapTokenStore = NotificationTapTokenStore(context)
