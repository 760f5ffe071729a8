package unnamed

import dev.ipf.marmotkit.AppMessageRecordFfi
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException

/*
 * The read-aloud window's history fetch (FetchJob, which TtsWindowController.startFetch launches for a
 * message of the conversation, sent at a time, and the sentence to read it from): the conversation as
 * the window reads it, the fetch of the message, and its result put into the reading.
 */

/**
 * The window's conversation as a fetch reads it (kind 0; GroupStatus.loadLatestImage reads a page the
 * same way): the history pager of the open conversation that holds the window's message (the window's
 * source, the app state's ttsHistoryPagerFor), null while none is open.
 */
class StoreReader(
    @JvmField val window: TtsWindowController,
    @JvmField val key: MessageKey,
    @JvmField val kind: Byte,
) {
    fun read(): MessageBundle? = window.source.dispatch(key.groupId, key.messageId) as MessageBundle?
}

/**
 * Finds the message of a conversation sent at a time, as the read-aloud speaks it: it looks through the
 * open conversation's timeline and pages older history in until the message is there. It gives up
 * (cancels the fetch) once [current] says the window started another fetch, when the history holds no
 * such message, and when the conversation is not open unless [retryWhileClosed], which tries again
 * after [RETRY_MILLIS].
 */
class MessageFetch(
    private val reader: StoreReader,
    private val current: NegatableCheck,
    private val retryWhileClosed: Boolean,
) {
    /** [fetch] for a caller that hands its continuation on (FetchJob): the FetchResult or the suspended marker. */
    fun fetch(groupId: String, timestampMs: Long, continuation: Continuation<Any?>): Any? =
        suspend { fetch(groupId, timestampMs) }.startCoroutineUninterceptedOrReturn(continuation)

    // The JVM name keeps it apart from the continuation form above (the same JVM signature otherwise).
    @JvmName("fetchResult")
    suspend fun fetch(groupId: String, timestampMs: Long): FetchResult {
        while (true) {
            checkCurrent()
            val bundle = reader.read()
            if (bundle == null) {
                if (!retryWhileClosed) throw CancellationException("the conversation of the read-aloud fetch is not open")
                kotlinx.coroutines.delay(RETRY_MILLIS)
                continue
            }
            val chat = bundle.origin
            // The messages already looked at, so that a page read in front of the timeline adds only its own.
            val seen = HashSet<String>()
            while (true) {
                checkCurrent()
                for (record in bundle.records()) {
                    record as AppMessageRecordFfi
                    if (record.groupIdHex != groupId || !seen.add(record.messageIdHex)) continue
                    val item = ReadAloudRows.buildMessageItem(chat.accountManager, chat, record)
                    if (item != null && item.timestampMs == timestampMs) return item
                }
                if (!chat.loadOlderPage(PAGE_SIZE)) {
                    throw CancellationException("no message of the conversation was sent at $timestampMs")
                }
            }
        }
    }

    private fun checkCurrent() {
        if (!(current.invoke() as Boolean)) throw CancellationException("the read-aloud window started another fetch")
    }

    companion object {
        const val PAGE_SIZE = 50
        const val RETRY_MILLIS = 500L
    }
}

/** FetchJob's fetcher (kind 11, the read-aloud window's message fetch): [MessageFetch] over the window's conversation. */
@Suppress("UNUSED_PARAMETER")
fun RetryingFetcher(reader: StoreReader, current: NegatableCheck, retryWhileClosed: Boolean, kind: Byte): MessageFetch =
    MessageFetch(reader, current, retryWhileClosed)

/**
 * A fetched message put into the reading (FetchJob's result, run through the window's tasks under the
 * fetch's generation): while the window still holds [key], under the controller's lock the message joins
 * the queue on its side and the reading goes on from its sentence [sentenceIndex]
 * (TtsController.enqueueSpeech), read for the account [voiceId] that the fetch was started for in the key's
 * conversation (the reading's owner, which its playing states carry); the window's fetch then ends, a refused
 * one failing on its side [order] and leaving the reading's owner as it was.
 */
fun ResultDispatch(
    window: TtsWindowController,
    key: MessageKey,
    result: FetchResult,
    sentenceIndex: Int,
    voiceId: String,
    order: ResultListener,
): () -> Unit = {
    if (window.messageKey == key) {
        val controller = window.controller
        val accepted =
            synchronized(controller) {
                val entry =
                    if (controller.isReady()) controller.resolver.resolve(result, controller.scope, MessageFilter(9)) else null
                val session = controller.playbackQueue
                val previousOwner = session.owner
                session.owner = GroupKey2(voiceId, key.groupId)
                (entry != null && controller.enqueueSpeech(result, sentenceIndex, entry)).also { if (!it) session.owner = previousOwner }
            }
        window.fetching = false
        window.active = false
        window.keepState = false
        window.fetchJob = null
        if (accepted) {
            window.state.complete(null)
        } else {
            window.state.completeWithError(null, ErrorState(order))
        }
    }
}

