package unnamed

import androidx.compose.runtime.MutableState
import dev.ipf.marmotkit.AccountSummaryFfi
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * Where OpenChatCoroutine opens the read-aloud's source: the label of the account it was read in and
 * the group it was read from (null when it has none).
 */
class SessionInfo(@JvmField val accountLabel: String?, @JvmField val groupIdHex: String?)

/** The active account and the app state's read-aloud session, as a request is checked against them. */
class CurrentSession(
    @JvmField val account: AccountSummaryFfi,
    @JvmField val accountType: String,
    @JvmField val accountHex: String,
    @JvmField val sessionId: Long
)

/** The active account with its read-aloud session, or null when no account is active or nothing has been read. */
fun currentSession(accounts: AccountRepository): CurrentSession? {
    val account = accounts.activeAccount() ?: return null
    val state = accounts.speech.uiState.value as GroupState? ?: return null
    return CurrentSession(account, accountTypeOf(account), account.accountIdHex, state.sessionId)
}

/** An account's id, as OpenChatTarget keeps it. */
val AccountSummaryFfi.id: String get() = accountIdHex

/** The shell's destination that OpenChatCoroutine goes to: the chat list (the root of a notification route's navigation). */
object ChatsDestination : NavDestination

/** The chat that the shell opens for a request: the account, the request and the account's kind (all null: none). */
data class OpenChatTarget(val accountId: String? = null, val requestId: Long? = null, val accountType: String? = null)

/** The selection that waits on an account switch: the request it belongs to, the account active before, the account to switch to. */
data class PendingSelection(val requestId: Long, val previousLabel: String?, val selection: String)

/** What OpenChatCoroutine does with a request (resolveOpenRequest). */
sealed interface OpenChatStep

/** Nothing to open: the request is dropped. */
object Dismiss : OpenChatStep

/** The source's account is gone: tts_source_unavailable is shown. */
object SourceUnavailable : OpenChatStep

/** The request waits on its account switch. */
object NoOp : OpenChatStep

/** The source was read in another account: [selection], its label, is switched to first. */
class ReadyOpen(@JvmField val selection: String) : OpenChatStep

/** The source's group is among the listed chats. */
class OpenGroup(@JvmField val groupIdHex: String) : OpenChatStep

/** The source's group is not listed: it is read from the core for [origin]. */
class FetchGroup(@JvmField val groupIdHex: String, @JvmField val origin: Any?) : OpenChatStep

/**
 * Decides a chat-open request: a request waiting on its switch is left; a source without a group is dropped; one
 * read in an account that is gone is unavailable; one read in another account than [active] switches first; one
 * whose group is listed ([groupIds]) opens it; else the group is fetched.
 */
fun resolveOpenRequest(request: ChatRequest, session: SessionInfo, availableIds: Set<Any?>, active: String?, groupIds: Set<Any?>): OpenChatStep {
    if (request is TtsSourceRequest && request.handled) return NoOp
    val groupIdHex = session.groupIdHex ?: return Dismiss
    val label = session.accountLabel ?: active
    if (label == null || label !in availableIds) return SourceUnavailable
    if (label != active) return ReadyOpen(label)
    if (groupIds.any { it is String && groupIdsMatch(it, groupIdHex) }) return OpenGroup(groupIdHex)
    return FetchGroup(groupIdHex, session)
}

/**
 * Switches to the account of a ReadyOpen step, then puts the request back (not waiting) while its selection is
 * still pending under its requestId, so that OpenChatCoroutine opens the chat in that account.
 */
class PendingOpenTask(
    val accounts: AccountRepository,
    val step: ReadyOpen,
    val request: ChatRequest,
    val requestState: MutableState<Any?>,
    val pendingState: MutableState<Any?>,
    val completion: Continuation<Any?>?,
    val arity: Int
) {
    suspend operator fun invoke() {
        accounts.switchAccount(step.selection)
        val pending = pendingState.value as PendingSelection?
        if (pending == null || pending.requestId != request.requestId) return
        pendingState.value = null
        val current = currentSession(accounts)
        requestState.value = if (request is TtsSourceRequest && current != null) {
            TtsSourceRequest(request.requestId, current.accountType, current.accountHex, current.sessionId, false)
        } else request
    }
}

/** Runs a PendingOpenTask on the account's scope. */
fun AccountRepository.launchTask(task: PendingOpenTask): Job = scope.launch { task() }
