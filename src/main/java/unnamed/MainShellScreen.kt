package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.window.SecureFlagPolicy
import android.net.Uri
import dev.ipf.marmotkit.MediaUploadAttachmentRequestFfi
import dev.ipf.marmotkit.MediaUploadRequestFfi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The app's main screen (NotificationUiHelpers.RenderNotificationScreen, which the shell's ready
 * screen composes through ReactionsOverlay 1 and 2; ReactionsOverlay 0 is its restart). It composes
 * ConversationRoute, the host that turns the chat being shown into the conversation transition and
 * lays ConversationPane out over it (the chat list when none is shown), with the states the route
 * and the pane read; the chat shown is the view model's selected chat (MainShellViewModel's
 * selectedAccountGroup, which the root also reads), its controller the view model's cached one. It
 * takes the activity's pending work:
 * - a notification tap is routed (OpenChatRoute: its account switched to first, its group's chat
 *   becomes the chat shown, opened at the tapped message), then is handed back as handled; a chat
 *   list tap opens a chat through its open request;
 * - an update request hands an update found before to the update dialog again (the root's
 *   SelfUpdateDialog shows it), or else runs the settings' update check, whose dialog shows what it finds;
 *   then it is handed back as handled;
 * - a share shows the share screen (ShareScreenUi, which the route shows while a draft is held, keyed by
 *   the share's id): the chats picked get its text and files as the account picked ([sendShare]), and the
 *   share is handed back (onShareRequest) when it is sent or dismissed.
 * The pane's back closes the shown chat, then the settings or the new chat pane.
 */
object MainShellScreen {
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun render(
        appState: AccountManager,
        viewModel: MainShellViewModel,
        pendingNotification: GroupRecord?,
        notificationSequence: Long,
        onNotificationTarget: Function2<Any?, Any?, Any?>,
        pendingShare: ShareItem?,
        onShareRequest: Function1<Any?, Any?>,
        updateRequests: Int,
        onUpdateRequestHandled: Function1<Any?, Any?>,
    ) {
        val repository = appState as AccountRepository
        val accountRef = repository.activeAccountKey()
        // The active account's session is resolved after the composition is applied, not in it: resolving closes the old
        // session and writes both sessions' states, which the route's background tasks write too (a state written by a
        // composition and from outside it fails the composition). Until then the pass shows the cached session.
        val session = (viewModel.sharedState.sessionState.value as SessionCacheEntry?)?.session
        SideEffect { viewModel.resolveSession(0, accountRef) }
        if (session == null) return
        val shown = viewModel.selectedAccountGroup as MutableState<Any?>
        val openContext = remember { mutableStateOf<Any?>(OpenContext(null, 0L, null, null, null, 0L, null)) }

        val notificationHandled = rememberUpdatedState(onNotificationTarget)
        val states = remember { Array(16) { mutableStateOf<Any?>(null) } }
        // The pane's creation flow (states[6]) is the main screen's tab, as the pane's callbacks set it: "Settings"
        // (the menu button, ResetCallback), "Chats" (back from the settings, or a chat they open), "Diagnostics"
        // (the About page's link; no file holds that screen, so the chat list shows), or the new chat pane.
        // states[7] is the settings page open (null: their home list).
        val creationFlow = states[6]
        val listFilter = remember { mutableStateOf<Any?>(ListFilter.ALL) }
        // A notification tap's route (OpenChatRoute): another account's is switched to first; then its chat opens at the
        // tapped message (read from the core, or its invite looked up, when the list does not hold it yet), and the tap
        // is handed back as handled. The route runs again as the accounts, the list, its request and its invite move on;
        // the tap being routed is bound (its id, the runtime generation, its record), so that a replaced one's tasks stop.
        val routeLoading = remember { mutableStateOf(false) }
        val activeRouteId = remember { mutableLongStateOf(0L) }
        val routeSummary = remember { mutableStateOf(ChatSummaryState()) }
        val routeStatus = remember { mutableStateOf<Any?>(null) }
        val requestedRouteId = remember { mutableStateOf<Long?>(null) }
        val navigationStack = remember { mutableStateOf(NavigationStack(listOf(ChatsDestination))) }
        val routeRequest = remember { mutableStateOf<RequestState?>(null) }
        val inviteRejected = remember { mutableStateOf(false) }
        val routePane = remember { mutableStateOf<Any?>(EmptyPane) }
        val membership = remember { mutableStateOf(false) }
        val invite = remember { mutableStateOf(false) }
        val lastRouteId = remember { mutableStateOf<Long?>(null) }
        val boundRouteId = remember { mutableStateOf(0L) }
        val boundGeneration = remember { mutableStateOf(0) }
        val boundRoute = remember { mutableStateOf<GroupRecord?>(null) }
        val openedRouteId = remember { mutableLongStateOf(0L) }
        val screenState = remember { mutableStateOf(ScreenState.ChatList) }
        val inviteAttempts = remember { mutableIntStateOf(0) }
        val focusManager = LocalFocusManager.current
        LaunchedEffect(pendingNotification, notificationSequence, repository.accounts(), session, session.isLoaded(), routeRequest.value, inviteRejected.value) {
            boundRouteId.value = notificationSequence
            boundGeneration.value = repository.routeGeneration.g()
            boundRoute.value = pendingNotification
            OpenChatRoute(
                notificationSequence, pendingNotification, { listFilter.value = ListFilter.ALL }, ChatsDestination, repository, session,
                pendingNotification?.let { LoadRequest(it.groupIdHex, notificationSequence) }, { focusManager.clearFocus() },
                { target: GroupRecord, routeId: Long ->
                    if (routeSummary.value.routeId == routeId) {
                        openContext.value = OpenContext(null, 0L, null, routeSummary.value.messageId, null, 0L, null)
                        // the tapped message, as the request to focus it that the conversation's FocusMessageRunner checks
                        target.messageId?.let { appState.focusRequest.value = FocusRequestTarget(System.currentTimeMillis(),
                            LoadConversationDirectly(session.currentSessionId(), routeId, target.accountPubkey, target.groupIdHex, it)) }
                    }
                    notificationHandled.value.invoke(target, routeId)
                },
                routeLoading, activeRouteId, routeSummary, routeStatus, requestedRouteId, navigationStack, routeRequest, inviteRejected,
                routePane, shown as MutableState<ChatListItem?>, membership, invite, lastRouteId, boundRouteId, boundGeneration, boundRoute,
                openedRouteId, creationFlow as MutableState<String>, states[9], screenState, inviteAttempts,
            ).invoke(this)
        }
        val updateHandled = rememberUpdatedState(onUpdateRequestHandled)
        val context = LocalContext.current
        LaunchedEffect(updateRequests) {
            if (updateRequests > 0) {
                // an update found before is shown again; else the settings' check (SwitchTask 0) looks for it, its dialog open
                if (appState.accountSource.state is AvailableUpdate) appState.setNotificationSetting(appState.accountSource.state)
                else SwitchTask(this, appState, context, 0.toByte()).invoke()
                updateHandled.value.invoke(updateRequests)
            }
        }

        val chat = shown.value as ChatListItem?
        val controller = chat?.let { item ->
            viewModel.getOrCreateCachedValue(item.groupIdHex, accountRef, 0, 0) {
                ChatController(repository, item.group, item.memberSnapshot, item.projection, item.matchesConversationKind(),
                    item.projection?.lastMessage, accountRef, ChatCallback())
            }
        }
        // The attachment open manager's destination follows the chat shown (DestinationSetter): a new generation each
        // time another chat, or none, is shown, so that the opens asked for in a chat that was left are dropped.
        val destinationGroup = remember { mutableStateOf<String?>(null) }
        val destinationGeneration = remember { mutableLongStateOf(0L) }
        val shownGroup = chat?.groupIdHex
        val generation = destinationGeneration.longValue + if (shownGroup == destinationGroup.value) 0 else 1
        SideEffect { DestinationSetter(repository, accountRef.takeIf { shownGroup != null }, shownGroup, generation, shownGroup, destinationGroup, destinationGeneration).invoke() }
        // While its conversation is shown, the controller is among the repository's listeners (GroupActionFunction 5),
        // where the read-aloud of new messages and the read-aloud window's history find the chat on screen.
        if (controller != null) DisposableEffect(controller) { GroupActionFunction(repository, controller, 5.toByte()).invoke(this) as DisposableEffectResult }
        // While it is shown, the app state has it as the conversation on screen (SecuritySettingsLambda 15, which also clears
        // its notifications), until it goes (SettingsActionHandler 15's CleanupTask): an attachment's open is served there.
        if (controller != null) DisposableEffect(controller) {
            SecuritySettingsLambda(repository, 15.toByte()).invoke(accountRef, shownGroup)
            SettingsActionHandler(repository, 15.toByte()).invoke(this) as DisposableEffectResult
        }
        val paneLayout = when (val tab = creationFlow.value) {
            "Settings" -> PaneLayout.Settings
            is PaneLayout -> tab
            else -> PaneLayout.ChatList
        }
        val flags = remember { Array(5) { mutableStateOf<Any?>(false) } }
        val creationStep = remember { mutableStateOf<Any?>(CreationStep.INITIAL) }
        val searchState = remember { mutableStateOf(ProfileState(false, "", false, null, emptyList<Any?>(), emptyList<Any?>(), AnyDate.a, null)) }
        val snapshots = remember { MessageCache() }
        val clock = remember { Clock() }
        val firstVisibleItem = remember { mutableLongStateOf(0L) }
        val scrollIndex = remember { mutableLongStateOf(0L) }
        // A chat opened from the chat list (ChatOpenCallback leaves its request in states[9]): opened at the
        // requested message. Each request is a new object, so a repeated tap opens the chat again.
        val openRequest = states[9].value as? ChatRowState
        LaunchedEffect(openRequest) {
            val request = openRequest ?: return@LaunchedEffect
            openContext.value = OpenContext(null, 0L, null, request.targetMessageId, null, 0L, null)
            shown.value = request.chat
        }
        val onDismiss: () -> Unit = {
            if (shown.value != null) {
                shown.value = null
            } else {
                creationFlow.value = null
            }
        }

        val draft = remember(pendingShare) { pendingShare?.let { PendingDraft(it.id, it) } }
        val route = ConversationRoute(
            shown, repository, true, true, false, draft, controller, accountRef, MaterialTheme.colorScheme,
            openContext, flags[0], flags[1], states[0], flags[2], flags[3], flags[4], states[1],
            FocusTarget.None, snapshots, session, states[2], states[3], LocalFocusManager.current, states[4], states[5],
            { _: Any?, _: Any? -> Unit }, { creationFlow.value = "Settings" },
            { item: Any?, _: Any? -> if (item is ChatListItem) shown.value = item }, onDismiss, { creationFlow.value = PaneLayout.Auxiliary },
            paneLayout, SidebarState { update: Any? -> searchState.value = (update as (Any?) -> Any?)(searchState.value) as ProfileState },
            states[6], states[7], creationStep, clock, searchState.value, states[7].value as SettingsSectionId?, controller, onDismiss,
            states[8], listFilter, states[9], firstVisibleItem, states[10], scrollIndex, states[11], false,
            { pendingShare?.let { onShareRequest(it) }; Unit },
            { share: Any?, accountLabel: Any?, groupIds: Any? ->
                repository.launchAction { repository.sendShare((share as PendingDraft).request, accountLabel as String, groupIds as List<String>) }
                true
            },
        )
        // Under the screen shown, the read-aloud bar (SecuritySettingsLambda 17: TtsBar.renderTtsControls), which shows
        // while a reading runs.
        Column {
            Box(Modifier.weight(1f)) { (route as Function2<Composer, Int, Any?>).invoke(currentComposer, 0) }
            SecuritySettingsLambda(repository, 17.toByte()).invoke(currentComposer, 0)
        }
        // A presented Nostr profile's sheet (AccountManager.presentNostrProfile); a chat or group it opens closes it, as
        // the group details' member sheet does.
        repository.presentedProfile.value?.let { pubkey ->
            val close = { repository.presentedProfile.value = null }
            ProfileSheet(repository, pubkey, { _, _ -> close() }, { close() }, close, null, SecureFlagPolicy.Inherit)
        }
    }
}

/**
 * A share sent to the chats picked on the share screen ([groupIds]) as the account its label names: its files, read
 * through the content resolver, in one message with its text as their caption, or its text alone.
 */
private suspend fun AccountRepository.sendShare(share: ShareRequest, accountLabel: String, groupIds: List<String>) {
    val account = getAccounts().first { it.label == accountLabel }.accountIdHex
    val files = withContext(Dispatchers.IO) {
        (share.attachments as List<Uri>).map { uri ->
            MediaUploadAttachmentRequestFfi(uri.lastPathSegment ?: "file", appContext.contentResolver.getType(uri) ?: share.mimeType ?: "application/octet-stream",
                readBytes(appContext.contentResolver, uri), null, null)
        }
    }
    for (group in groupIds) {
        if (files.isEmpty()) marmot.sendText(account, group, share.text!!)
        else marmot.uploadMedia(account, group, MediaUploadRequestFfi(files, share.text, true, null))
    }
}
