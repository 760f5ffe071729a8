package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.geometry.Rect
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * ReadAloudRows' effects: the bound bubble's auto-read, and the conversation's follow of the read-aloud (the tracker
 * of GroupBinder taking the playing state, the list brought to the message read).
 */

/**
 * What renderMessageRow hands its follow: the offsets kept for the conversation's messages (MessageReadSync's policy,
 * read by computeScrollOffset by message id).
 */
typealias MessageInteractions = MessageCache

/**
 * bindMessageBubble's auto-read (keyed on the chat, the bound message and the chat's auto-read flag [enabled]): with
 * auto-read on and nothing being read, the messages from the bound bubble's ([messageKey], [position] rows from the
 * newest) to the newest are read aloud as messages (ReadAloudRows.buildMessageList; none when the chat is not auto-read).
 * READING CHOSEN: no file calls bindMessageBubble.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun BubbleEffect(
    enabled: Boolean,
    appState: AccountManager,
    chat: ChatController,
    position: Int,
    messageKey: String,
    completion: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = {
    val engine = appState.ttsEngine
    if (enabled && !engine.isSpeakingActive()) {
        val items = ReadAloudRows.buildMessageList(appState, chat, position + 1, messageKey)
        // The messages' own entries (ParagraphWrapper.wrapAll keeps each one's id, reply prefix and sender), so the
        // read-aloud's playing message is the one MessageRowEffect follows.
        if (items.isNotEmpty()) appState.readingGroupIdHex = chat.groupIdHex
        if (items.isNotEmpty()) engine.speak(items.map { it.text }, Locale.getDefault(), 0) { wrapper, _, session, preLength ->
            (ParagraphWrapper.wrapAll(wrapper, items, session.third) as List<CacheEntry>) to preLength
        }
    }
}

/**
 * renderMessageRow's effect keyed on the autoplay override and whether this chat is read aloud ([reading]): the
 * follow takes the read-aloud's state again, following it only while the chat is read.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun AutoplayOverrideEffect(
    overrideMessageId: Long,
    binder: GroupBinder,
    appState: AccountManager,
    reading: Boolean,
    completion: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = {
    binder.bind(appState.ttsEngine.currentUiState(), reading)
}

/**
 * renderMessageRow's follow (keyed on the playing passage, the playback state, the chat's reading and the follow's
 * selection): MessageReadSync's readMessageSync, its values in the order the row hands them on: the tracker takes the
 * playing state and, once the conversation is placed ([active]), the list is brought to the message read through the
 * presenter (ThemeUtils2.followReadAloud, MessageSlotScanner). [rowOf] is the row lookup (a message's id to its list
 * index) and [anchor] the list's anchor (a GroupResult), which renderMessageRow's first-commit signature types as
 * (Any?) -> Unit and () -> Unit.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER", "UNCHECKED_CAST")
fun MessageRowEffect(
    binder: GroupBinder,
    appState: AccountManager,
    reading: Boolean,
    active: Boolean,
    rows: List<*>,
    chat: ChatController,
    rowOf: (Any?) -> Unit,
    listState: LazyListState,
    kept: MessageInteractions,
    presenter: ChatPresenter,
    anchor: () -> Unit,
    completion: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = {
    readMessageSync(binder, appState as AccountRepository, reading, active, rows as List<MessageRecordHolder>, chat,
        rowOf as Function1<String, Int?>, listState, kept, presenter as SyncStateController, anchor as Function0<Any?>)
}

/**
 * The laid-out read that the follow's scan waits for (DispatchAction 8 over the binder's marker: the read's bounds and
 * the list's): while the chat is read aloud, the row of the message being read, as the list lays it out, stands for
 * the sentence read (no file lays out a message's sentences), its bounds and the list's in the list's own coordinates.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ConversationTtsFollowBounds(binder: GroupBinder, appState: AccountManager, listState: LazyListState, rows: List<MessageRecordHolder>) {
    val marker = binder.marker
    val reads = marker.messages as MutableMap<Any?, Any?>
    val laidOut = marker.entries as MutableMap<Any?, Any?>
    val playing by appState.ttsEngine.playback.state.collectAsState()
    val read = ThemeUtils2.toPlaybackInfo(playing)
    val row = read?.let { rows.firstOrNull { row -> row.record.messageIdHex == it.messageIdHex } }
    LaunchedEffect(marker, read, row) {
        if (read == null || row == null) return@LaunchedEffect
        reads[read.messageIdHex] = row
        snapshotFlow { listState.layoutInfo }.collect { info ->
            val width = info.viewportSize.width.toFloat()
            (marker.stateRef as MutableState<Any?>).value = Rect(0f, 0f, width, info.viewportSize.height.toFloat())
            val item = info.visibleItemsInfo.firstOrNull { it.key == row.key }
            if (item == null) laidOut.remove(read.messageIdHex)
            else laidOut[read.messageIdHex] = TtsRecord(marker.sequence.current(), TtsSentence(read, row, setOf(read.messageIdHex),
                listOf(read.messageIdHex), Rect(0f, item.offset.toFloat(), width, (item.offset + item.size).toFloat())))
        }
    }
}
