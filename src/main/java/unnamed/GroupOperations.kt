package unnamed

import android.util.Log
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * A group details operation's work on the conversation's group, as the reading account (the `action` that
 * GroupDetailsKt.startGroupAction runs): kind 8 deletes the group from this device (the core's deleteGroupLocal;
 * MultiActionTask 12), kind 9 gives up the reader's own admin role (the core's demoteAdminDetailed, whose details and
 * management state are kept; AdminRoleChangeTask). True when the core did it; false with no account or when it refused (logged).
 */
class Action2(
    private val controller: ChatController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend () -> Boolean {
    override suspend fun invoke(): Boolean {
        val account = controller.accountKey ?: return false
        val marmot = controller.accountManager.marmot
        try {
            if (kind == 8.toByte()) {
                withContext(Dispatchers.IO) { marmot.deleteGroupLocal(account, controller.groupIdHex) }
            } else {
                val result = marmot.demoteAdminDetailed(account, controller.groupIdHex, account)
                controller.applyGroupDetails(controller.groupIdHex, result.details)
                controller.k1.value = result.managementState
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("GroupOperations", "The group operation failed", e)
            return false
        }
        return true
    }
}

/**
 * Runs one operation of the group details screen (GroupDetailsKt.startGroupAction): none while another runs
 * ([resultState] holds the running one as an ActiveGroupMutation of [operation] and its member); the error of the
 * last one is cleared, [action] runs in the account's scope, a failure (false or thrown) leaves the failed
 * mutation in [errorState], a success calls [onDone]; the running mark is cleared either way.
 */
fun startGroupOperation(
    accountManager: AccountManager,
    errorState: MutableState<Any?>,
    resultState: MutableState<Any?>,
    operation: GroupOperation,
    action: suspend () -> Any?,
    memberIdHex: String?,
    onDone: (() -> Any?)?,
) {
    if (resultState.value != null) return
    val mutation = ActiveGroupMutation(operation, memberIdHex)
    resultState.value = mutation
    errorState.value = null
    accountManager.launchAccountJob {
        val done = try {
            action() != false
        } catch (e: CancellationException) {
            resultState.value = null
            throw e
        } catch (e: Exception) {
            Log.w("GroupOperations", "The group operation failed", e)
            false
        }
        resultState.value = null
        if (done) onDone?.invoke() else errorState.value = mutation
    }
}
