package unnamed

import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import kotlin.jvm.functions.Function4

/**
 * The app's main screen (NotificationUiHelpers.RenderNotificationScreen, which the shell's ready
 * screen composes through ReactionsOverlay 1 and 2; ReactionsOverlay 0 is its restart). It hosts
 * ConversationPane as the content of an AnimatedContent over the conversation being opened (none: the
 * chat list, ChatListUi.ChatListScreen, or the pane's other main layouts), with the states the pane
 * reads, and takes the activity's pending work:
 * - a notification tap opens its group's chat (the session's row for the group becomes the view
 *   model's selected chat, as a restored selection does), then is handed back as handled;
 * - an update request hands the update controller's state to the update dialog again (the root's
 *   SelfUpdateDialog shows it), then is handed back as handled;
 * - a share is not this screen's: the root names the screen the share picker while one is selected,
 *   and the picker, which no file holds, is what hands it back (onShareRequest) when it is dismissed.
 * The pane's back closes an open conversation, then the new chat flow or auxiliary pane. The pane hands
 * ChatListUi.ChatListScreen its values under its own names; in ChatAppUtils.ChatListScreen's terms the
 * search text is the selected folder, the list filter's group the chat to scroll to, the sidebar's
 * onItemSelected the search state's update, contacts the new chat flow, settings the archive menu (the
 * auxiliary pane) and the profile opener the archive's chat opener (it selects the chat, as a tap does).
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
        val session = remember(viewModel, repository.activeAccountKey()) {
            viewModel.resolveSession(0, repository.activeAccountKey())
        }
        val notificationHandled = rememberUpdatedState(onNotificationTarget)
        LaunchedEffect(pendingNotification, notificationSequence) {
            val target = pendingNotification ?: return@LaunchedEffect
            val chat = session.chatItemForGroup(target.groupIdHex)
            if (chat != null) {
                viewModel.selectedAccountGroup.value = chat
            }
            notificationHandled.value.invoke(target, notificationSequence)
        }
        val updateHandled = rememberUpdatedState(onUpdateRequestHandled)
        LaunchedEffect(updateRequests) {
            if (updateRequests > 0) {
                appState.setNotificationSetting(appState.accountSource.state)
                updateHandled.value.invoke(updateRequests)
            }
        }

        val layout = remember { mutableStateOf(PaneLayout.ChatList) }
        val pendingTransition = remember { mutableStateOf<ConversationTransitionContent?>(null) }
        val states = remember { Array(27) { mutableStateOf<Any?>(null) } }
        val creationStep = remember { mutableStateOf<Any?>(CreationStep.INITIAL) }
        val listFilter = remember { mutableStateOf<Any?>(ListFilter.ALL) }
        val searchText = remember { mutableStateOf<Any?>(null) }
        val flags = remember { Array(3) { mutableStateOf<Any?>(false) } }
        val firstVisibleItem = remember { mutableLongStateOf(0L) }
        val scrollIndex = remember { mutableLongStateOf(0L) }
        val queryInput = remember { QueryInput() }
        val searchIndex = remember { SearchIndex() }
        val snapshots = remember { SessionState() }
        val clock = remember { Clock() }
        val searchState = remember { mutableStateOf(ProfileState(false, "", false, null, emptyList<Any?>(), emptyList<Any?>(), AnyDate.a, null)) }
        val onDismiss: () -> Unit = {
            if (pendingTransition.value != null) {
                pendingTransition.value = null
            } else {
                layout.value = PaneLayout.ChatList
            }
        }
        val current = pendingTransition.value
        AnimatedContent(targetState = current, label = "main-shell") { target ->
            val pane = ConversationPane(
                repository as ConversationMode, FocusTarget.None, null, queryInput, snapshots, session,
                states[0], states[1], states[2], states[3], states[4], states[5], searchIndex, states[6], states[7],
                { _: Any?, _: Any? -> Unit }, { layout.value = PaneLayout.Auxiliary },
                { chat: Any?, _: Any? -> if (chat is ChatListItem) viewModel.selectedAccountGroup.value = chat },
                onDismiss, { layout.value = PaneLayout.NewChat },
                layout.value, SidebarState { state: Any? -> if (state is ProfileState) searchState.value = state },
                states[9], states[10], creationStep, clock, searchState.value, null, current, current?.controller,
                flags[0], flags[1], flags[2], states[11], pendingTransition as androidx.compose.runtime.MutableState<Any?>,
                onDismiss, searchText, listFilter, states[12], firstVisibleItem, states[13], scrollIndex, states[14],
            )
            (pane as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(this, target, currentComposer, 0)
        }
    }
}
