package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import dev.ipf.marmotkit.SelfMembershipFfi
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref

/*
 * The names OpenChatRoute (a notification's route: switch to its account, then load or open its conversation)
 * gives to the navigation it writes, the conversation request it keeps under the caller's key (a LoadRequest of
 * the route's group) and the tasks it launches, as its own code builds and reads them.
 */

/** A destination on the navigation stack (NavigationStack.entries): the root the route restarts from, a conversation. */
interface NavDestination

/** A conversation on the navigation stack, by its group. */
data class ConversationDestination(val groupIdHex: String) : NavDestination

/** [stack]'s destinations with [destination] on top. */
fun push(stack: NavigationStack, destination: NavDestination): List<Any?> = stack.entries + destination

/** These destinations as the navigation stack. */
fun List<Any?>.toStack(): NavigationStack = NavigationStack(this)

/** [stack] cut back to [root]: its destinations up to [root] when it holds it, else [root] alone. */
fun resetTo(stack: NavigationStack, root: NavDestination): NavigationStack {
    val index = stack.entries.indexOf(root)
    return NavigationStack(if (index >= 0) stack.entries.subList(0, index + 1).toList() else listOf(root))
}

/** What the main screen shows: the chat list, or a conversation over it. */
enum class ScreenState { ChatList, Conversation }

/** What a route does to the screen. */
enum class ScreenAction { OpenConversation }

/** The screen after [action]. */
fun applyScreenAction(state: ScreenState, action: ScreenAction): ScreenState = when (action) {
    ScreenAction.OpenConversation -> ScreenState.Conversation
}

/** The conversation request made for [key] and where it stands ([RequestLoading], [RequestLoaded], LoadFailed). */
data class RequestState(val key: RequestKey, val value: Any?)

/**
 * Where the request for [key] stands: null without a key (the group is then looked up directly), [RequestIdle]
 * when [state] is another key's or none, else its progress.
 */
fun resultFor(state: RequestState?, key: RequestKey?): Any? = when {
    key == null -> null
    state == null || state.key != key -> RequestIdle
    else -> state.value
}

/**
 * Whether a message route is decided now in the active account: its group is listed and no request for it is still
 * under way (the route then waits for its answer), or the request failed (the chat is then unavailable).
 */
fun canOpenMessage(isActiveAccount: Boolean, isKnownGroup: Boolean, requestResult: Any?): Boolean =
    isActiveAccount && (isKnownGroup && requestResult !== RequestLoading || requestResult === LoadFailed.INSTANCE)

fun MutableLongState.g(): Long = longValue

fun MutableLongState.i(value: Long) {
    longValue = value
}

fun MutableIntState.g(): Int = intValue

/** The route's generation: the runtime's ([AccountManager.retryCounter]); a route bound under an older one is stale. */
val AccountRepository.routeGeneration: RuntimeGeneration get() = retryCounter

/**
 * Readies [groupIdHex]'s conversation for [accountPubkey] before a route shows it: when that account's chats are the
 * session's, the chat's row is read from the core again, so the conversation opens on its row as it is now.
 */
suspend fun AccountRepository.prepareConversation(accountPubkey: String, groupIdHex: String) {
    val session = currentAccount ?: return
    if (session.activeAccountPubkey() == accountPubkey) session.fetch(groupIdHex)
}

/** Whether the route that [routeId], [route] and [routeGeneration] name is still the one the screen is bound to. */
class RouteStillCurrentCheck(
    private val routeId: Long,
    private val route: GroupRecord,
    private val routeGeneration: Int,
    private val boundRouteIdState: State<Long>,
    private val boundRouteState: State<GroupRecord?>,
    private val boundGenerationState: State<Int>,
) : () -> Boolean {
    override fun invoke(): Boolean =
        boundRouteIdState.value == routeId && boundGenerationState.value == routeGeneration && boundRouteState.value == route
}

/** Writes a request's new state into the route's request state. */
class RequestStateUpdater(private val requestState: MutableState<RequestState?>, @JvmField val kind: Byte) : (RequestState) -> Unit {
    override fun invoke(state: RequestState) {
        requestState.value = state
    }
}

/**
 * Runs [onReady] (the account switch), then the conversation load for [key]; the chat it found is written through
 * [update] only while the route is still current ([isCurrent]). Without one the request is left loading, for the
 * task's cleanup to drop.
 */
suspend fun awaitRequestResult(
    key: RequestKey,
    load: suspend () -> Any?,
    onReady: suspend () -> Unit,
    isCurrent: () -> Boolean,
    update: (RequestState) -> Unit,
) {
    onReady()
    val chat = load() ?: return
    if (isCurrent()) update(RequestState(key, RequestLoaded(chat)))
}

/**
 * Loads the chat that the request [key] (a LoadRequest of the route's group) names, as the session's account once the
 * session is the active account's (after the switch); null before that.
 */
class LoadRequestTask(
    @JvmField val routeId: Long,
    private val accountRepository: AccountRepository,
    private val key: RequestKey,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val session = accountRepository.currentAccount ?: return null
        if (session.activeAccountPubkey() != accountRepository.activePubkeyHex()) return null
        return session.resumeLoad(key as LoadRequest)
    }
}

/** Looks the route's group up directly in the session: [GroupFound] with its chat, or [GroupMissing]. */
class GroupLookupTask(
    @JvmField val routeId: Long,
    private val accountRepository: AccountRepository,
    private val route: GroupRecord,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    @JvmField val kind: Byte,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val chat = accountRepository.currentAccount?.fetch(route.groupIdHex) ?: return GroupMissing
        return GroupFound(chat)
    }
}

/** Runs a lookup task (GroupLookupTask) and hands back what it found. */
suspend fun runTask(task: suspend () -> Any?): Any? = task()

/**
 * One attempt at an invite route's group: [InviteFound] with the chat put in [foundChat], [InviteDeclined] when
 * the account has left it or was removed, [InviteFailed] while the session cannot read it yet.
 */
class InviteLookupTask(
    private val accountRepository: AccountRepository,
    private val route: GroupRecord,
    private val foundChat: Ref.ObjectRef<ChatListItem?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    @JvmField val kind: Byte,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val chat = accountRepository.currentAccount?.fetch(route.groupIdHex) ?: return InviteFailed
        return when (chat.record.selfMembership) {
            SelfMembershipFfi.LEFT, SelfMembershipFfi.REMOVED -> InviteDeclined
            else -> {
                foundChat.element = chat
                InviteFound
            }
        }
    }
}

/** Keeps the count of an invite route's lookup attempts in its state, so that a later invoke goes on from it. */
class AttemptCounterReader(private val attempts: MutableIntState, @JvmField val kind: Byte) {
    fun record(count: Int) {
        attempts.intValue = count
    }
}

/** When an invite lookup is tried again: after it failed, a second later for each attempt made. */
class InviteRetryHandler {
    fun shouldRetry(outcome: Any?): Boolean = outcome === InviteFailed

    suspend fun awaitRetry(attempt: Int) = delay(1000L * attempt)
}

/**
 * Runs [task] until its outcome needs no retry or [maxAttempts] attempts are made, counting on from [attempts]
 * (each attempt recorded through [counter]); the last outcome.
 */
suspend fun retryWithAttempts(
    attempts: Int,
    maxAttempts: Int,
    counter: AttemptCounterReader,
    task: suspend () -> Any?,
    handler: InviteRetryHandler,
): Any? {
    var attempt = attempts
    while (true) {
        val outcome = task()
        counter.record(++attempt)
        if (!handler.shouldRetry(outcome) || attempt >= maxAttempts) return outcome
        handler.awaitRetry(attempt)
    }
}

/**
 * A route's conversation tasks, one for each constructor:
 * - after an account switch is decided ([decision]): switches to that account while the route is still current
 *   (OpenRouteTask runs it, as its request's onReady);
 * - the request for a message route's conversation: loads it ([key]) and, while the route is still current,
 *   answers the request with it, or with LoadFailed when the core has no such chat (the route's status settled), as
 *   AccountActivationJob's chat load keeps it.
 */
class ConversationRouteTask private constructor(
    private val routeId: Long,
    private val accountRepository: AccountRepository,
    private val route: GroupRecord,
    private val generation: Int,
    private val boundRouteIdState: State<Long>,
    private val boundRouteState: State<GroupRecord?>,
    private val boundGenerationState: State<Int>,
    private val decision: SwitchAccount?,
    private val openedRouteIdState: MutableLongState?,
    private val key: RequestKey?,
    private val requestState: MutableState<RequestState?>?,
    private val routeStatusState: MutableState<Any?>?,
) : suspend () -> Unit {

    constructor(
        routeId: Long,
        accountRepository: AccountRepository,
        decision: SwitchAccount,
        @Suppress("UNUSED_PARAMETER") accountSwitch: AccountSwitch?,
        generation: Int,
        route: GroupRecord,
        boundRouteIdState: State<Long>,
        boundGenerationState: State<Int>,
        boundRouteState: State<GroupRecord?>,
        openedRouteIdState: MutableLongState,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    ) : this(routeId, accountRepository, route, generation, boundRouteIdState, boundRouteState, boundGenerationState,
        decision, openedRouteIdState, null, null, null)

    constructor(
        routeId: Long,
        route: GroupRecord,
        generation: Int,
        key: RequestKey,
        accountRepository: AccountRepository,
        boundRouteIdState: State<Long>,
        boundRouteState: State<GroupRecord?>,
        boundGenerationState: State<Int>,
        requestState: MutableState<RequestState?>,
        routeStatusState: MutableState<Any?>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    ) : this(routeId, accountRepository, route, generation, boundRouteIdState, boundRouteState, boundGenerationState,
        null, null, key, requestState, routeStatusState)

    override suspend fun invoke() {
        if (decision != null) {
            if (OpenChatRoute.isRouteCurrent(routeId, generation, route, boundRouteIdState, boundGenerationState,
                    boundRouteState, openedRouteIdState!!)
            ) {
                accountRepository.switchAccount(decision.accountPubkey)
            }
            return
        }
        val chat = accountRepository.currentAccount?.resumeLoad(key as LoadRequest)
        if (!RouteStillCurrentCheck(routeId, route, generation, boundRouteIdState, boundRouteState, boundGenerationState)()) return
        if (chat != null) {
            requestState!!.value = RequestState(key!!, RequestLoaded(chat))
        } else {
            requestState!!.value = RequestState(key!!, LoadFailed.INSTANCE)
            setRouteStatus(routeStatusState!!, routeId)
        }
    }
}

/**
 * The task launched when a route switches accounts: OpenChatRoute.openRouteIfCurrent with what it was made with, then,
 * as SubscriptionCleanupCoroutine (this task in the first commit's other form) cleans up however it ended,
 * the route's request dropped while it is still [requestKey]'s and unanswered, with its status, and its loading while
 * it is bound; a later invoke then asks again.
 */
class OpenRouteTask(
    private val requestKey: RequestKey?,
    private val routeId: Long,
    private val accountReady: Boolean,
    private val onReady: suspend () -> Unit,
    private val accountRepository: AccountRepository,
    private val decision: SwitchAccount,
    private val onRouteHandled: (GroupRecord, Long) -> Unit,
    private val route: GroupRecord,
    private val generation: Int,
    private val boundRouteIdState: MutableState<Long>,
    private val boundRouteState: MutableState<GroupRecord?>,
    private val boundGenerationState: MutableState<Int>,
    private val requestState: MutableState<RequestState?>,
    private val openedRouteIdState: MutableLongState,
    private val summaryState: MutableState<ChatSummaryState>,
    private val routeStatusState: MutableState<Any?>,
    private val routeLoadingState: MutableState<Boolean>,
    private val routeListener: () -> Unit,
    private val selectedTabState: MutableState<String>,
    private val pendingConversationState: MutableState<Any?>,
    private val paneState: MutableState<Any?>,
    private val selectedChatState: MutableState<ChatListItem?>,
    private val membershipState: MutableState<Boolean>,
    private val inviteState: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        try {
            OpenChatRoute.openRouteIfCurrent(
                accountReady, requestKey, onReady, accountRepository, decision, routeId, onRouteHandled, route, generation,
                boundRouteIdState, boundRouteState, boundGenerationState, requestState, openedRouteIdState, summaryState,
                routeStatusState, routeLoadingState, routeListener, selectedTabState, pendingConversationState, paneState,
                selectedChatState, membershipState, inviteState,
            )
        } finally {
            val request = requestState.value
            if (request != null && request.key == requestKey && request.value === RequestLoading) {
                requestState.value = null
                setRouteStatus(routeStatusState, routeId)
                if (boundRouteIdState.value == routeId) setRouteLoading(routeLoadingState, false)
            }
        }
    }
}

/**
 * openRouteIfCurrent in the form that SubscriptionCleanupCoroutine (the route task's other first-commit form, beside
 * OpenRouteTask) calls it: its onReady an AccountActivationJob (a suspend block in the JVM's form, run with the
 * caller's continuation), its account the app state, its states untyped; each handed on as the route takes it.
 */
@Suppress("UNCHECKED_CAST")
suspend fun OpenChatRoute.Companion.openRouteIfCurrent(
    waitForRequest: Boolean,
    requestKey: RequestKey?,
    onReady: AccountActivationJob,
    accountRepository: AccountManager,
    switchTarget: SwitchAccount,
    routeId: Long,
    onRouteHandled: Function2<Any?, Any?, Any?>,
    route: GroupRecord,
    routeGeneration: Int,
    boundRouteIdState: MutableState<Any?>,
    boundRouteState: MutableState<Any?>,
    boundGenerationState: MutableState<Any?>,
    requestState: MutableState<Any?>,
    openedRouteIdState: MutableLongState,
    summaryState: MutableState<Any?>,
    routeStatusState: MutableState<Any?>,
    routeLoadingState: MutableState<Any?>,
    routeListener: Function0<Any?>,
    selectedTabState: MutableState<Any?>,
    pendingConversationState: MutableState<Any?>,
    paneState: MutableState<Any?>,
    selectedChatState: MutableState<Any?>,
    membershipState: MutableState<Any?>,
    inviteState: MutableState<Any?>,
) = OpenChatRoute.openRouteIfCurrent(
    waitForRequest, requestKey, { suspendCoroutineUninterceptedOrReturn<Unit> { onReady(it) } },
    accountRepository as AccountRepository, switchTarget, routeId, { group, id -> onRouteHandled(group, id) }, route,
    routeGeneration, boundRouteIdState as MutableState<Long>, boundRouteState as MutableState<GroupRecord?>,
    boundGenerationState as MutableState<Int>, requestState as MutableState<RequestState?>, openedRouteIdState,
    summaryState as MutableState<ChatSummaryState>, routeStatusState, routeLoadingState as MutableState<Boolean>,
    { routeListener() }, selectedTabState as MutableState<String>, pendingConversationState, paneState,
    selectedChatState as MutableState<ChatListItem?>, membershipState as MutableState<Boolean>,
    inviteState as MutableState<Boolean>,
)

/** The route's conversation request as SubscriptionCleanupCoroutine reads it back: none, or the request kept. */
typealias RouteEntry = RequestState?

/** A request that is still unanswered ([RequestLoading]), which SubscriptionCleanupCoroutine's cleanup drops. */
typealias RouteMatch = RequestLoading
