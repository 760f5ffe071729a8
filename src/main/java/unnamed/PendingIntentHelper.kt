package unnamed

import android.app.PendingIntent

/**
 * Sends a pending intent (SuspendableSupplier kind 3 runs a RemoteAction's action intent), as AppUtils2 sends one: from
 * API 34 on with the background activity start allowed, a cancelled intent logged.
 */
object PendingIntentHelper {
    @JvmStatic
    fun sendPendingIntent(intent: PendingIntent) {
        AppUtils2.sendPendingIntent(intent)
    }
}
