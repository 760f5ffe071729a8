package unnamed

import androidx.compose.foundation.lazy.LazyListState
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * ReadAloudRows' effects: the bound bubble's auto-read, and the conversation's follow of the read-aloud (the tracker
 * of GroupBinder taking the playing state, the list brought to the message read).
 */

/** What the conversation offers on every message row, as renderMessageRow hands it on. */
typealias MessageInteractions = MessageActions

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
 * selection): the tracker takes the playing state; where it asks to scroll, the list is brought to the row of the
 * message read ([rows], the conversation's messages), that passage becomes the follow's anchor and [onFollowed] is
 * told.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun MessageRowEffect(
    binder: GroupBinder,
    appState: AccountManager,
    reading: Boolean,
    showDate: Boolean,
    rows: List<*>,
    chat: ChatController,
    playMessageAloud: (Any?) -> Unit,
    listState: LazyListState,
    interactions: MessageInteractions,
    presenter: ChatPresenter,
    onFollowed: () -> Unit,
    completion: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = {
    val tracker = binder.selection
    tracker.update(appState.ttsEngine.currentUiState(), reading)
    val target = tracker.pendingRange
    if (tracker.shouldScroll && target != null) {
        val index = rows.indexOfFirst { (it as? MessageRecordHolder)?.record?.messageIdHex == target.messageIdHex }
        if (index >= 0) {
            listState.animateScrollToItem(index)
            tracker.anchorRange = target
            tracker.shouldScroll = false
            onFollowed()
        }
    }
}
