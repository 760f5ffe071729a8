package unnamed

import android.app.PendingIntent

/** Sends a pending intent (SuspendableSupplier kind 3 runs a RemoteAction's action intent). */
object PendingIntentHelper {
    @JvmStatic
    fun sendPendingIntent(intent: PendingIntent) {
        intent.send()
    }
}
