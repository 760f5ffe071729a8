package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow

/*
 * Helpers and types under the names the first commit's Kotlin files call them by, each handing on to the
 * project's or the library's own, so that the lines sessions had rewritten to those have their first-commit text back.
 */

/** Nip05LookupJob's miss: no account found for the query (SearchFailure). */
typealias SearchNotFound = SearchFailure

/** Nip05LookupJob's overflow of its command channel: kotlinx's BufferOverflow. */
typealias OverflowPolicy = BufferOverflow

/** ChatMessageUtils' failures of a text attachment's read (TextAttachmentFailure). */
typealias MarkdownResult = TextAttachmentFailure

/** The search query as Nip05LookupJob cleans it: Formatter2.normalizeInput. */
object QueryText {
    @JvmStatic
    fun clean(checked: String, text: String): String = Formatter2.normalizeInput(checked, text)
}

/** Whether a query reads as a NIP-05 address (name@domain): AddressPatterns.matchesAddress. */
object Nip05Format {
    @JvmStatic
    fun isValid(text: String): Boolean = AddressPatterns.matchesAddress(text)
}

/** Whether [text] holds [c] (ws8.f0, Kotlin's CharSequence.contains). */
object CharSearch {
    @JvmStatic
    fun contains(text: CharSequence, c: Char): Boolean = ws8.f0(text, c)
}

/** String.startsWith with its case flag (StringUtil.startsWith). */
object PrefixCheck {
    @JvmStatic
    fun startsWith(text: String, prefix: String, ignoreCase: Boolean): Boolean = StringUtil.startsWith(text, prefix, ignoreCase)
}

/** Collects a flow, each new value cancelling the last one's block (FlowOps.collectLatest), as Nip05LookupJob does. */
object FlowCollect {
    @JvmStatic
    fun collectEach(flow: Flow<*>, action: Function2<*, *, *>, continuation: Continuation<*>): Any? =
        FlowOps.collectLatest(flow, action, continuation)
}

/** [awaitFrame] under the name Nip05LookupJob calls it by: [onFrame] at the next frame, or COROUTINE_SUSPENDED. */
fun MonotonicFrameClock.runOnFrame(continuation: Continuation<*>, onFrame: (Long) -> Any?): Any? = awaitFrame(continuation, onFrame)

/** kotlin.Result as a boxed value (MultiTaskCoroutine hands a frame's outcome back so): ResultBox(value) boxes it. */
typealias ResultBox = Result<Any?>

/** TimeoutHelpers.runWithTimeout under MultiTaskCoroutine's names: [block] within [timeMillis], else null. */
object ProcessingHandler {
    @JvmStatic
    fun withTimeout(timeMillis: Long, block: Function2<*, *, *>, continuation: Continuation<*>): Any? =
        TimeoutHelpers.runWithTimeout(timeMillis, block, continuation)
}

object Timeouts {
    @JvmStatic
    fun limited(timeMillis: Long, block: Function2<*, *, *>, continuation: Continuation<*>): Any? =
        TimeoutHelpers.runWithTimeout(timeMillis, block, continuation)
}

/** A text lowercased in a locale (TextHelpers.lowercase), as MultiTaskCoroutine's member search compares names. */
object LocaleText {
    @JvmStatic
    fun lowercase(checked: java.util.Locale, text: String, locale: java.util.Locale): String = TextHelpers.lowercase(checked, text, locale)
}

/** An iterable as a sequence (ListUtils.asSequence), as MultiTaskCoroutine's batched fetch reads its inputs. */
object SequenceSources {
    @JvmStatic
    fun asSequence(items: Iterable<*>): Sequence<*> = ListUtils.asSequence(items)
}

/** The main dispatcher under the holder MultiTaskCoroutine takes its immediate form from. */
object UiDispatchers {
    @JvmField val main: kotlinx.coroutines.MainCoroutineDispatcher = kotlinx.coroutines.Dispatchers.Main
}
