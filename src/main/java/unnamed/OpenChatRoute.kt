/*
 * Handles one notification route each time it is invoked as a suspend function. It picks a
 * RouteDecision from the route's GroupRecord, the accounts, the known chats and the current
 * request state, then carries it out. The possible actions are starting an account switch, loading
 * or opening the conversation, opening the chat list, showing an unavailable toast or resolving an
 * invite with retries. All UI state lives in Compose state objects passed into the constructor and
 * shared with the caller, and the companion helpers take those states as explicit parameters.
 * openConversationRoute and resetChatState are the two ways a route ends in the UI, while
 * openRouteIfCurrent and isRouteCurrent let a later task check whether its route is still the
 * bound one.
 */
package unnamed

import dev.ipf.marmotkit.SelfMembershipFfi
import dev.ipf.whitenoise.android.R
import androidx.compose.runtime.MutableIntState as kz6
import androidx.compose.runtime.MutableState as nz6
import androidx.compose.runtime.MutableState as x76
import androidx.compose.runtime.State as hq8
import kotlin.jvm.internal.Ref.ObjectRef as sq7
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.CoroutineScope

/**
 * Handles a notification route: switches to the route's account when needed,
 * then loads or opens the targeted conversation.
 */
class OpenChatRoute(
    val routeId: Long,
    private val groupRecord: GroupRecord?,
    private val listClearer: () -> Unit,
    private val rootDestination: NavDestination,
    private val accountRepository: AccountRepository,
    private val chatRepository: ChatRepository,
    private val requestKey: RequestKey?,
    private val routeListener: () -> Unit,
    private val onRouteHandled: (GroupRecord, Long) -> Unit,
    private val routeLoadingState: x76<Boolean>,
    private val activeRouteIdState: MutableLongState,
    private val summaryState: x76<ChatSummaryState>,
    private val routeStatusState: x76<Any?>,
    private val requestedRouteIdState: x76<Long?>,
    private val navigationStackState: x76<NavigationStack>,
    private val requestState: x76<RequestState?>,
    private val inviteRejectedState: x76<Boolean>,
    private val paneState: x76<Any?>,
    private val selectedChatState: nz6<ChatListItem?>,
    private val membershipState: x76<Boolean>,
    private val inviteState: x76<Boolean>,
    private val lastRouteIdState: x76<Long?>,
    private val boundRouteIdState: x76<Long>,
    private val boundGenerationState: x76<Int>,
    private val boundRouteState: x76<GroupRecord?>,
    private val openedRouteIdState: MutableLongState,
    private val selectedTabState: x76<String>,
    private val pendingConversationState: x76<Any?>,
    private val screenState: x76<ScreenState>,
    private val inviteAttemptState: kz6,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Helpers here read and write only the states handed to them, never the instance fields, so
     * the same logic can be driven from invoke or from any caller holding those states.
     */
    companion object {
        /**
         * Returns the UI to an empty Chats tab: no pending conversation, an empty pane, no
         * selected chat, a fresh summary and both flags cleared.
         */
        fun resetChatState(
            routeListener: () -> Unit,
            selectedTabState: x76<String>,
            pendingConversationState: x76<Any?>,
            paneState: x76<Any?>,
            selectedChatState: x76<ChatListItem?>,
            summaryState: x76<ChatSummaryState>,
            membershipState: x76<Boolean>,
            inviteState: x76<Boolean>,
        ) {
            selectedTabState.value = "Chats"
            pendingConversationState.value = null
            paneState.value = EmptyPane
            // routeListener runs after the pane is emptied but before the selected chat is
            // cleared, so at that moment it sees an empty pane while the old chat is still
            // selected.
            routeListener()
            selectedChatState.value = null
            // A newly built summary replaces the old one, so the openCount accumulated by
            // openConversationRoute is not carried over.
            summaryState.value = ChatSummaryState()
            setMembershipFlag(membershipState, false)
            setInviteFlag(inviteState, false)
        }

        /**
         * Opens a resolved chat for a route. The suspending repository preparation runs first,
         * then every UI state is written without further suspension, and onRouteHandled is called
         * last.
         */
        suspend fun openConversationRoute(
            accountRepository: AccountRepository,
            route: GroupRecord,
            routeId: Long,
            onRouteHandled: (GroupRecord, Long) -> Unit,
            selectedTabState: x76<String>,
            pendingConversationState: x76<Any?>,
            screenState: x76<ScreenState>,
            navigationStackState: x76<NavigationStack>,
            lastRouteIdState: x76<Long?>,
            openedRouteIdState: MutableLongState,
            summaryState: x76<ChatSummaryState>,
            membershipState: x76<Boolean>,
            inviteState: x76<Boolean>,
            paneState: x76<Any?>,
            selectedChatState: nz6<ChatListItem?>,
            routeLoadingState: x76<Boolean>,
            chat: ChatListItem,
        ) {
            // Awaited before any state is written: if it throws, none of the states below change
            // and onRouteHandled is not called.
            accountRepository.prepareConversation(route.accountPubkey, route.groupIdHex)
            selectedTabState.value = "Chats"
            pendingConversationState.value = null
            screenState.value = applyScreenAction(screenState.value, ScreenAction.OpenConversation)
            // The destination is keyed by the chat record's own group id, which findGroupEntry or
            // the repository supplied, not by route.groupIdHex.
            navigationStackState.value =
                push(navigationStackState.value, ConversationDestination(chat.record.groupIdHex)).toStack()
            // lastRouteIdState holds a route id only after invoke has started an account switch
            // for it. So sameRoute is true when this open completes a route that went through a
            // switch. Example: route 7 switched accounts, lastRouteIdState is 7, and now routeId 7
            // opens, so sameRoute is true.
            val sameRoute = lastRouteIdState.value == routeId
            val accountPubkey = route.accountPubkey
            // The account is only shown when it differs from the active one, or when reopening the same route
            val displayedAccount =
                if (sameRoute || accountPubkey != accountRepository.activePubkeyHex()) accountPubkey else null
            if (sameRoute) {
                openedRouteIdState.i(routeId)
            }
            val previousSummary = summaryState.value
            // openCount grows by one per open (2 becomes 3). routeId in the summary is what
            // openRouteIfCurrent and invoke later compare against to tell which route the screen
            // belongs to.
            summaryState.value = ChatSummaryState(
                openCount = previousSummary.openCount + 1L,
                routeId = routeId,
                messageId = route.messageId,
                accountPubkey = displayedAccount,
            )
            setMembershipFlag(membershipState, false)
            setInviteFlag(inviteState, false)
            paneState.value = EmptyPane
            // Three async trace sections begin with routeId as their id. This method does not end
            // them itself.
            TraceSections.beginAsyncSection(routeId, "WhiteNoise.notificationRoute.controllerBind")
            TraceSections.beginAsyncSection(routeId, "WhiteNoise.notificationRoute.targetTimeline")
            TraceSections.beginAsyncSection(routeId, "WhiteNoise.notificationRoute.firstConversationFrame")
            selectedChatState.value = chat
            // Loading is cleared only after the chat is selected, and onRouteHandled sees the
            // finished state.
            setRouteLoading(routeLoadingState, false)
            onRouteHandled(route, routeId)
        }

        /**
         * Prefers an exact groupIdHex match in the given list. It falls back to the repository's
         * findChat only when nothing matches and returns null if neither finds the chat.
         */
        fun findGroupEntry(
            groups: List<ChatListItem>,
            chatRepository: ChatRepository,
            groupIdHex: String,
        ): ChatListItem? {
            val matched = groups.firstOrNull { it.record.groupIdHex == groupIdHex }
            return matched ?: chatRepository.findChat(groupIdHex)
        }

        /**
         * Runs after an account switch was started. It either awaits the request result, with
         * onReady, a still-current check and a state updater, or simply runs onReady. Then, if the
         * route is still the bound one but the active account is not the switch target, it ends
         * the route with the chat UI reset.
         */
        suspend fun openRouteIfCurrent(
            waitForRequest: Boolean,
            requestKey: RequestKey?,
            onReady: suspend () -> Unit,
            accountRepository: AccountRepository,
            switchTarget: SwitchAccount,
            routeId: Long,
            onRouteHandled: (GroupRecord, Long) -> Unit,
            route: GroupRecord,
            routeGeneration: Int,
            boundRouteIdState: x76<Long>,
            boundRouteState: x76<GroupRecord?>,
            boundGenerationState: x76<Int>,
            requestState: x76<RequestState?>,
            openedRouteIdState: MutableLongState,
            summaryState: x76<ChatSummaryState>,
            routeStatusState: x76<Any?>,
            routeLoadingState: x76<Boolean>,
            routeListener: () -> Unit,
            selectedTabState: x76<String>,
            pendingConversationState: x76<Any?>,
            paneState: x76<Any?>,
            selectedChatState: nz6<ChatListItem?>,
            membershipState: x76<Boolean>,
            inviteState: x76<Boolean>,
        ) {
            if (waitForRequest) {
                // A waiting call requires a requestKey; a null one throws IllegalStateException
                // here before anything is awaited.
                val key = checkNotNull(requestKey)
                awaitRequestResult(
                    key,
                    LoadRequestTask(routeId, accountRepository, key, null),
                    onReady,
                    RouteStillCurrentCheck(
                        routeId,
                        route,
                        routeGeneration,
                        boundRouteIdState,
                        boundRouteState,
                        boundGenerationState,
                    ),
                    RequestStateUpdater(requestState, 28.toByte()),
                )
            } else {
                onReady()
            }
            // The route is still current but the account switch did not take effect
            if (isRouteCurrent(
                    routeId,
                    routeGeneration,
                    route,
                    boundRouteIdState,
                    boundGenerationState,
                    boundRouteState,
                    openedRouteIdState,
                ) && accountRepository.activePubkeyHex() != switchTarget.accountPubkey
            ) {
                // Both values are read before the lines below change requestState and
                // openedRouteIdState, so they describe the state as it was when the switch failed
                // to land.
                val wasOpened = openedRouteIdState.g() == routeId
                val summaryMatches = summaryState.value.routeId == routeId
                requestState.value = null
                openedRouteIdState.i(0L)
                setRouteStatus(routeStatusState, routeId)
                setRouteLoading(routeLoadingState, false)
                // The reset is skipped only when the route had been opened and the summary belongs
                // to a different route, so another conversation already on screen stays untouched.
                // In every other combination of wasOpened and summaryMatches the chat UI is reset.
                if (!wasOpened || summaryMatches) {
                    resetChatState(
                        routeListener,
                        selectedTabState,
                        pendingConversationState,
                        paneState,
                        selectedChatState,
                        summaryState,
                        membershipState,
                        inviteState,
                    )
                }
                onRouteHandled(route, routeId)
                TraceSections.finishRoute(routeId)
            }
        }

        /**
         * True only when the bound id equals routeId, the bound generation equals routeGeneration,
         * and either the bound route equals route or openedRouteIdState's g() returns routeId.
         * Example: bound id 5 and generation 2 match, the route object changed but g() gives 5, so
         * the result is true. With generation 3 bound, it is false.
         */
        fun isRouteCurrent(
            routeId: Long,
            routeGeneration: Int,
            route: GroupRecord,
            boundRouteIdState: hq8<Long>,
            boundGenerationState: hq8<Int>,
            boundRouteState: hq8<GroupRecord?>,
            openedRouteIdState: MutableLongState,
        ): Boolean =
            boundRouteIdState.value == routeId &&
                boundGenerationState.value == routeGeneration &&
                (boundRouteState.value == route || openedRouteIdState.g() == routeId)

        /**
         * [openRouteIfCurrent] with an explicit frame, SuspendStateMachine: the values kept across its wait are put in
         * the frame, and the body runs as a suspend block with the frame as its completion, so a resumed frame
         * re-enters with null arguments and hands back what it was resumed with. With no [onReady] nothing runs before
         * the check (SuspendStateMachine.resume).
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun execute(
            waitForRequest: Boolean,
            requestKey: RequestKey?,
            onReady: Any?,
            accountRepository: AccountRepository?,
            switchTarget: SwitchAccount?,
            routeId: Long,
            onRouteHandled: Any?,
            route: GroupRecord?,
            routeGeneration: Int,
            boundRouteIdState: x76<*>?,
            boundRouteState: x76<*>?,
            boundGenerationState: x76<*>?,
            requestState: x76<*>?,
            openedRouteIdState: MutableLongState?,
            summaryState: x76<*>?,
            routeStatusState: x76<*>?,
            routeLoadingState: x76<*>?,
            routeListener: Any?,
            selectedTabState: x76<*>?,
            pendingConversationState: x76<*>?,
            paneState: x76<*>?,
            selectedChatState: x76<*>?,
            membershipState: x76<*>?,
            inviteState: x76<*>?,
            continuation: Continuation2,
        ): Any? {
            // A continuation that is already a SuspendStateMachine with the sign bit of
            // suspendFlags set counts as a resumption. A stored failure is rethrown; otherwise the
            // stored result is returned without running the body again.
            if (continuation is SuspendStateMachine && continuation.suspendFlags and Int.MIN_VALUE != 0) {
                CoroutineHelpers.throwOnFailure(continuation.result)
                return continuation.result
            }
            // The new frame wraps the caller's continuation, and the arguments are stored in its
            // fields so the body below reads them from the frame.
            val frame = SuspendStateMachine(continuation)
            frame.account = switchTarget
            frame.session = accountRepository
            frame.startTime = routeId
            frame.chatState = onRouteHandled as Function2<*, *, *>?
            frame.dispatcher = route
            frame.stepIndex = routeGeneration
            frame.headerState = boundRouteIdState
            frame.cursorState = boundRouteState
            frame.statusState = boundGenerationState
            frame.bodyState = requestState
            frame.counter = openedRouteIdState
            frame.summaryState = summaryState
            frame.visibleState = routeStatusState
            frame.footerState = routeLoadingState
            frame.action = routeListener as Function0<*>?
            frame.badgeState = selectedTabState
            frame.subtitleState = pendingConversationState
            frame.labelState = paneState
            frame.titleState = selectedChatState
            frame.iconState = membershipState
            frame.detailState = inviteState
            val ready = onReady as (suspend () -> Unit)? ?: {}
            // The !! reads throw NullPointerException when session, account, route or counter was
            // passed as null. The casts are unchecked, so a wrongly typed state only fails when it
            // is used.
            return suspend {
                openRouteIfCurrent(
                    waitForRequest,
                    requestKey,
                    ready,
                    frame.session!!,
                    frame.account!!,
                    frame.startTime,
                    frame.chatState as (GroupRecord, Long) -> Unit,
                    frame.dispatcher!!,
                    frame.stepIndex,
                    frame.headerState as x76<Long>,
                    frame.cursorState as x76<GroupRecord?>,
                    frame.statusState as x76<Int>,
                    frame.bodyState as x76<RequestState?>,
                    frame.counter!!,
                    frame.summaryState as x76<ChatSummaryState>,
                    frame.visibleState as x76<Any?>,
                    frame.footerState as x76<Boolean>,
                    frame.action as () -> Unit,
                    frame.badgeState as x76<String>,
                    frame.subtitleState as x76<Any?>,
                    frame.labelState as x76<Any?>,
                    frame.titleState as nz6<ChatListItem?>,
                    frame.iconState as x76<Boolean>,
                    frame.detailState as x76<Boolean>,
                )
            }.startCoroutineUninterceptedOrReturn(frame)
        }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        // The generation state is captured up front. Its g() value is read only at the moment a
        // task is launched, so the task carries the generation current at launch.
        val routeGenerationState = accountRepository.routeGeneration
        val route = groupRecord
        // With no route there is nothing to open. Loading is turned off, and an active route whose
        // id differs from the summary's routeId gets its status set and its trace finished.
        if (route == null) {
            setRouteLoading(routeLoadingState, false)
            if (activeRouteIdState.g() != 0L) {
                val summaryRouteId = summaryState.value.routeId
                if (summaryRouteId != activeRouteIdState.g()) {
                    setRouteStatus(routeStatusState, activeRouteIdState.g())
                    TraceSections.finishRoute(activeRouteIdState.g())
                }
            }
            return
        }
        val accountPubkey = route.accountPubkey
        val kind = route.kind
        val groupIdHex = route.groupIdHex
        // A new route id first records status for the previous active route, then clears the
        // requested id and the list, stores the new id and resets navigation to the root. These
        // steps run before the empty-accounts check, so they happen even when that check stops the
        // route.
        if (routeId != activeRouteIdState.g()) {
            setRouteStatus(routeStatusState, activeRouteIdState.g())
            requestedRouteIdState.value = null
            listClearer()
            activeRouteIdState.i(routeId)
            navigationStackState.value = resetTo(navigationStackState.value, rootDestination)
        }
        // With no accounts at all, the route stops here with loading off and no decision is made.
        if (accountRepository.accounts().isEmpty()) {
            setRouteLoading(routeLoadingState, false)
            return
        }
        // The account counts as active only when it matches the repository's active pubkey and no
        // switch is in progress.
        val isActiveAccount =
            chatRepository.activeAccountPubkey() == accountPubkey && !chatRepository.isSwitching()
        // Pending invites are merged with the chats, so an invited group counts as known. The
        // LinkedHashSet drops repeated ids.
        val chats = chatRepository.chats() + chatRepository.pendingInvites()
        val knownGroupIds = LinkedHashSet<String>()
        for (chat in chats) {
            knownGroupIds.add(chat.record.groupIdHex)
        }
        // The request result is read once here for the decision. The LoadConversation branch reads
        // it again when it acts.
        val requestResult = resultFor(requestState.value, requestKey)
        val canOpen = if (kind == NotificationRouteKind.MESSAGE) {
            canOpenMessage(isActiveAccount, knownGroupIds.contains(groupIdHex), requestResult)
        } else {
            isActiveAccount
        }
        // This check uses the normalized group id against groupsById, while knownGroupIds holds
        // raw groupIdHex values. The two can disagree for the same group.
        val isKnownGroup = chatRepository.groupsById.containsKey(ChatRepository.normalizeGroupId(groupIdHex))
        val invite = if (kind == NotificationRouteKind.INVITE) {
            findGroupEntry(chats, chatRepository, groupIdHex)
        } else {
            null
        }
        // LEFT or REMOVED rules out membership even when a confirmation is pending. Any other
        // status counts when it is MEMBER or pending. A route with no invite entry counts as
        // active. Example: pending and LEFT gives false; pending and any other status gives true.
        val membershipActive = if (invite != null) {
            val record = invite.record
            val pendingConfirmation = record.pendingConfirmation
            when (val selfMembership = record.selfMembership) {
                SelfMembershipFfi.LEFT, SelfMembershipFfi.REMOVED -> false
                else -> pendingConfirmation || selfMembership == SelfMembershipFfi.MEMBER
            }
        } else {
            true
        }
        // Account labels are what the route's accountPubkey is compared with to decide whether its
        // account exists on this device.
        val accountLabels = LinkedHashSet<String>()
        for (account in accountRepository.accounts()) {
            accountLabels.add(account.label)
        }
        val activeAccount = accountRepository.activePubkeyHex()
        val inviteDeclined = inviteRejectedState.value
        val requestLoaded = requestResult is RequestLoaded
        val messageId = route.messageId
        // The first matching branch wins. A MESSAGE route for an inactive account whose request
        // already loaded gets LoadConversation instead of a switch. CHAT_LIST is reached only once
        // the account is active. When canOpen is false, MESSAGE routes load the conversation and
        // other kinds are ignored.
        val decision: RouteDecision = when {
            !accountLabels.contains(accountPubkey) -> AccountUnavailable
            accountPubkey != activeAccount ->
                if (kind != NotificationRouteKind.MESSAGE || !requestLoaded) {
                    SwitchAccount(accountPubkey)
                } else {
                    LoadConversation
                }
            kind == NotificationRouteKind.CHAT_LIST -> OpenChatList
            canOpen ->
                if (kind == NotificationRouteKind.MESSAGE) {
                    if (knownGroupIds.contains(groupIdHex)) {
                        OpenConversation(groupIdHex, messageId)
                    } else {
                        ConversationUnavailable
                    }
                } else if (!inviteDeclined) {
                    if (!knownGroupIds.contains(groupIdHex) && !isKnownGroup) {
                        ResolveInvite
                    } else if (membershipActive) {
                        OpenConversation(groupIdHex, messageId)
                    } else {
                        ConversationUnavailable
                    }
                } else {
                    ConversationUnavailable
                }
            kind != NotificationRouteKind.MESSAGE -> IgnoreRoute
            else -> LoadConversation
        }
        when (decision) {
            is SwitchAccount -> {
                // Every invoke with this decision shows loading and clears the chat UI, but the
                // guarded block below launches work only on the first invoke for the route.
                setRouteLoading(routeLoadingState, true)
                paneState.value = EmptyPane
                routeListener()
                selectedChatState.value = null
                summaryState.value = ChatSummaryState()
                setMembershipFlag(membershipState, false)
                setInviteFlag(inviteState, false)
                // Each route id starts the account switch only once
                if (lastRouteIdState.value != routeId) {
                    lastRouteIdState.value = routeId
                    val generation = routeGenerationState.g()
                    val key = requestKey
                    // The account is known only when a requestKey exists and an account label
                    // matches. It is ready only if that account also passes isAccountReady, and
                    // only then is the request marked loading under the key.
                    val accountKnown = key != null &&
                        accountRepository.accounts().any { it.label == decision.accountPubkey }
                    val accountReady = accountKnown &&
                        accountRepository.accounts().any {
                            it.label == decision.accountPubkey && isAccountReady(it)
                        }
                    if (accountReady) {
                        requestState.value = RequestState(checkNotNull(key), RequestLoading)
                    }
                    val accountSwitch = if (accountKnown) {
                        // routeStatusState is set to the switch record only for a known account;
                        // otherwise accountSwitch stays null.
                        AccountSwitch(routeId, decision.accountPubkey).also { routeStatusState.value = it }
                    } else {
                        null
                    }
                    val onReady = ConversationRouteTask(
                        routeId,
                        accountRepository,
                        decision,
                        accountSwitch,
                        generation,
                        route,
                        boundRouteIdState,
                        boundGenerationState,
                        boundRouteState,
                        openedRouteIdState,
                        null,
                    )
                    // The task is launched and invoke returns without waiting for it. The
                    // generation captured above travels with it so a later route can be told
                    // apart.
                    accountRepository.launch(
                        OpenRouteTask(
                            key,
                            routeId,
                            accountReady,
                            onReady,
                            accountRepository,
                            decision,
                            onRouteHandled,
                            route,
                            generation,
                            boundRouteIdState,
                            boundRouteState,
                            boundGenerationState,
                            requestState,
                            openedRouteIdState,
                            summaryState,
                            routeStatusState,
                            routeLoadingState,
                            routeListener,
                            selectedTabState,
                            pendingConversationState,
                            paneState,
                            selectedChatState,
                            membershipState,
                            inviteState,
                            null,
                        ),
                    )
                }
            }
            LoadConversation -> {
                // Loading stays on for a request that is still in progress, because the return
                // leaves it set. A loaded value is cast to ChatListItem, so any other type throws
                // ClassCastException.
                setRouteLoading(routeLoadingState, true)
                when (val result = resultFor(requestState.value, requestKey)) {
                    RequestLoading -> return
                    is RequestLoaded -> openConversation(route, result.value as ChatListItem)
                    RequestIdle -> {
                        // requestedRouteIdState is set before launching, so shouldStartRequest can
                        // see that this route already asked. requestState is marked loading so the
                        // next invoke returns early.
                        if (shouldStartRequest(result, routeId, requestedRouteIdState.value)) {
                            requestedRouteIdState.value = routeId
                            val key = checkNotNull(requestKey)
                            val generation = routeGenerationState.g()
                            requestState.value = RequestState(key, RequestLoading)
                            accountRepository.launch(
                                ConversationRouteTask(
                                    routeId,
                                    route,
                                    generation,
                                    key,
                                    accountRepository,
                                    boundRouteIdState,
                                    boundRouteState,
                                    boundGenerationState,
                                    requestState,
                                    routeStatusState,
                                    null,
                                ),
                            )
                        }
                    }
                    null -> {
                        // With no request state, the group lookup runs inline and suspends this
                        // invoke. A missing group records status and stops loading, but shows no
                        // toast and does not call onRouteHandled.
                        when (val lookup = runTask(GroupLookupTask(routeId, accountRepository, route, null, 1.toByte()))) {
                            is GroupFound -> openConversation(route, lookup.value as ChatListItem)
                            GroupMissing -> {
                                setRouteStatus(routeStatusState, routeId)
                                setRouteLoading(routeLoadingState, false)
                            }
                        }
                    }
                }
            }
            // Nothing changes here; loading keeps whatever value it already had.
            IgnoreRoute -> {}
            // Ends the route on the chat list: status, loading off, UI reset, handler, then trace
            // finish.
            OpenChatList -> {
                setRouteStatus(routeStatusState, routeId)
                setRouteLoading(routeLoadingState, false)
                resetChatState(
                    routeListener,
                    selectedTabState,
                    pendingConversationState,
                    paneState,
                    selectedChatState,
                    summaryState,
                    membershipState,
                    inviteState,
                )
                onRouteHandled(route, routeId)
                TraceSections.finishRoute(routeId)
            }
            is OpenConversation -> {
                // The group is looked up again. If it has vanished, the route is handled with
                // loading off but no status, toast or trace finish.
                val chat = findGroupEntry(chats, chatRepository, decision.groupIdHex)
                if (chat != null) {
                    openConversation(route, chat)
                } else {
                    setRouteLoading(routeLoadingState, false)
                    onRouteHandled(route, routeId)
                }
            }
            // Same ending as the chat list path, plus the account-unavailable toast before the
            // handler.
            AccountUnavailable -> {
                setRouteStatus(routeStatusState, routeId)
                setRouteLoading(routeLoadingState, false)
                resetChatState(
                    routeListener,
                    selectedTabState,
                    pendingConversationState,
                    paneState,
                    selectedChatState,
                    summaryState,
                    membershipState,
                    inviteState,
                )
                accountRepository.showToast(R.string.toast_notification_account_unavailable, false)
                onRouteHandled(route, routeId)
                TraceSections.finishRoute(routeId)
            }
            // Same ending as the account-unavailable path, except that the toast names the
            // conversation.
            ConversationUnavailable -> {
                setRouteStatus(routeStatusState, routeId)
                setRouteLoading(routeLoadingState, false)
                resetChatState(
                    routeListener,
                    selectedTabState,
                    pendingConversationState,
                    paneState,
                    selectedChatState,
                    summaryState,
                    membershipState,
                    inviteState,
                )
                accountRepository.showToast(R.string.toast_notification_conversation_unavailable, false)
                onRouteHandled(route, routeId)
                TraceSections.finishRoute(routeId)
            }
            ResolveInvite -> {
                setRouteLoading(routeLoadingState, true)
                // Filled by the invite lookup when it finds the chat
                val foundChat = sq7<ChatListItem?>()
                // The current attempt count from inviteAttemptState is passed in together with a
                // reader of that state. foundChat is the only way the found chat comes back.
                val attempts = inviteAttemptState.g()
                val lookup = retryWithAttempts(
                    attempts,
                    3,
                    AttemptCounterReader(inviteAttemptState, 22.toByte()),
                    InviteLookupTask(accountRepository, route, foundChat, null, 9.toByte()),
                    InviteRetryHandler(),
                )
                when (lookup) {
                    // A found invite must have filled foundChat; checkNotNull throws if the lookup
                    // reported success without setting it. A declined invite leaves loading on and
                    // sets the flag, so a later invoke for an openable route resolves to
                    // ConversationUnavailable.
                    InviteFound -> openConversation(route, checkNotNull(foundChat.X))
                    InviteDeclined -> inviteRejectedState.value = true
                    InviteFailed -> setRouteLoading(routeLoadingState, false)
                }
            }
        }
    }

    /**
     * Forwards this instance's states to openConversationRoute, so every open from invoke goes
     * through the same sequence.
     */
    private suspend fun openConversation(route: GroupRecord, chat: ChatListItem) {
        openConversationRoute(
            accountRepository,
            route,
            routeId,
            onRouteHandled,
            selectedTabState,
            pendingConversationState,
            screenState,
            navigationStackState,
            lastRouteIdState,
            openedRouteIdState,
            summaryState,
            membershipState,
            inviteState,
            paneState,
            selectedChatState,
            routeLoadingState,
            chat,
        )
    }
}
