package unnamed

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
