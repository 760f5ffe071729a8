package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import android.util.Log
import dev.ipf.marmotkit.AppMessageRecordFfi
import dev.ipf.marmotkit.ChatListRowFfi
import dev.ipf.marmotkit.MarmotInterface
import dev.ipf.marmotkit.MarmotKitException
import dev.ipf.whitenoise.android.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import androidx.compose.runtime.withFrameNanos
import java.util.Locale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.TextField
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.focus.focusRequester
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState

/**
 * The open conversation (ConversationPane's conversation branch): the chat's title bar with back
 * (hidden while the pane's transition runs; the first commit's group row with its members and timer, and the search
 * button; in its place the search while it is open, and the selected messages' count while any are), the
 * conversation's message box (ConversationScreen, the
 * first commit's box content: load error, invite header, loading and empty states, the message list
 * through ConversationLoadContent, and its jump and follow controls) over the chat's controller, the
 * live follow of its timeline, and the composer (ConversationComposer: the first commit's ChatMessageItem); the
 * title opens the group's details (GroupInfoScreen). The list starts at the message at its top when the conversation was left
 * (the snapshot) and its place is handed back when it is left; a conversation opened at a message
 * focuses it (FocusMessageRunner: older pages loaded, the row scrolled to and highlighted) and then reports the
 * target handled (onOpenTarget).
 *
 * ConversationScreen's values come from the controller and the pane where the files show their
 * source; the states that only the box's own actions write and read are made here with the values
 * their readers start from. The ones whose type or source no file holds yet are passed as null.
 */
object ConversationChrome {
    /** The pane's call: its arguments, then the composer and its one changed mask (the body is composed through a lambda). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun ConversationContent(
        mode: ConversationMode, chat: ChatListItem, controller: ChatController, actions: () -> Unit, draftGroupId: String?,
        draftAccountRef: Long, baseWatermark: Long?, revision: Long, targetMessage: String?, onOpenTarget: (Any?) -> Unit,
        onSearch: (Any?) -> Unit, onFirstFrame: () -> Unit, justCreated: Boolean, openedAsDm: Boolean, chromeHidden: Boolean,
        snapshot: ConversationSnapshot?, onSnapshotChanged: (Any?) -> Unit, onSendMessage: (Any?, Any?) -> Unit,
        onOpenSettings: () -> Unit, onOpenProfile: (Any?, Any?) -> Unit, onNavigateBack: () -> Unit, onOpenContacts: () -> Unit,
        surface: ColorScheme?, isFocused: Boolean, composer: Composer, changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            Conversation(mode, chat, controller, targetMessage, onOpenTarget, onFirstFrame, openedAsDm, chromeHidden, snapshot,
                onSnapshotChanged, onSendMessage, onNavigateBack, surface)
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun Conversation(
        mode: ConversationMode,
        chat: ChatListItem,
        controller: ChatController,
        targetMessage: String?,
        onOpenTarget: (Any?) -> Unit,
        onFirstFrame: () -> Unit,
        openedAsDm: Boolean,
        chromeHidden: Boolean,
        snapshot: ConversationSnapshot?,
        onSnapshotChanged: (Any?) -> Unit,
        onSendMessage: (Any?, Any?) -> Unit,
        onNavigateBack: () -> Unit,
        surface: ColorScheme?,
    ) {
        val listState = rememberLazyListState()
        // The screen's state (its search among it), which the top bar and the message box share.
        val uiState = remember(controller) { ConversationUiState("", false) }
        // The selected messages (by id), which the top bar counts and the rows take in and out.
        val selection = remember(controller) { MessageCache() }
        // The list's scroll presenter (ChatPresenter, as the Java screens hold it: SyncStateController), the list's state
        // its handler's target: a jump to a message (a focus, a reply's quote, a mention) launches its scroll through it.
        val presenter = remember(controller, listState) {
            SyncStateController(CompositeHandler(listState, 0), Anchor.Resumed, StateToggleAction(mutableStateOf(false), 0))
        }
        val snapshotHandler = rememberUpdatedState(onSnapshotChanged)
        DisposableEffect(controller) {
            onDispose {
                val rows = controller.rowMessages()
                val top = rows.getOrNull(listState.firstVisibleItemIndex - 1 - controller.paginationIndexOffset(rows.size))
                // A chat left with no messages keeps no place: it opens again as one opened afresh, at its newest message.
                snapshotHandler.value(if (rows.isEmpty()) null else ConversationSnapshot(top?.record?.messageIdHex, top?.key,
                    listState.firstVisibleItemIndex, listState.firstVisibleItemScrollOffset))
            }
        }
        // The box shows the transcript once the opening load has placed the list (its isAtBottom).
        val positioned = remember(controller, targetMessage) { mutableStateOf(false) }
        // Where the opening scroll left a chat opened at its newest message.
        val opened = remember(controller, targetMessage) { mutableStateOf<Pair<Int, Int>?>(null) }
        LaunchedEffect(controller, targetMessage) {
            controller.loadNewer()
            // The composer's place (GroupStatus) is a gap until this first load: the newest row is sought once it is laid out.
            repeat(2) { withFrameNanos { } }
            // A chat opened afresh (no place kept from before) opens at its newest message: the box is at its bottom. One
            // left before opens at the message that was at its top (MessageSyncJob: loaded around, scrolled to it).
            val count = controller.rowMessages().size
            if (snapshot == null && count > 0) {
                listState.scrollToItem(controller.paginationIndexOffset(count) + count)
                opened.value = Pair(listState.firstVisibleItemIndex, listState.firstVisibleItemScrollOffset)
            }
            @Suppress("UNCHECKED_CAST")
            if (snapshot != null && count > 0) syncMessages(snapshot, presenter, controller, MutableHolder(), listState, uiState, positioned as MutableState<Any?>)
            positioned.value = true
        }
        // The list's box gets smaller once the pane's slide ends (chromeHidden) and the top bar takes its place, or when the
        // composer takes its own late: a chat opened at its newest message and not scrolled since is brought back to it.
        LaunchedEffect(controller, chromeHidden, opened.value) {
            val at = opened.value
            if (chromeHidden || at == null) return@LaunchedEffect
            repeat(2) { withFrameNanos { } }
            val count = controller.rowMessages().size
            if (at == Pair(listState.firstVisibleItemIndex, listState.firstVisibleItemScrollOffset)) {
                listState.scrollToItem(controller.paginationIndexOffset(count) + count)
            }
        }
        // The message to focus: the one the chat was opened at, else the one that a notification's tap asks for in this
        // chat (the app state's timed focus request, which outlives the screens shown between the tap and the chat).
        val appState = mode as AccountManager
        val requested = appState.pendingFocusTarget()
            ?.takeIf { it.accountPubkeyHex == controller.accountKey && it.groupIdHex.equals(controller.groupIdHex, ignoreCase = true) }
        val focusTarget = targetMessage ?: requested?.target?.messageIdHex
        // It is focused once the list is placed: FocusMessageRunner loads older pages until it is there, scrolls to it and
        // highlights its row, or says that it is gone; under the request's time when the request names it, and the
        // request is then used up. An opening target is then reported handled.
        LaunchedEffect(controller, focusTarget) {
            if (focusTarget == null) return@LaunchedEffect
            val request = requested?.takeIf { it.target.messageIdHex == focusTarget }
            @Suppress("UNCHECKED_CAST") val ready = positioned as MutableState<Any?>
            FocusMessageRunner(controller, request?.timestamp, appState, focusTarget, controller.accountKey.orEmpty(), ready, presenter, listState,
                uiState).invoke(this)
            if (request != null && appState.focusRequest.value === request) appState.focusRequest.value = null
            if (targetMessage != null) onOpenTarget(targetMessage)
        }
        // The live follow of the timeline (ChatController.runSuspend over the core's subscription): what the core brings
        // in, another member's messages among it, shows while the conversation is open and holds its newest messages.
        // A chat whose load failed follows again once it loads (its retry); a follow the core refuses ends, as the list stays.
        val following = positioned.value && !controller.hasNewerPages() && controller.getLoadError() == null
        LaunchedEffect(controller, following) {
            if (following) {
                try {
                    controller.runSuspend(coroutineContext[Job])
                } catch (e: MarmotKitException) {
                    Log.w("ConversationChrome", "The timeline's follow ended", e)
                }
            }
        }
        // The chat's disappearing messages: once the first of them to expire runs out, the core's sweep drops the expired
        // ones and the timeline is read again (ChatController.runRetentionSweep, which nothing ran).
        val nextExpiry = controller.messages().mapNotNull { it.appRecord.retentionExpiresAt?.toLong()?.takeIf { at -> at > 0 } }.minOrNull()
        LaunchedEffect(controller, nextExpiry) {
            if (nextExpiry != null) {
                delay(nextExpiry * 1000 - System.currentTimeMillis())
                controller.runRetentionSweep(controller.groupIdHex)
            }
        }
        // Older pages as the list nears its oldest row, once the opening load has placed it (SwitchCoroutine 23).
        LaunchedEffect(controller, listState) {
            suspendCoroutineUninterceptedOrReturn<Any?> { SwitchCoroutine(controller, listState, positioned, null, 23).invoke(this, it) }
        }
        // The pane's first-frame callback (its 12th value, ConversationPane's TransitionCallback): once the
        // conversation's first frame is drawn, a notification-opened conversation ends its route's trace
        // sections and releases the route's anchor.
        val firstFrame = rememberUpdatedState(onFirstFrame)
        LaunchedEffect(controller) {
            withFrameNanos { }
            firstFrame.value()
        }
        // The chat's auto-read (the read-aloud settings' default, else the chat's own setting), once the list is placed:
        // ReadAloudRows.bindMessageBubble reads aloud from the top message shown to the newest, then the new ones as they come.
        val rows = controller.rowMessages()
        val top = rows.getOrNull((listState.firstVisibleItemIndex - 1 - controller.paginationIndexOffset(rows.size)).coerceAtLeast(0))?.record?.messageIdHex
        val account = controller.accountKey
        if (positioned.value && top != null && account != null) {
            ReadAloudRows.bindMessageBubble(appState, controller, top, rows.size - rows.indexOfFirst { it.record.messageIdHex == top } - 1, top,
                appState.isFlagEnabled(account, controller.groupIdHex))
        }
        BackHandler(onBack = onNavigateBack)
        // A selection ends on Back before the chat is left (the chat list's selection does the same: mf1).
        BackHandler(!selection.isEmpty()) { selection.clear() }
        // The title opens the group's details in the conversation's place (GroupInfoScreen); back returns to the chat.
        val detailsShown = remember(controller) { mutableStateOf(false) }
        MaterialTheme(colorScheme = surface ?: MaterialTheme.colorScheme) {
            if (detailsShown.value) {
                GroupInfoScreen.Content(mode as AccountManager, controller, { detailsShown.value = false }, onNavigateBack)
                return@MaterialTheme
            }
            Scaffold(
                topBar = {
                    if (!chromeHidden && !selection.isEmpty()) {
                        // While messages are selected: their count, and the close that ends the selection.
                        SelectedCountLabel(selection.size) { selection.clear() }
                    } else if (!chromeHidden && uiState.isSearchActive.value) {
                        ConversationSearchBar(mode as AccountRepository, controller, uiState, listState, presenter)
                    } else if (!chromeHidden) {
                        TopAppBar(
                            // The group's name as the controller holds it now (a rename shows at once), else the chat list's title
                            // (ChatListUtils.conversationTitle: a direct chat's other member), in the first commit's group row
                            // (MediaAttachmentView 1): the avatar, and under the name the members and the disappearing timer with its
                            // tooltip; a tap opens the group's details.
                            title = {
                                val title = (NotificationTextFormatter.normalizeName(controller.getGroup().name) ?: ChatListUtils.conversationTitle(chat, mode as AccountManager, kz1.O0(currentComposer))).toString()
                                val identity = conversationIdentity(controller)
                                val viewModel = remember(controller) { ConversationViewModel(controller, (mode as AccountManager).prefs) }
                                val row = MediaAttachmentView(yx3 { detailsShown.value = true; Unit }, title, mode as AccountManager, controller.getGroup(),
                                    title, identity.otherMemberAccount, false, null, true, openedAsDm, identity.memberCount, viewModel)
                                row.invoke(currentComposer, 0)
                            },
                            navigationIcon = {
                                IconButton(onClick = onNavigateBack) {
                                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
                                }
                            },
                            actions = {
                                IconButton(onClick = { uiState.isSearchActive.value = true }) {
                                    Icon(Icons.Filled.Search, contentDescription = stringResource(R.string.conversation_search_open))
                                }
                            },
                        )
                    }
                },
                bottomBar = { ConversationComposer.Bar(mode as AccountManager, chat, controller, onSendMessage, onNavigateBack, presenter) },
            ) { padding ->
                Box(Modifier.fillMaxSize().padding(padding)) {
                    val box = conversationBox(mode as AccountManager, chat, controller, uiState, selection, listState, presenter, positioned.value)
                    (box as Function3<Any?, Any?, Any?, Any?>).invoke(this, currentComposer, 0)
                }
            }
        }
    }
}

/**
 * ConversationScreen for the controller: the values in the order of its constructor. The app state
 * is the pane's ConversationMode (AccountRepository). Load errors show full screen while no message
 * is loaded and in the list's error rows once some are (ConversationTimelineKt.conversationErrorItem
 * shows the inline ones only for ScreenMode.Inline). The states that the box's own actions write and
 * read start as their readers expect (a flag false, an id or a value not set); null stands where no
 * file holds the value's type or source yet. The rows' colour (backgroundColor) is the theme's background; the
 * rows' toolbar action (onLongPress, run after the row's check of the group's state: ActionLambda) reads the
 * timeline again (a reading chosen: no file names its source).
 */
@Composable
private fun conversationBox(appState: AccountManager, chat: ChatListItem, controller: ChatController, uiState: ConversationUiState,
        rowCache: MessageCache, listState: LazyListState, presenter: SyncStateController, positioned: Boolean): ConversationScreen {
    DisposableEffect(uiState) {
        // As rememberConversationUiState: a load still running stops with the screen.
        onDispose { uiState.loadJob.value?.cancel() }
    }
    // Once the opening load has placed the list, an empty chat shows its empty state (ConversationScreen waits for the flag).
    LaunchedEffect(uiState, positioned) {
        if (positioned) uiState.showEmptyState.value = controller.rowMessages().isEmpty()
    }
    val scope = rememberCoroutineScope()
    // The loads of the events that messages refer to (their cards), asking the active account's relays
    // (AccountManager.publicEventCardRelays, FunctionReferenceAdapter 28); stopped with the screen.
    val eventFetcher = remember(appState, scope) { EventFetcher(scope) { appState.publicEventCardRelays() } }
    DisposableEffect(eventFetcher) {
        onDispose { eventFetcher.close() }
    }
    val messages = remember(controller.messages()) { controller.rowMessages() }
    val error = controller.getLoadError()
    val screenMode = when {
        error == null -> ScreenMode.None
        messages.isEmpty() -> ScreenMode.FullScreen
        else -> ScreenMode.Inline
    }
    // The empty group's add-members prompt sets both (ActionTask 25).
    val addMembersRequested = remember(controller) { mutableStateOf(false) }
    val addMembersShown = remember(controller) { mutableStateOf(false) }
    val closeHandler = remember(controller) { BooleanStateHolder() }
    val anchorStart = remember(controller) { mutableFloatStateOf(0f) }
    val anchorEnd = remember(controller) { mutableFloatStateOf(0f) }
    val follow = ReadAloudRows.rememberChatState(controller.groupIdHex)
    // The follow of the read-aloud (ReadAloudRows.renderMessageRow): once the list is placed, it is brought through the
    // presenter to the message being read as the reading moves on; its rows by id as the list counts them, its anchor.
    val rowOf: (String) -> Int? = { id -> findMessageOffset(controller, id) }
    val anchorOf: () -> Any? = { buildSession(controller, listState) }
    @Suppress("UNCHECKED_CAST")
    ReadAloudRows.renderMessageRow(appState, controller, listState, presenter, follow, positioned, messages, remember(controller) { MessageCache() },
        rowOf as (Any?) -> Unit, anchorOf as () -> Unit, 0L)
    ConversationTtsFollowBounds(follow, appState, listState, messages)
    // The composer is the scaffold's bottom bar, so the list needs no inset of its own.
    val bottomInset = remember { mutableStateOf(0.dp) }
    // The rows' states: the ids the row callbacks (SearchStateUpdater, TypedLambda) set and compare.
    val rowFlag = remember(controller) { mutableStateOf(false) }
    // The rows' flag is the selection mode (the rows' tap then takes a row in or out of the selection): on while
    // messages are selected.
    val selecting = !rowCache.isEmpty()
    LaunchedEffect(rowFlag, selecting) { rowFlag.value = selecting }
    val editTarget = remember(controller) { mutableStateOf<String?>(null) }
    val selectedRow = remember(controller) { mutableStateOf<String?>(null) }
    // The bounds of the row whose id editTarget holds (the row reports them: ThreadMessageRenderer's TypedLambda 2).
    val replyTarget = remember(controller) { mutableStateOf<Rect?>(null) }
    val pendingZap = remember(controller) { mutableStateOf<Any?>(null) }
    val zapSending = remember(controller) { mutableStateOf(false) }
    // A drag selection's anchor row (its key) and the pointer's height in the root while the drag runs.
    val mutedRow = remember(controller) { mutableStateOf<String?>(null) }
    val pinnedRow = remember(controller) { mutableStateOf<Float?>(null) }
    // The list a row's list callback loads (SearchStateUpdater kind 2 over a context) and its loading flag: the rows hand
    // the list to each row as its responses (non-null there) and raise the flag while a load runs, so they start empty
    // and not loading.
    val responses = remember(controller) { mutableStateOf<Any?>(emptyList<Any?>()) }
    val responsesLoading = remember(controller) { mutableStateOf<Any?>(false) }
    val sendState = remember(listState, scope) { SessionController(listState, scope) }
    // The tail recovery's banner and how often it was hidden (ActionTask 26).
    val loadingShown = remember(controller) { mutableStateOf(false) }
    val loadingHides = remember(controller) { mutableLongStateOf(0L) }
    // The list at its end; with no newer page in the core it stands at its newest message.
    val atEnd = remember(listState) { derivedStateOf { !listState.canScrollForward } }
    // There, or with its newest row in view if only in part (a short chat centred on a focused message), ConversationScreen
    // leaves the jump-to-newest button out (its isInputHidden).
    val newestShown = remember(listState) {
        derivedStateOf { atEnd.value || listState.layoutInfo.run { visibleItemsInfo.lastOrNull()?.index == totalItemsCount - 1 } }
    }
    val mentionTarget = remember(controller) { mutableStateOf<Any?>(null) }
    val jumpError = remember(controller) { mutableStateOf<Any?>(null) }
    val typing = remember(controller) { mutableStateOf<Any?>(null) }
    // The chat's unread count as its row in the chat list session stands now (the chat as it was opened before the list
    // holds it), so that a read mark shows on the jump button at once.
    val unread = remember(chat) {
        derivedStateOf { (appState.currentAccount?.chatItemForGroup(chat.groupIdHex) ?: chat).projection.unreadCount.toInt() }
    }
    // Read to its end: while the list shows its newest row and the chat counts unread messages, the newest message is
    // marked read in the core (WorkerCoroutine 6, the conversation's mark-read on the core) and the chat's row is read
    // again, so the list's row and the jump button count none.
    val newest = messages.lastOrNull()?.appRecord?.messageIdHex
    LaunchedEffect(controller, atEnd.value && unread.value > 0, newest) {
        val account = controller.accountKey
        if (!atEnd.value || unread.value == 0 || newest == null || account == null) return@LaunchedEffect
        @Suppress("UNCHECKED_CAST")
        appState.runInBackground(WorkerCoroutine(account, controller, newest, null, 6.toByte()) as suspend (MarmotInterface) -> Any?)
        appState.refreshGroups(listOf(controller.groupIdHex), false)
    }
    // The rows' keyed collections, which the list hands to each row (ThreadMessageRenderer): the map it
    // looks each message's id up in for the row's deletion state; the rows' keys in list order, each a row and
    // selectable, which the drag selection runs over, and the selection's record of each row by key.
    val deletions = remember(controller) { mutableStateMapOf<String, Any?>() }
    val pendingIds = remember(messages) { messages.map { it.key } }
    val expandedIds = remember(pendingIds) { pendingIds.toSet() }
    val selectedIds = expandedIds
    val drafts = remember(messages) { messages.associate { it.key to selectionRecord(appState, controller, it.message) } }
    // While a drag selection runs, the list scrolls at its edges and the selection follows the pointer (ValueSyncLoop).
    val edge = with(LocalDensity.current) { Pair(56.dp.toPx(), 18.dp.toPx()) }
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(mutedRow.value, listState) {
        ValueSyncLoop(edge.first, edge.second, listState, mutedRow, pinnedRow, anchorStart, anchorEnd, rowCache, pendingIds, selectedIds,
            expandedIds, drafts as Map<Any, Any>)(this)
    }
    // The jump-to-mention button's ids (ConversationScreen's mentionsFlow), read again as messages come in.
    val npub = remember(appState, controller) { controller.accountKey?.let(appState::toNpub) }
    val mentions = remember(controller, chat, npub) { derivedStateOf { unreadMentionIds(controller, chat.projection, npub) } }
    // The rows' attachments and their downloads (the screen's keyboardController, each row's TagSource), and the theme
    // variant the rows draw their bubbles in, from the app's theme mode as the bubble colours are kept (its bubbleStyle).
    val attachments = remember(controller) { ConversationAttachments(controller) }
    // The record box the rows hand their records to (MultiCaseFunction3 kind 2 tracks one only while both of its
    // source's values are set): the records belong to this account's chat.
    val recordBox = remember(controller) { StateBox(RecordSource(controller.accountKey, controller.groupIdHex)) }
    // What every row offers: the quick reactions, and whether the chat takes actions that send (messageActions).
    val context = LocalContext.current
    val active = controller.isGroupActive()
    val messageActions = remember(context, active) { MessageActions(loadQuickReactions(context), active) }
    val bubbleStyle = ThemeVariants.resolve(appState.getThemeMode(), isSystemInDarkTheme())
    return ConversationScreen(
        uiState, screenMode, controller, scope, messages,
        !controller.isMember(), 300L, positioned,
        addMembersRequested, addMembersShown, closeHandler, appState, anchorStart, anchorEnd, follow, bottomInset, listState,
        Locale.getDefault(), 0, rowFlag, controller.accountKey, recordBox, eventFetcher, null, MaterialTheme.colorScheme.background, false,
        editTarget, selectedRow, replyTarget, deletions, pendingZap, zapSending, rowCache,
        mutedRow, presenter, pinnedRow, expandedIds, pendingIds, selectedIds, drafts,
        responses, attachments, responsesLoading, context, bubbleStyle, controller::reload, messageActions, false,
        sendState, loadingShown, loadingHides, atEnd, mentions,
        mentionTarget, newestShown.value && !controller.hasNewerPages(), jumpError, typing, unread,
    )
}

/**
 * The search in the chat, in the top bar's place while it is open (ConversationUiState's query, open flag and
 * selected match): its field takes the focus (ToggleLoadingAction 1). Once the query has rested (awaitSearchDebounce),
 * the chat's timeline is read page by page, newest first, through TimelineSearchLoader (the messages that
 * TextSearchUtils finds the query in), and the matches, newest first, are the search's result. The match at the
 * shown position is the selected one (ValueSyncCoroutine 1), whose row the list loads and shows through the presenter
 * (startLoadingItem; highlighted: its rows read the selected id); the arrows step to the older and the newer match, wrapping round. Close empties the search.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@Suppress("UNCHECKED_CAST")
private fun ConversationSearchBar(appState: AccountRepository, controller: ChatController, uiState: ConversationUiState, listState: LazyListState,
        presenter: SyncStateController) {
    LaunchedEffect(uiState, block = ToggleLoadingAction(uiState, null, 1.toByte()) as suspend CoroutineScope.() -> Unit)
    val query = uiState.searchQuery.value
    val position = remember(uiState) { mutableIntStateOf(-1) }
    LaunchedEffect(uiState, query) {
        uiState.searchResult.value = null
        position.intValue = -1
        val account = controller.accountKey
        if (TextSearchUtils.collapseWhitespace(query).isEmpty() || account == null) return@LaunchedEffect
        awaitSearchDebounce(uiState, query)
        val load = TimelineSearchLoader(appState, account, controller.groupIdHex, query, query)
        val matches = ArrayList<ConversationSearchMatch>()
        var cursor: Pair<ULong, String>? = null
        while (true) {
            val (found, next, more) = load(cursor?.first, cursor?.second) ?: break
            found.asReversed().mapTo(matches) { ConversationSearchMatch(it.second, it.first.toLong()) }
            cursor = next
            if (!more || next == null) break
        }
        uiState.searchResult.value = matches
        position.intValue = if (matches.isEmpty()) -1 else 0
    }
    val matches = uiState.searchResult.value as List<ConversationSearchMatch>?
    LaunchedEffect(uiState, matches, position.intValue,
        block = ValueSyncCoroutine(position.intValue, ArrayList(matches.orEmpty().map { it.messageIdHex }), uiState, null) as suspend CoroutineScope.() -> Unit)
    val selected = matches?.firstOrNull { it.messageIdHex == uiState.selected.value }
    LaunchedEffect(uiState, selected) {
        if (selected != null) startLoadingItem(uiState, this, controller, presenter, listState, appState, selected)
    }
    TopAppBar(
        title = {
            TextField(query, { uiState.searchQuery.value = it }, Modifier.fillMaxWidth().focusRequester(uiState.attachmentStore),
                placeholder = { Text(stringResource(R.string.conversation_search_open)) }, singleLine = true)
        },
        actions = {
            if (matches != null) {
                Text(if (matches.isEmpty()) stringResource(R.string.conversation_search_no_matches)
                    else stringResource(R.string.conversation_search_position, position.intValue + 1, matches.size))
            }
            val step = { by: Int -> if (!matches.isNullOrEmpty()) position.intValue = (position.intValue + by + matches.size) % matches.size }
            IconButton(onClick = { step(1) }, enabled = !matches.isNullOrEmpty()) {
                Icon(Icons.Filled.KeyboardArrowUp, contentDescription = stringResource(R.string.conversation_search_older))
            }
            IconButton(onClick = { step(-1) }, enabled = !matches.isNullOrEmpty()) {
                Icon(Icons.Filled.KeyboardArrowDown, contentDescription = stringResource(R.string.conversation_search_newer))
            }
            IconButton(onClick = {
                uiState.isSearchActive.value = false
                uiState.searchQuery.value = ""
                uiState.selected.value = null
            }) {
                Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.close))
            }
        },
    )
}

/**
 * Who the chat is with, as the top bar shows it (ConversationIdentityProjection): the other member of a chat of two
 * (the avatar is theirs), and how many members it has.
 */
@Composable
private fun conversationIdentity(controller: ChatController): ConversationIdentityProjection {
    val members = controller.getKnownMemberIds()
    return remember(members, controller.accountKey) {
        val others = members.filterNot { it.equals(controller.accountKey, ignoreCase = true) }
        ConversationIdentityProjection(others.singleOrNull()?.takeIf { members.size == 2 }, members.size)
    }
}

/** A message as the selection keeps it (MemberRecord, under its id: a tap's key), as the selection summary reads it. */
private fun selectionRecord(appState: AccountManager, controller: ChatController, record: AppMessageRecordFfi): MemberRecord {
    val own = controller.isOwnMessage(record)
    return MemberRecord(MemberRecordInfo(record.messageIdHex, record.sender, appState.displayName(record.sender), record.plaintext, null, own,
        own, null, null))
}

/**
 * The conversation's rows: its messages less the kinds that are no row of their own (MessageFilters.isHidden:
 * reactions and deletions), as the list's positions count them (ConversationTimelineKt.findMessageOffset).
 */
private fun ChatController.rowMessages(): List<TimelineMessage> = messages().filter { !MessageFilters.isHidden(it.record) }

/**
 * The ids of the conversation's unread messages that mention the account, oldest first: ConversationScreen shows its
 * jump-to-mention button while there are any, and DeferredAction2 0 loads the messages around the first. They are the
 * read messages from the chat row's read marker on (its first unread message, else those after its last read time),
 * not the account's own, whose Markdown names the account's npub (MarkdownMentions); none while the row counts no
 * unread mention.
 */
private fun unreadMentionIds(controller: ChatController, row: ChatListRowFfi, npub: String?): List<String> {
    if (npub == null || row.unreadMentionCount == 0UL) return emptyList()
    val messages = controller.messages()
    val firstUnread = row.firstUnreadMessageIdHex?.let { id -> messages.indexOfFirst { it.appRecord.messageIdHex == id } } ?: -1
    val lastRead = row.lastReadTimelineAt
    val unread = when {
        firstUnread >= 0 -> messages.subList(firstUnread, messages.size)
        lastRead != null -> messages.filter { it.appRecord.recordedAt > lastRead }
        else -> messages
    }
    return unread.filter { message ->
        val named = HashSet<String>()
        MarkdownMentions.collect(message.appRecord.contentTokens.blocks, named, 0)
        !controller.isOwnMessage(message.appRecord) && npub in named
    }.map { it.appRecord.messageIdHex }
}
