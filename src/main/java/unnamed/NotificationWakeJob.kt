/*
 * Serves as one of two jobs, chosen by constructor. With a service and wake reason, invoke runs
 * connection recovery and monitoring, holding a partial wake lock and trace only for push wakes.
 * With an image action and chat, invoke prepares an image and sets it as the group image, clearing
 * the UI flags. All fields are nullable, and invoke dispatches on whether service is null.
 */
package unnamed

import android.os.PowerManager
import dev.ipf.whitenoise.android.R
import dev.ipf.whitenoise.android.notifications.NotificationStreamForegroundService
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.Dispatchers
class NotificationWakeJob private constructor(
    private val service: NotificationStreamForegroundService?,
    private val kind: WakeReason?,
    private val repository: AccountRepository,
    private val action: (suspend () -> PreparedImage)?,
    private val chat: ChatController?,
    private val loadingFlag: MutableState<Any?>?,
    private val uploadingFlag: MutableState<Any?>?,
    private val busyFlag: MutableState<Any?>?,
) {
    constructor(
        service: NotificationStreamForegroundService,
        kind: WakeReason,
        repository: AccountRepository,
    ) : this(service, kind, repository, null, null, null, null, null)

    constructor(
        action: suspend () -> PreparedImage,
        chat: ChatController,
        repository: AccountRepository,
        loadingFlag: MutableState<Any?>,
        uploadingFlag: MutableState<Any?>,
        busyFlag: MutableState<Any?>,
    ) : this(null, null, repository, action, chat, loadingFlag, uploadingFlag, busyFlag)

    /**
     * The group image job as ImageSearchScreen builds it for the app state's launchAccountJob: the app
     * state is the AccountRepository; the trailing continuation slot of its Java call is not used.
     */
    constructor(
        action: suspend () -> PreparedImage,
        chat: ChatController,
        repository: AccountManager,
        loadingFlag: MutableState<Any?>,
        uploadingFlag: MutableState<Any?>,
        busyFlag: MutableState<Any?>,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    ) : this(null, null, repository as AccountRepository, action, chat, loadingFlag, uploadingFlag, busyFlag)

    suspend operator fun invoke() {
        // Instances built for the group image run that path instead of the wake path.
        val service = service ?: return setGroupImage()
        val kind = kind ?: return
        // Only PushWake acquires a wake lock; other reasons recover without one.
        val powerManager = if (kind == WakeReason.PushWake) {
            service.getSystemService(PowerManager::class.java)
        } else {
            null
        }
        // runCatching turns a failure to create or acquire the lock into null, so recovery still
        // runs, just without a lock or trace.
        val wakeLock = if (powerManager != null) {
            runCatching {
                powerManager.newWakeLock(
                    PowerManager.PARTIAL_WAKE_LOCK,
                    "${service.packageName}:notification-push-wake",
                ).apply {
                    // Not reference counted, so one release frees it; the 30 000 ms timeout frees
                    // it on its own if release never happens.
                    setReferenceCounted(false)
                    acquire(30_000L)
                }
            }.getOrNull()
        } else {
            null
        }
        // A trace and its watchdog exist only while a wake lock was obtained; the watchdog runs on
        // the service scope.
        val trace = if (wakeLock != null) TraceRegistry.begin("WhiteNoise.recovery.push-wake-lock") else null
        val watchdog = if (trace != null) {
            service.serviceScope.launch(BackgroundDispatcher) {
                TraceRegistry.watch(trace)
            }
        } else {
            null
        }
        try {
            Arrangement2.recover(repository, kind)
            service.monitorConnection(repository)
        } finally {
            if (wakeLock?.isHeld == true) {
                runCatching { wakeLock.release() }
            }
            TraceRegistry.end(trace)
            watchdog?.cancel(null)
        }
    }

    /**
     * Returns quietly when any group-image field is null, as in instances built for the wake path.
     */
    suspend fun setGroupImage() {
        val action = action ?: return
        val chat = chat ?: return
        val loadingFlag = loadingFlag ?: return
        val uploadingFlag = uploadingFlag ?: return
        val busyFlag = busyFlag ?: return
        try {
            // Loading and uploading flags clear only when the update reports success; failures in
            // the action or update become a toast, except cancellation.
            if (chat.updateGroupImage(action())) {
                loadingFlag.setValue(false)
                uploadingFlag.setValue(false)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ToastReporter.report(repository, R.string.toast_couldnt_prepare_image, "GROUP_IMAGE_PREPARE", e)
        } finally {
            busyFlag.setValue(false)
        }
    }
}
