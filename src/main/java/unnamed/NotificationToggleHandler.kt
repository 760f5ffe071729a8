package unnamed

import android.Manifest
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A switch of the Notifications page (NotificationSettingsLambda): [kind] 0 the background connection ("Stay connected"),
 * 1 the active account's local notifications, 2 its native push. Turning one on while the app may not post notifications
 * (API 33+) marks the row's request as pending and asks for the permission through the page's launcher: its answer
 * (StateMachineTask 25) turns the pending rows on after a grant (PermissionFollowUp). Any other change is made at once,
 * in the app state's background scope.
 */
class NotificationToggleHandler(
    private val repository: AccountRepository,
    private val permissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    private val pendingRequest: MutableState<Boolean>,
    private val kind: Byte,
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        if (enabled && !AppGroupHelper.canPostNotifications(repository.appContext)) {
            pendingRequest.value = true
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            return
        }
        repository.launchAction { repository.setNotificationRow(kind.toInt(), enabled) }
    }
}

/**
 * A Notifications page row turned on once the notification permission is granted (StateMachineTask 25, for each row
 * whose request was pending): [kind] 4 the local notifications, 5 the background connection, 6 the native push. The
 * app state the page hands over is the one AppViewModel, the AccountManager.
 */
open class PermissionFollowUp(
    private val viewModel: AppViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val row = when (kind.toInt()) {
            4 -> 1
            5 -> 0
            else -> 2
        }
        (viewModel as AccountManager).setNotificationRow(row, true)
    }
}

/** A Notifications page row's setting: 0 the background connection, 1 local notifications, 2 native push (the core's answer kept). */
private suspend fun AccountManager.setNotificationRow(row: Int, enabled: Boolean) {
    when (row) {
        0 -> setBackgroundConnectionEnabled(enabled)
        1 -> setLocalNotificationsEnabled(enabled)
        else -> {
            val account = getActivePubkeyHex() ?: return
            marmot.setNativePushEnabled(account, enabled)
            updateSettingsState(withContext(Dispatchers.IO) { marmot.notificationSettings(account) })
        }
    }
}
