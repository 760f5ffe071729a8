package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/*
 * The calls GroupActionCoroutine's bodies make in their compiled form (the arguments, then the body's own
 * continuation; the answer, or COROUTINE_SUSPENDED), handed on to the owners' suspend members.
 */

/**
 * Kind 2 (the group avatar's URL set, GROUP_AVATAR_UPDATE): the uploaded image's URL made the group's
 * avatar as the reading account (ChatController.updateGroupImage); whether it was sent.
 */
fun ChatController.clearMatchingNotificationSettings(avatarUrl: String, continuation: Continuation<Any?>): Any? =
    suspend { updateGroupImage(avatarUrl) }.startCoroutineUninterceptedOrReturn(continuation)

/**
 * Kind 0 (a conversation's action, with its title): the conversation's members read again from the core as the
 * reading account (syncGroupMembers); READY once read, FAILED when the core could not give them.
 */
fun ChatController.groupSystemStrings(continuation: Continuation<Any?>): Any? =
    suspend { loadMemberState() }.startCoroutineUninterceptedOrReturn(continuation)

private suspend fun ChatController.loadMemberState(): LoadState =
    try {
        syncGroupMembers("", groupIdHex, false)
        LoadState.READY
    } catch (e: kotlin.coroutines.cancellation.CancellationException) {
        throw e
    } catch (e: Exception) {
        LoadState.FAILED
    }

/**
 * Kind 1 (the group's edited name and description saved, LaunchOnceAction; the edit closes on true): the group's
 * profile updated as the reading account through the core (GroupMessageRequest's updateGroupProfile), then the group
 * read again so that the conversation shows it; false with no account.
 */
fun ChatController.matchesStoredValue(name: String, description: String, continuation: Continuation<Any?>): Any? =
    suspend { saveGroupProfile(name, description) }.startCoroutineUninterceptedOrReturn(continuation)

private suspend fun ChatController.saveGroupProfile(name: String, description: String): Boolean {
    val account = accountKey ?: return false
    accountManager.runInBackground { updateGroupProfile(it, account, this, name, description) }
    refreshGroup(groupIdHex)
    return true
}

/*
 * Kind 3: a switch to the account a request names, as the group screens start it. The request and the callback are
 * taken by import aliases in GroupActionCoroutine.kt (ChatRequest and AccountSwitchCallback are other shapes there:
 * a conversation request's numbers, the account switch overlay's counter).
 */

/** The account a group action asks to switch to ([id]: its key). */
class AccountSelectRequest(@JvmField val id: String)

/**
 * Run once the switch is made (the core made the account active): the switch that [state] shows as pending for
 * [target] is over, so it is cleared, unless a newer switch replaced it.
 */
class AccountSwitchNotice(
    @JvmField val target: ActionTarget,
    @JvmField val state: MutableState<Any?>,
    @JvmField val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        if (state.value === target) state.value = null
    }
}

/**
 * [switchTo] in its compiled default-argument form (the repository, the key and the callback, the three left-out
 * parameters, the caller's continuation, the mask), as kind 3 calls it on the class.
 */
@Suppress("UNUSED_PARAMETER")
fun AccountRepository.Companion.selectAccount(
    repository: AccountRepository,
    key: String,
    onSwitched: () -> Unit,
    second: Any?,
    third: Any?,
    fourth: Any?,
    continuation: Continuation<Any?>,
    mask: Int,
): Any? = suspend { repository.switchTo(key, onSwitched) }.startCoroutineUninterceptedOrReturn(continuation)

/**
 * The switch ended on another account than the one asked for (kind 3): the pending switch for [target] is cleared
 * from [state] and the action is no longer busy, so the screen can be used again.
 */
fun handleSwitchMismatch(target: ActionTarget, state: MutableState<Any?>, busy: MutableState<Any?>) {
    if (state.value === target) state.value = null
    busy.value = false
}
