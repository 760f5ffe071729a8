package unnamed

import android.content.Context
import android.content.Intent
import java.util.concurrent.ConcurrentHashMap

/**
 * Starts the dictation foreground service for a session (SpeechController's startForegroundService):
 * the session's token goes with the start, and the ready callback is kept under that token until
 * the service, once in the foreground, calls [ready] with it. True when the start was accepted.
 */
class ForegroundServiceStarter(
    private val context: Context,
    private val kind: Int,
) : (String, () -> Any?) -> Boolean {
    override fun invoke(token: String, onReady: () -> Any?): Boolean {
        pendingReady[token] = onReady
        val intent = serviceIntent(context).putExtra(EXTRA_TOKEN, token)
        val started = try {
            context.startForegroundService(intent) != null
        } catch (e: RuntimeException) {
            false
        }
        if (!started) {
            pendingReady.remove(token)
        }
        return started
    }

    companion object {
        const val SERVICE_CLASS = "dev.ipf.whitenoise.android.audio.ConversationDictationForegroundService"
        const val EXTRA_TOKEN = "dev.ipf.whitenoise.android.audio.extra.DICTATION_TOKEN"
        private val pendingReady = ConcurrentHashMap<String, () -> Any?>()

        @JvmStatic
        fun serviceIntent(context: Context): Intent = Intent().setClassName(context, SERVICE_CLASS)

        /** The service is in the foreground for this token: its session's ready callback runs once. */
        @JvmStatic
        fun ready(token: String) {
            pendingReady.remove(token)?.invoke()
        }
    }
}
