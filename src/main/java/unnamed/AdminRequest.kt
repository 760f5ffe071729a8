package unnamed

import android.util.Log
import dev.ipf.marmotkit.AppGroupMemberRecordFfi
import kotlinx.coroutines.CancellationException
import kotlin.coroutines.Continuation

/** An admin change asked for on a group's member, confirmed by AdminRoleChangeTask. */
sealed interface AdminRequest

/** Hand the admin role to [member]. */
class TransferAdminRequest(@JvmField val member: AppGroupMemberRecordFfi) : AdminRequest

/** Give up the reader's own admin role ([member] is the reader). */
class SelfDemoteRequest(@JvmField val member: AppGroupMemberRecordFfi) : AdminRequest

/**
 * Transfers the admin role (kind 2, the action of AdminRoleChangeTask's variant 0): the request's member is
 * promoted, then the reading account demotes itself, each result applied to the group's details. True when the
 * core did both; false with no account, another request, or when it refused (logged).
 */
class TransferAdminAction(
    private val controller: ChatController,
    private val request: AdminRequest,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend () -> Boolean {
    override suspend fun invoke(): Boolean {
        val member = (request as? TransferAdminRequest)?.member ?: return false
        val account = controller.accountKey ?: return false
        val marmot = controller.accountManager.marmot
        try {
            val promoted = marmot.promoteAdminDetailed(account, controller.groupIdHex, member.memberIdHex)
            controller.applyGroupDetails(controller.groupIdHex, promoted.details)
            val demoted = marmot.demoteAdminDetailed(account, controller.groupIdHex, account)
            controller.applyGroupDetails(controller.groupIdHex, demoted.details)
            controller.k1.value = demoted.managementState
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("GroupOperations", "The admin transfer failed", e)
            return false
        }
        return true
    }
}
