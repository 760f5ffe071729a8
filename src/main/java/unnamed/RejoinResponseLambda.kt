package unnamed

import android.util.Log
import dev.ipf.marmotkit.GroupRejoinInvitationFfi
import dev.ipf.whitenoise.android.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException

/**
 * The answers to a rejoin invitation of a group whose state broke (GroupRecoveryUi.RecoveryStatusSection):
 * kind 3 accepts it, kind 4 declines it, each through [GroupRejoinAction] on the app's scope. The section's rejoin
 * buttons wait meanwhile (rejoinInProgress).
 */
class RejoinResponseLambda(
    private val appState: AccountManager,
    private val controller: ChatController,
    private val kind: Byte,
) : (GroupRejoinInvitationFfi) -> Unit {
    override fun invoke(invitation: GroupRejoinInvitationFfi) {
        controller.accountKey ?: return
        controller.rejoinInProgress.value = true
        appState.launch(GroupRejoinAction(controller, invitation, null, if (kind == ACCEPT) 0 else 1))
    }

    private companion object {
        const val ACCEPT: Byte = 3
    }
}

/**
 * The answer to a rejoin invitation (RejoinResponseLambda; GroupActionFunction 3 and 4 launch it): kind 0 accepts it
 * (the core's confirmGroupRejoin with the invitation's welcome; group_rejoin_success), kind 1 declines it
 * (declineGroupRejoin). Either way, once the core took it, the invitation leaves the conversation's recovery status; a
 * refusal is logged and the invitation stays. rejoinInProgress is set while it runs. Reading chosen (NAMES rows):
 * declineGroupRejoin takes the account and the welcome id.
 */
class GroupRejoinAction(
    private val controller: ChatController,
    private val invitation: GroupRejoinInvitationFfi,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val account = controller.accountKey ?: return Unit
        val groupIdHex = controller.groupIdHex
        val marmot = controller.accountManager.marmot
        controller.rejoinInProgress.value = true
        try {
            if (kind == 0.toByte()) {
                marmot.confirmGroupRejoin(account, groupIdHex, invitation.welcomeIdHex)
                controller.showMessage(R.string.group_rejoin_success)
            } else {
                marmot.declineGroupRejoin(account, invitation.welcomeIdHex)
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
        return Unit
    }
}
