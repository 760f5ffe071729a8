package unnamed

import androidx.compose.runtime.MutableState
import dev.ipf.marmotkit.AccountSummaryFfi
import dev.ipf.marmotkit.AppGroupRecordFfi

/*
 * The states OpenChatRoute (a notification's route: switch to its account, then load or open its
 * conversation) decides on and writes, as its own code builds and reads them.
 */

/**
 * What a route leads to, decided once per invoke from the account, the kind and the chat list: a navigation
 * target, so that the conversation it opens is the navigation's OpenConversation.
 */
typealias RouteDecision = NavigationTarget

/** The route's account is not among the signed-in accounts. */
object AccountUnavailable : RouteDecision

/** The route belongs to another account: switch to it first. */
data class SwitchAccount(val accountPubkey: String) : RouteDecision

/** A message's conversation is not known yet: load it through a request. */
object LoadConversation : RouteDecision

/** The route only opens the chat list. */
object OpenChatList : RouteDecision

/** The conversation cannot be opened (not listed, left, removed or a declined invite). */
object ConversationUnavailable : RouteDecision

/** An invite's group is not listed yet: look it up, with retries. */
object ResolveInvite : RouteDecision

/** A route of another kind that cannot open yet: dropped. */
object IgnoreRoute : RouteDecision

/**
 * The opened conversation's summary: how many opens so far, the route that opened it (0: none),
 * the message it points at and the account shown beside it (null when it is the active one).
 */
data class ChatSummaryState(
    val openCount: Long = 0L,
    val routeId: Long = 0L,
    val messageId: String? = null,
    val accountPubkey: String? = null,
)

/** The pane with nothing selected. */
object EmptyPane

/** A route's status while its account switch runs. */
data class AccountSwitch(val routeId: Long, val accountPubkey: String)

/** A conversation request's progress for the route's key: started and not answered yet. */
object RequestLoading

/** A conversation request answered with the chat: a load's result (Loaded, as AccountActivationJob keeps a chat's). */
typealias RequestLoaded = Loaded

/** A conversation request not started yet for this route. */
object RequestIdle

/** The direct group lookup found the chat. */
data class GroupFound(val value: Any?)

/** The direct group lookup found nothing. */
object GroupMissing

/** The invite lookup found the chat (the lookup has filled it in). */
object InviteFound

/** The invite was declined. */
object InviteDeclined

/** The invite lookup gave up. */
object InviteFailed

fun setRouteLoading(state: MutableState<Boolean>, loading: Boolean) {
    state.value = loading
}

fun setMembershipFlag(state: MutableState<Boolean>, flag: Boolean) {
    state.value = flag
}

fun setInviteFlag(state: MutableState<Boolean>, flag: Boolean) {
    state.value = flag
}

/**
 * Settles a route's status: the status (an account switch in flight) is cleared when it belongs
 * to [routeId]; another route's status is left as it is.
 */
fun setRouteStatus(state: MutableState<Any?>, routeId: Long) {
    if ((state.value as? AccountSwitch)?.routeId == routeId) {
        state.value = null
    }
}

/** SubscriptionCleanupCoroutine's name for the account switch it hands to openRouteIfCurrent. */
typealias RouteConfig = SwitchAccount

/** A flag state set to [flag] (NotificationAccountJob's loading flag, SuspendTask3 8's dismissal flag). */
fun setFlag(state: MutableState<in Boolean>, flag: Boolean) {
    state.value = flag
}

/** A chat row's group record under the name OpenChatRoute reads it by (its id, confirmation and membership). */
val ChatListItem.record: AppGroupRecordFfi get() = group

/**
 * Whether a signed-in account can take the route's conversation request when it is switched to
 * (OpenChatRoute): the account can sign, AppUtils.isSigningAccount (not signed out, a label, local or
 * external signing).
 */
fun isAccountReady(account: AccountSummaryFfi): Boolean = AppUtils.isSigningAccount(account)

/**
 * Whether a message route starts its conversation request now (OpenChatRoute's LoadConversation): the
 * request is not started yet ([RequestIdle]) and [routeId] is not the route that already started one
 * ([requestedRouteId], cleared when the active route changes), so each route id starts one.
 */
fun shouldStartRequest(result: Any?, routeId: Long, requestedRouteId: Long?): Boolean =
    result === RequestIdle && requestedRouteId != routeId
