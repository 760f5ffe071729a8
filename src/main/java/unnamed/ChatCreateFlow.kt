package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A direct chat with a member, as ChatGroupCreateTask 0 runs it (the contacts screen's rows, startChatFromInvite): the chat that the account holds with the
 * member already, else one created with it, then its chat list item to open. The steps are marked on the creation's
 * trace; a created chat whose item cannot be read yet is a [LoadSuccess] of its group id.
 */
object ChatCreateFlow {
    /**
     * [createAndOpen] in its compiled form, with the caller's continuation last. [title] (the name shown) and
     * [message] (the sheet's text) go with the request as the profile sheet passes them and are not read, nor is
     * [displayName], the member's name; the chat is a direct one, which has no name of its own.
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun createAndOpen(
        accountId: String,
        memberId: String,
        title: String,
        message: String,
        findExisting: suspend (Any?) -> Any?,
        createGroup: suspend (String) -> Any?,
        loadItem: suspend (String) -> Any?,
        displayName: (String) -> Any?,
        markStage: (String) -> Any?,
        abandonTiming: (String) -> Any?,
        continuation: Continuation<Any?>,
    ): Any? = suspend {
        val existing = findExisting(memberId) as String?
        val groupId = existing ?: run {
            markStage("mdk_create_start")
            (createGroup(memberId) as String).also { markStage("mdk_create_return") }
        }
        try {
            val item = loadItem(groupId) as ChatListItem
            markStage("chat_open")
            OpenEvent(item, existing == null)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            abandonTiming(groupId)
            LoadSuccess(groupId)
        }
    }.startCoroutineUninterceptedOrReturn(continuation)
}

/** A chat made whose item is not read yet: its [value] (the group's id) goes to the task's result state. */
class LoadSuccess(@JvmField val value: Any?) : LoadResult

/**
 * Kind 3: the chat that account [accountId] holds with a member already (the profile sheet's lookup, as sendSelection
 * makes it: a direct chat that has the member), its group id; null with none.
 */
@Suppress("UNUSED_PARAMETER")
class AccountLambda(
    private val accounts: AccountManager,
    private val accountId: String,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(memberId: Any?): Any? {
        accounts.profileGroups.readMissing()
        return accounts.profileGroups.chats().firstOrNull { it.matchesConversationKind() && it.isMember(memberId as String) }?.groupIdHex
    }
}

/**
 * A reference to one of the app state's suspending steps of the profile chat (ChatGroupCreateTask 0): kind 21 creates
 * the chat with a member ([createProfileChatGroup]), 22 reads a created chat's item ([loadCreatedChatListItem]).
 */
@Suppress("UNUSED_PARAMETER")
class SuspendMemberRef(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : suspend (String) -> Any? {
    override suspend fun invoke(argument: String): Any? = when (kind) {
        21 -> (receiver as AccountManager).createProfileChatGroup(argument)
        22 -> (receiver as AccountManager).loadCreatedChatListItem(argument)
        else -> throw IllegalStateException("SuspendMemberRef: unknown kind $kind")
    }
}

/** A direct chat created with [memberId] as the active account, the account's chats then read again; its group id. */
suspend fun AccountManager.createProfileChatGroup(memberId: String): String {
    val account = getActivePubkeyHex() ?: throw NoActiveAccountException()
    val groupIdHex = runWithSession("WhiteNoise.marmot.createGroup") { it.createGroup(account, "", listOf(memberId), null) }
    withContext(Dispatchers.IO) { currentAccount?.refreshFor(account) }
    return groupIdHex
}

/** A created chat's chat list item, read from the core. */
suspend fun AccountManager.loadCreatedChatListItem(groupIdHex: String): ChatListItem = (this as AccountRepository).loadChat(groupIdHex)

/** A step of the chat creation marked on its trace. */
fun AccountManager.markChatCreateOpenStage(stage: String) {
    createTrace?.mark(stage)
}

/** The chat creation's trace given up ([reason] its last mark): the creation ends without opening its chat. */
fun AccountManager.abandonChatCreateOpenTiming(reason: String) {
    createTrace?.mark("abandoned: $reason")
    createTrace = null
}

/** An edit of one of an account's relay lists (ChatGroupCreateTask 1): the relay added to, or removed from, list [type]. */
class RelayListEdit(@JvmField val type: RelayListType, @JvmField val add: Boolean)

/**
 * ChatGroupCreateTask 1's edit in its compiled form: [relay] added to or removed from [account]'s list as [request]
 * says; the account's relay lists after it, null when the account has none.
 */
fun AccountManager.resolve(account: String, request: RelayListEdit, relay: String, continuation: Continuation<Any?>): Any? = suspend {
    if (request.add) addRelay(relay, request.type, account) else removeRelay(relay, request.type, account)
}.startCoroutineUninterceptedOrReturn(continuation)

/** What shows an account's relay lists and reads them again once an edit is made (ChatGroupCreateTask 1). */
fun interface Refreshable {
    fun refresh()
}

/** The slot of the relay edit that runs now, by its token: a run clears it when it ends, unless a newer run took it. */
class ActiveTaskHolder {
    @Volatile private var token: TaskToken? = null

    fun current(): TaskToken? = token

    fun set(value: TaskToken?) {
        token = value
    }
}

/** One run's token in an [ActiveTaskHolder]. */
class TaskToken

/** The relays that an account starts with (the app's configured defaults). */
object RelayListDefaults {
    @JvmField val list: List<String> = RelayDefaults.list
}
