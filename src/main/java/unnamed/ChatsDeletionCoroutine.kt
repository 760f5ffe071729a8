package unnamed

import android.content.Context
import dev.ipf.marmotkit.AccountRelayListsFfi
import dev.ipf.whitenoise.android.R
import androidx.compose.runtime.MutableState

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
