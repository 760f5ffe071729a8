/*
 * Decides how to act on a notification request once a session gate has run. The request goes to
 * the RequestHandler held in resultFlag when another account should take it, to the prefs when
 * there is no group id or group name, or otherwise to the repository to open the notification for
 * the active account. Most paths that finish the request clear loadingFlag and call onComplete,
 * and several guards stop the job early.
 */
package unnamed

import dev.ipf.whitenoise.android.R
import unnamed.ConnectionAttempt as ConnectionState
import androidx.compose.runtime.MutableState

class NotificationAccountJob(
    private val request: NotificationRequest?,
    private val sessionGate: () -> Unit,
    private val prefs: NotificationPrefs,
    private val repository: AccountRepository,
    private val onComplete: (NotificationRequest) -> Unit,
    private val accountStore: AccountStore,
    private val groupName: String?,
    private val busyLatch: () -> Unit,
    private val notifier: (String, List<String>) -> Unit,
    private val loadingFlag: MutableState<Any?>,
    private val resultFlag: MutableState<Any?>,
) {
    suspend operator fun invoke() {
        val qd = (request) ?: run {
            setFlag(loadingFlag, false)
            return
        }
        setFlag(loadingFlag, true)
        sessionGate()
        val x = resultFlag.value as RequestHandler? ?: return
        // l is true when the request's account is already active; otherwise the handler may claim
        // it and, unless suppressed, handles it and ends the job.
        var l = (prefs.activeAccount() == qd.accountKey)
        if (!l) {
            l = x.canHandle(qd)
            if (l && !prefs.isSuppressed(qd.accountKey)) {
                x.handle(qd.accountKey)
                return
            }
        }
        val j = repository.connectionState()
        val b1 = repository.isBusy()
        // Nothing further happens unless the repository is Connected and not busy.
        if (j != ConnectionState.Connected || b1) return

        val b = qd.groupId

        // Without a group id, prefs.consume decides; only a true result finishes the request.
        if (b == null || b.isBlank()) {
            val bl = (prefs.consume(qd, l))
            if (bl) {
                setFlag(loadingFlag, false)
                onComplete(qd)
            }
            return
        } else if (repository.accounts().isEmpty()) {
            return
        }

        val c0 = (repository.activeAccountId()) ?: return
        val l0 = accountStore
        // Stops if the store's current account differs from the repository's active one, or the
        // store is locked.
        if (l0.currentAccount() != c0 || l0.isLocked()) return

        val d0 = groupName
        if (d0 == null) {
            if (!(prefs.consume(qd, l))) {
                if (l) x.handle(qd.accountKey)
                return
            }
            setFlag(loadingFlag, false)
            onComplete(qd)
            return
        }

        val list = listOf(d0)
        val a1 = qd.payload
        // busyLatch runs whether or not opening succeeded; success notifies with the account and
        // group, failure shows a toast.
        val booleanValue = (repository.openNotification(c0, list, a1))
        busyLatch()
        if (booleanValue) {
            notifier(c0, listOf(d0))
        } else {
            repository.showToast(R.string.toast_notification_account_unavailable, false)
        }
        setFlag(loadingFlag, false)
    }
}
