package dev.ipf.whitenoise.android.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.core.app.NotificationCompat
import dev.ipf.whitenoise.android.R
import dev.ipf.whitenoise.android.WhiteNoiseApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import dev.ipf.marmotkit.NotificationUpdateFfi
import unnamed.AccountRepository
import unnamed.BackgroundTask
import unnamed.ChatNotificationManager
import unnamed.NotificationStreamStartJob
import unnamed.NotificationWakeJob
import unnamed.WakeReason

/**
 * Keeps the messaging core's notification stream open while the app is in the background. It is
 * started with START_STREAM_FOREGROUND_SERVICE (ServiceStarter, the capability fallback), the
 * trigger in EXTRA_START_TRIGGER and, for the fallback, its generation; it shows its ongoing
 * notification in the "keep connected" channel and runs one cycle per start in [serviceScope].
 */
class NotificationStreamForegroundService : Service() {
    val serviceScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val manager = getSystemService(NotificationManager::class.java)!!
        manager.createNotificationChannel(
            NotificationChannel(CHANNEL_ID, getString(R.string.keep_connected), NotificationManager.IMPORTANCE_MIN),
        )
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_stat_whitenoise)
            .setContentTitle(getString(R.string.keep_connected))
            .setContentText(getString(R.string.keep_connected_subtitle))
            .setOngoing(true)
            .build()
        startForeground(NOTIFICATION_ID, notification)
        // A start without an intent is the system restarting the service: it keeps the stream.
        val trigger = intent?.getStringExtra(EXTRA_START_TRIGGER)
        val reason = WakeReason.entries.firstOrNull { it.trigger == trigger } ?: WakeReason.SystemWake
        val forceUpdate = intent?.hasExtra(EXTRA_CAPABILITY_FALLBACK_GENERATION) == true
        @Suppress("UNCHECKED_CAST")
        serviceScope.launch(block = NotificationStreamStartJob(this, reason, intent, forceUpdate, startId, null) as suspend CoroutineScope.() -> Unit)
        return KEEP_ALIVE_MODE
    }

    /**
     * One cycle, in the JVM form that NotificationStreamStartJob calls: a start with an intent or a
     * wake catches up first (a push wake records the catch-up it owes; NotificationWakeJob, then the stream), the system's restart goes
     * straight to the stream. When the stream ends the service stops for this start.
     */
    fun runServiceCycle(reason: WakeReason, hasIntent: Boolean, shouldWake: Boolean, startId: Int, completion: Continuation<Any?>): Any? =
        suspend {
            val repository = (application as WhiteNoiseApplication).appState
            if (shouldWake || hasIntent) {
                // A push wake first records the catch-up it owes (BackgroundTask 14: a new pending generation in the
                // push preferences), which the wake's catch-up runs and clears.
                @Suppress("UNCHECKED_CAST")
                if (reason == WakeReason.PushWake) serviceScope.launch(block = BackgroundTask(this, null, 14) as suspend CoroutineScope.() -> Unit).join()
                NotificationWakeJob(this, reason, repository)()
            } else {
                monitorConnection(repository)
            }
            stopSelf(startId)
        }.startCoroutineUninterceptedOrReturn(completion)

    /** Reads the core's notification stream and posts each update until the stream or the service ends. */
    suspend fun monitorConnection(repository: AccountRepository) {
        val subscription = repository.runInBackground { it.subscribeNotifications() }
        val notifications = ChatNotificationManager(this)
        try {
            while (serviceScope.isActive) {
                val update = subscription.next() as NotificationUpdateFfi? ?: break
                // While the app is locked the notification hides its content. Each carries the chat's
                // conversation shortcut and the reply and mark-read actions (NotificationActionReceiver).
                notifications.showConversationNotification(
                    update,
                    hideContent = repository.isNotificationPrivacyEnabled(),
                    withShortcut = true,
                    withActions = true,
                    stillCurrent = { serviceScope.isActive },
                    nameResolver = { key -> repository.getDisplayName2(key) },
                )
            }
        } finally {
            subscription.close()
        }
    }

    override fun onDestroy() {
        serviceScope.cancel()
        super.onDestroy()
    }

    companion object {
        /** What onStartCommand returns: the system restarts the service after it is killed. */
        @JvmField val KEEP_ALIVE_MODE = START_STICKY
        const val CHANNEL_ID = "keep_connected"
        const val NOTIFICATION_ID = 7301
        const val EXTRA_START_TRIGGER = "dev.ipf.whitenoise.android.notifications.EXTRA_START_TRIGGER"
        const val EXTRA_CAPABILITY_FALLBACK_GENERATION = "dev.ipf.whitenoise.android.notifications.EXTRA_CAPABILITY_FALLBACK_GENERATION"
    }
}
