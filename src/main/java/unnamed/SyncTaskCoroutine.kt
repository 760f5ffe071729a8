/*
 * Runs chat and media sync steps between clock.tick() and clock.release(), and refreshes an
 * account's state into a capped message log. syncChatItem and syncMediaItems call release in a
 * finally block, so it runs even when the work throws or the coroutine is cancelled.
 * refreshAccountState looks up a key, runs two updates and appends a formatted success or error
 * line to resultState. It clears loadingState on every path. SyncTaskCoroutine exposes that
 * refresh as a suspend lambda.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableState as StateHolder

suspend fun syncChatItem(
    clock: Clock,
            session: ChatSession,
    accountKey: String,
    item: ChatListItem,
    groupKey: String,
    readKey: String
): ChatEntry? {
    // tick sits outside the try, so if tick itself throws, release is skipped.
    clock.tick()
    try {
        val groupIdHex = item.group.getGroupIdHex()
        val result = session.encodeInto(accountKey, groupIdHex, groupKey, readKey)
        return result
    } finally {
        clock.release()
    }
}
/** One line of the account refresh's log (refreshAccountState appends its outcome and its failures, the last 500 kept). */
data class ChatMessage(@JvmField val text: String)

suspend fun refreshAccountState(
    account: AccountRepository,
    loadingState: StateHolder<Boolean>,
    messageFormat: String,
    resultState: StateHolder<List<ChatMessage>>,
    errorFormat: String
) {
    val activePubkey = account.getActivePubkeyHex()
    /**
     * With no active pubkey, only the loading flag is cleared and the log is left unchanged.
     */
    if (activePubkey == null) {
        loadingState.value = false
        return
    }

    try {
        // Any throw from the lookup, either update, the String cast or the formatting ends the
        // block early and is handled below as a logged error.
        val outcome = runCatching {
            val key = account.execute(AccountLookupTask(activePubkey, null, 2)) as String
            account.execute(AccountUpdateTask(activePubkey, key, null, 8))
            account.execute(AccountUpdateTask(activePubkey, key, null, 9))
            val text = String.format(messageFormat, DisplayNames.resolveDisplayName(key))

            val updated = ListUtils.append(resultState.value, ChatMessage(text))

            // The log is capped at 500 entries, so repeated refreshes cannot grow it without
            // bound.
            resultState.value = ListUtils.limit(500, updated)
        }

        // On failure, log the error message (or the exception type) into the same list
        val error = outcome.exceptionOrNull()
        if (error != null) {
            // An exception with a null message falls back to its class name; for example, a bare
            // IllegalStateException logs "IllegalStateException".
            val message = error.message ?: error.javaClass.simpleName
            val text = String.format(errorFormat, message)

            val updated = ListUtils.append(resultState.value, ChatMessage(text))

            resultState.value = ListUtils.limit(500, updated)
        }
    } finally {
        // Runs even if the error-logging path throws.
        loadingState.value = false
    }
}
suspend fun syncMediaItems(
    clock: Clock,
    client: SessionGroupClient,
    reactionSource: Pair<String, String>,
    mediaSource: MediaSource,
    messageList: MessageList,
    reactionTarget: ReactionTarget
): PendingAttachment {
    clock.tick()
    try {
        // Cancellation is checked before the access check and group work, and release still runs.
        coroutineContext.ensureActive()
        val first = reactionSource.first
        val second = reactionSource.second
        val account = client.account
        val relayUrls = client.relayUrls
        DeveloperToolsUtils.ensureAccessibleStrict(account, relayUrls)
        val gID = GroupId(relayUrls, first, mediaSource.value, second)

        val whenMaybe = Conditionals.whenMaybe(
            mediaSource,
            MarmotSuspendLambda(account, gID, relayUrls, null, 2),
            Action3(account, gID, relayUrls, null, 1)
        )
        // The whenMaybe result must be a PendingAttachment, or the cast throws.
        val pending = whenMaybe as PendingAttachment

        val attachmentE = reactionTarget.resolve(pending)

        // The resolved attachment goes to messageList before the pending one is returned.
        messageList.accept(attachmentE)
        return pending
    }
    finally {
        clock.release()
    }
}

/**
 * DragRecognizer kind 9's launch: refreshAccountState as a suspend block, with the loading flag that the
 * caller set before launching (the compiled lambda's completion, null there, is not kept).
 */
class SyncTaskCoroutine(
    private val account: AccountRepository,
    private val loadingState: MutableState<Boolean>,
    private val messageFormat: String,
    private val resultState: MutableState<List<ChatMessage>>,
    private val errorFormat: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (Any?) -> Any? {
    /**
     * The receiver is ignored, and Unit is returned once the refresh finishes.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        refreshAccountState(account, loadingState, messageFormat, resultState, errorFormat)
        return Unit
    }
}
