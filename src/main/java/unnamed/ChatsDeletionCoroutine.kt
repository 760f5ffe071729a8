package unnamed

import android.content.Context
import dev.ipf.marmotkit.AccountRelayListsFfi
import dev.ipf.whitenoise.android.R
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation

/**
 * Deletes every group in [list] and, if at least one was deleted, posts a single
 * message with the number of deleted chats.
 */
private suspend fun deleteChats(
    list: List<ChatListItem>,
    repository: AccountManagerContract,
    context: Context,
    chatRepository: ChatRepositoryContract,
) {
    // Counts only groups whose deletion returned true; with none, no message is posted.
    var deleted = 0
    for (item in list) {
        if (chatRepository.deleteGroup(item.group.groupIdHex)) deleted++
    }

    if (deleted > 0) {
        repository.postStatusMessage(
            context.resources.getQuantityString(
                R.plurals.toast_chat_list_chats_deleted,
                deleted,
                deleted,
            ),
        )
    }
}

private suspend fun applyRelayListUpdate(
    repository: AccountManagerContract,
    hexKey: String,
    relayInfo: RelayListType,
    extra: String,
    session: RelaySessionHolder,
    subject: RelayListSubject,
    target: MutableState<AccountRelayListsFfi?>,
) {
    try {
        val updated = repository.updateRelayList(hexKey, relayInfo, extra)
        // A null result leaves target unchanged.
        if (updated != null) {
            val activePubkey = repository.getActivePubkeyHex()
            // Only publish the result if the account is still the active one.
            if (activePubkey == hexKey) {
                target.value = updated
            }
        }
    } finally {
        // Runs even when the update throws or is cancelled, and clears the draft only if it is
        // still this subject, so a newer draft set meanwhile survives.
        if (session.draft == subject) {
            session.draft = null
        }
    }
}

/**
 * The chat list's two account jobs as their Java callers hand them to launchAccountJob: the selected
 * chats' deletion (DragRecognizer 1, [deleteChats]) and a relay's removal from one of an account's
 * relay lists (ScreenContentLambda2 26, [applyRelayListUpdate]). The trailing continuation is the
 * compiler's; it is not used.
 */
class ChatsDeletionCoroutine private constructor(private val job: suspend () -> Unit) : suspend () -> Unit {
    constructor(
        list: List<ChatListItem>,
        repository: AccountManagerContract,
        context: Context,
        chatRepository: ChatRepositoryContract,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this({ deleteChats(list, repository, context, chatRepository) })

    constructor(
        repository: AccountManagerContract,
        hexKey: String,
        relayInfo: RelayListType,
        extra: String,
        session: RelaySessionHolder,
        subject: RelayListSubject,
        target: MutableState<AccountRelayListsFfi?>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this({ applyRelayListUpdate(repository, hexKey, relayInfo, extra, session, subject, target) })

    override suspend fun invoke() = job()
}
