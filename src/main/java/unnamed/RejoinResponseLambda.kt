package unnamed

import android.util.Log
import dev.ipf.marmotkit.GroupRejoinInvitationFfi
import dev.ipf.whitenoise.android.R
import kotlin.coroutines.cancellation.CancellationException

/**
 * The answers to a rejoin invitation of a group whose state broke (GroupRecoveryUi.RecoveryStatusSection):
 * kind 3 accepts it (the core's confirmGroupRejoin with the invitation's welcome; group_rejoin_success), kind 4
 * declines it (declineGroupRejoin). Either way, once the core took it, the invitation leaves the conversation's
 * recovery status; a refusal is logged and the invitation stays. The section's rejoin buttons wait meanwhile
 * (rejoinInProgress). Reading chosen (NAMES rows): declineGroupRejoin takes the account and the welcome id.
 */
class RejoinResponseLambda(
    private val appState: AccountManager,
    private val controller: ChatController,
    private val kind: Byte,
) : (GroupRejoinInvitationFfi) -> Unit {
    override fun invoke(invitation: GroupRejoinInvitationFfi) {
        val account = controller.accountKey ?: return
        val groupIdHex = controller.groupIdHex
        controller.rejoinInProgress.value = true
        appState.launchAction {
            try {
                if (kind == ACCEPT) {
                    appState.marmot.confirmGroupRejoin(account, groupIdHex, invitation.welcomeIdHex)
                    controller.showMessage(R.string.group_rejoin_success)
                } else {
                    appState.marmot.declineGroupRejoin(account, invitation.welcomeIdHex)
                }
                if (controller.isRecoveryPending(groupIdHex)) {
                    controller.recoveryStatus.value = controller.currentRecoveryStatus()?.let { status ->
                        status.copy(rejoinInvitations = status.rejoinInvitations.filterNot { it.welcomeIdHex == invitation.welcomeIdHex })
                    }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.w("GROUP_REJOIN", "Could not answer a rejoin invitation", e)
            } finally {
                controller.rejoinInProgress.value = false
            }
        }
    }

    private companion object {
        const val ACCEPT: Byte = 3
    }
}
