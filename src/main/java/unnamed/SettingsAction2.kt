package unnamed

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioManager
import java.io.File

/**
 * Context-bound settings and actions of dictation and forwarding: 2 stops the dictation foreground
 * service (SpeechController.stopForegroundService), 3 whether a session may start now, which needs
 * the dictation notification that the foreground service shows (canStartImmediately; otherwise the
 * session waits for the user in DisclosureRequiredState), 4 whether the app may record audio
 * (settingsCheck), 8 the encrypted file store that the pending forward request is kept in (ThunkAction's
 * PendingForwardHolder, which PendingForwardStore reads), 14 whether other audio is playing (the read-aloud
 * controller mixes with it, FocusType.MediaMix, only then and only when its mix setting is on). get() is the same value.
 */
class SettingsAction2(
    val context: Context,
    private val kind: Byte,
) : () -> Any? {
    override fun invoke(): Any? =
        when (kind.toInt()) {
            2 -> {
                context.stopService(ForegroundServiceStarter.serviceIntent(context))
                Unit
            }
            3 -> dictationNotificationEnabled()
            4 -> context.checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
            14 -> context.getSystemService(AudioManager::class.java)?.isMusicActive == true
            else -> {
                val dir = context.applicationContext.noBackupFilesDir
                FileStore(
                    File(dir, "pending-forward-requests"),
                    4259840L,
                    CipherKey("whitenoise.pending_forward_requests.aes_gcm.v1"),
                    4194304L,
                    null,
                )
            }
        }

    fun get(): Any? = invoke()

    /**
     * The foreground service's notification can show: the app's notifications are on and the
     * "composer_dictation" channel is missing (made on first use) or not blocked
     * (MessageAttachmentUtils.isDictationNotificationEnabled's rule).
     */
    private fun dictationNotificationEnabled(): Boolean {
        val manager = context.getSystemService(NotificationManager::class.java) ?: return false
        if (!manager.areNotificationsEnabled()) {
            return false
        }
        val channel = manager.getNotificationChannel("composer_dictation")
        return channel == null || channel.importance != NotificationManager.IMPORTANCE_NONE
    }
}

/**
 * SpeechController's typed form of the same values (`val canStartImmediately: () -> Boolean =
 * SettingsAction2(context, 3)`): the instance, seen with the result type its caller names.
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun <T> SettingsAction2(context: Context, kind: Int): () -> T = SettingsAction2(context, kind.toByte()) as () -> T
