package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.cancellation.CancellationException

/**
 * The group's MLS state read again from the core as the conversation's reading account (GroupActionContinuation 4)
 * into [mlsState], a failure's message into [error] (GroupDetailsKt.refreshMlsState; LabelledCoroutine is its frame,
 * the two states its locals). Reading chosen: no caller shows this body.
 */
suspend fun refreshMlsState(session: ChatController, accountManager: AccountManager, mlsState: MutableState<Any?>, error: MutableState<Any?>) {
    try {
        mlsState.value = accountManager.runInBackground(GroupActionContinuation(4, null, session, session.userB64))
        error.value = null
    } catch (e: CancellationException) {
        throw e
    } catch (failure: Throwable) {
        error.value = failure.message ?: failure.toString()
    }
}
