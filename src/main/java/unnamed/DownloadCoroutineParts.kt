package unnamed

import dev.ipf.marmotkit.MarkdownDocumentFfi
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.concurrent.CancellationException

/*
 * The names that DownloadCoroutine.kt gives to what its jobs read and publish: the text attachment
 * reader's states, the attachment availability tracker (CameraController's availability layout),
 * and a keyed fetch's results.
 */

/** A text attachment's download as its reader shows it: pending, failed and why, or the document read. */
typealias DownloadResult = ReaderState

typealias DownloadPending = ReaderState.Loading

typealias FailedState = ReaderState.Error

/** The key a fetched value is published under: any object the caller names the request by. */
typealias RequestKey = Handler2

/** The value a fetch found for its key, or that there is none. */
sealed interface Polled

class Found(@JvmField val value: String) : Polled

object Missing : Polled

/** No value for the key (the tag lookups' NoMatch). */
val Absent: OptionalValue get() = NoMatch.INSTANCE

/** A keyed fetch's outcome as the updater takes it: the request's key and whether a value was found. */
data class ChangedRequest(val key: RequestKey?, val value: OptionalValue)

/** The updater's state set from a fetch's outcome (fetchWhileAllowed), as its kind sets it from any value. */
fun StateUpdater.dispatch(change: ChangedRequest): Any? = invoke(change)

/**
 * The text check and Markdown parse of a downloaded attachment (ChatMessageUtils.parseMarkdownDocument) as the
 * reader's state: the document read, or why it could not be read.
 */
suspend fun parseMarkdownDocument(candidate: TextAttachmentCandidate, bytes: ByteArray, parse: ChatPerfLoggerHolder): DownloadResult =
    ChatMessageUtils.parseMarkdownDocument(candidate, bytes, parse) as DownloadResult

/** A Markdown text parsed by the core (the text attachment reader's document). */
fun AccountRepository.persist(text: String): MarkdownDocumentFfi? = renderMarkdown(text)

/** The bytes the frame loads (the cached copy or a download), empty when nothing came. */
@Suppress("UNCHECKED_CAST")
internal suspend fun LoadMediaBytesContinuation.load(): ByteArray = (this as suspend () -> ByteArray?).invoke() ?: ByteArray(0)

/**
 * Whether a download was cancelled on purpose (a cancel with its own cause) rather than with its scope, which
 * kotlinx.coroutines reports as its JobCancellationException.
 */
fun isExplicitCancellation(e: CancellationException): Boolean = e.javaClass.name != "kotlinx.coroutines.JobCancellationException"

/**
 * Whether a downloaded attachment's blob is kept: a card still holds its key (acquire's count above 0); one that
 * no card holds any more is not (NotRetained: a tap downloads it again).
 */
@Suppress("UNCHECKED_CAST")
fun CameraController.retain(attachment: Attachment): Boolean =
    synchronized(lock) { ((counts as LinkedHashMap<String, Int>)[attachment.id] ?: 0) > 0 }

/** Sets a key's availability state and records it for the key's waiters (setState). */
@Suppress("UNCHECKED_CAST")
fun CameraController.updateStatus(key: String, state: MutableStateFlow<Any?>, value: DownloadStatus) =
    setState(key, state as MutableStateFlow<AvailabilityState>, value)
