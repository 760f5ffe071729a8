package unnamed

import dev.ipf.marmotkit.AppMessageRecordFfi
import java.util.Locale

/*
 * The names that ReadMarkerHandler (the read-aloud's follow of a conversation's newest message) reads the read-aloud
 * by: the controller's state and queue, and its window over the conversation (AccountManager.history()).
 * Readings no file decides: the window is loaded while no fetch of it runs; the handler's merge is the resolve that
 * ResultDispatch runs under the controller's lock, its publish the queue's append of new entries.
 */

/** The read-aloud's state as the status flow holds it. */
typealias UiState = GroupState

/** A reading that ran off the end of what was synthesized and waits at the edge for more. */
typealias UiStateReady = UiStateWrapper

/** The cancellation check of a resolve (kind 9: the one ResultDispatch hands the resolver). */
typealias MediaStore2 = MessageFilter

/** What turns a fetched message into a queue entry: the controller's resolver. */
internal val TtsController.timeline: MessageResolver get() = resolver

/** The locale the session reads in, as the resolver takes it. */
internal val TtsController.options: () -> Locale get() = scope

/** The read-aloud's queue, which new entries are appended to. */
internal val TtsController.changes: PlaybackSession get() = playback

/** A message's queue entry, in the session's locale; null for a message with nothing to speak. */
fun MessageResolver.merge(item: FetchResult, locale: () -> Locale, check: MessageFilter): CacheEntry? =
    resolve(item, locale, check)

/** Appends [entries] to the reading while it plays or is paused; true when something was appended. */
fun PlaybackSession.publish(entries: List<CacheEntry>): Boolean = mergeFragments(entries)

/** The read-aloud's window over the conversation (the message list the reading follows). */
fun AccountRepository.messageListState(): TtsWindowController = history()

/** The message the window was opened on, with its group: null while the window holds none. */
val TtsWindowController.currentPage: MessageKey? get() = messageKey

val MessageKey.first: String get() = groupId

val MessageKey.second: String get() = messageId

/** Whether the window's messages are in: no fetch of it runs. */
val TtsWindowController.isLoaded: Boolean get() = !fetching

/** The window's load state (a running fetch's side while one runs). */
val TtsWindowController.loadState get() = messageFlow

/** Where the window reads its pages from: the window itself, over its source of the conversation's messages. */
val TtsWindowController.pageCache: TtsWindowController get() = this

/** The page of group [groupId] around message [messageId] (the window's source), null while none is loaded. */
fun TtsWindowController.lookup(groupId: String, messageId: String): MessageBundle? = source.dispatch(groupId, messageId) as MessageBundle?

/** The page's message records. */
@Suppress("UNCHECKED_CAST")
fun MessageBundle.messages(): List<AppMessageRecordFfi> = records as List<AppMessageRecordFfi>

/** The message the window's reading is anchored at: its first message, moved on to the newest as messages come. */
var TtsWindowController.anchorMessageId: String?
    get() = currentMessageId
    set(value) {
        currentMessageId = value
    }
