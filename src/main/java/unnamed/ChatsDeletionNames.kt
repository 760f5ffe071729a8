package unnamed

import android.util.Log
import dev.ipf.marmotkit.AccountRelayListsFfi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
 * The names ChatsDeletionCoroutine.kt's jobs (the chat list's deletion of the selected chats, a relay's
 * removal from an account's relay list) call on the app state and the chat list session.
 */

/** The app state the jobs post their result through. */
typealias AccountManagerContract = AccountManager

/** The chat list session whose chats are deleted. */
typealias ChatRepositoryContract = ChatRepository

/** The relay screen's holder of the relay list edit in flight (its draft). */
typealias RelaySessionHolder = DraftStateHolder

/** The edit that a relay removal set as the holder's draft (RemovingEvent). */
typealias RelayListSubject = ChatOptions

/**
 * Deletes one chat's group from this device for the active account (the core's deleteGroupLocal, GroupOpContinuation's
 * variant 3) and reads the lists again; false (logged) when the core refused it.
 */
suspend fun ChatRepository.deleteGroup(groupIdHex: String): Boolean {
    val account = accountManager.activeAccountKey() ?: return false
    try {
        withContext(Dispatchers.IO) { accountManager.marmot.deleteGroupLocal(account, groupIdHex) }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.w("ChatRepository", "Could not delete a chat", e)
        return false
    }
    refresh()
    return true
}

/** Shows a job's result as a short toast: [AccountManager.showMessage]. */
fun AccountManager.postStatusMessage(message: String) = showMessage(message)

/**
 * Removes [relay] from one of an account's relay lists (the relay screen's remove, ScreenContentLambda2 26) and
 * publishes both lists; the lists as the core published them.
 */
suspend fun AccountManager.updateRelayList(pubkeyHex: String, type: RelayListType, relay: String): AccountRelayListsFfi? =
    removeRelay(relay, type, pubkeyHex)
