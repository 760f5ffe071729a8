package unnamed

import dev.ipf.marmotkit.AccountSummaryFfi
import kotlinx.coroutines.Job

/**
 * The app state as the screens' merged callbacks hold it (f3, StateMachineTask: the folder
 * membership, the QR scan, the notification mode and permission rows). The app state
 * ([AccountManager], built as [AccountRepository], which ChatAppUtils hands f3 as its view model)
 * implements it.
 */
interface AppViewModel {
    fun showToast(resId: Int, long: Boolean)

    fun showError(resId: Int, long: Boolean)

    fun getActiveAccountKey(): String?

    fun getActiveAccount(): AccountSummaryFfi?

    fun activeAccountId(): String?

    /** Mutes the active account's chat, or unmutes it, in the background. */
    fun setGroupMuted(groupIdHex: String, muted: Boolean)

    /**
     * Starts a screen's job (a merged suspend lambda: StateMachineTask 15's share, 25's permission
     * follow-ups) in the app state's background scope, so that it runs on when the screen goes.
     */
    fun runJob(action: suspend () -> Unit): Job

    /** Reads the notification permission again (StateMachineTask 17, before the permission's follow-ups run). */
    fun refreshPermissionState()

    /** The chats' "notify me about" levels per account (StateMachineTask 16 stores the level a chat's row picks). */
    val notificationPrefs: ChatNotifyModeResolver
}

/** The app state as ChatSyncRunner.kt names the toasts' host (`showToast(resId, long)`). */
typealias ToastHost = AppViewModel
