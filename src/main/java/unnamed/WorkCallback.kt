package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * What an account switch hands its outcome to (BackgroundWorkCoroutine2 0, the account selector's
 * row: ConnectionStateCollector 0 passes the sheet's onDismiss and onImportAccount): [onSuccess] once
 * the account is the active one, [onFailure] when the core would not switch to it (a signed-out or
 * unknown account, which the user then imports again).
 */
class WorkCallback(
    private val onSuccess: Function0<*>,
    private val onFailure: Function0<*>,
    @Suppress("unused") private val kind: Int,
) {
    fun complete(switched: Boolean) {
        if (switched) onSuccess.invoke() else onFailure.invoke()
    }
}

/**
 * The account switch as the selector's coroutine calls it (BackgroundWorkCoroutine2 0): [accounts]
 * switches to [accountRef] (AccountManager.runSnapshotSync, off the main thread), then [callback]
 * hears whether it did. The group, load mode and target that the call also names are not read by
 * the switch; [mask] marks the defaulted ones. Returns COROUTINE_SUSPENDED while the switch runs,
 * the result going to [completion].
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun AccountManager.Companion.runSnapshotSync(
    accounts: AccountManager,
    accountRef: String,
    groupIdHex: String?,
    mode: ConversationLoadMode?,
    target: Any?,
    callback: WorkCallback?,
    completion: Continuation<*>,
    mask: Int,
): Any? {
    val block: suspend () -> Unit = {
        val switched = try {
            accounts.runSnapshotSync(accountRef)
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            false
        }
        callback?.complete(switched)
    }
    return block.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}
