package unnamed

import dev.ipf.marmotkit.AppMessageRecordFfi
import dev.ipf.marmotkit.TimelineMessageRecordFfi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * SpeechMessageLoader's names: the read-aloud of a message and the loaded messages after it (the message actions'
 * Speak aloud). Its items are the read-aloud's FetchResult, as MessageSpeech.toSpeechItem builds them.
 */

/** Where in a message as it is shown the read-aloud is asked to start (a tap into its text): an offset of the shown text. */
class SpeechOptions(@JvmField val renderedOffset: Int)

/** A piece of an item's spoken text (FetchResult.spans' entries): its [span] in the spoken text, its [segment] of the shown text. */
class SpeechPart(@JvmField val span: SentenceSpan, @JvmField val segment: SentenceSpan)

/** A [SpeechPart] as PreparedRenderedHit.locate reads it: the spoken range, then the shown range and text. */
class RenderedSpeechPart(
    @JvmField val spokenStart: Int,
    @JvmField val spokenEnd: Int,
    @JvmField val shownStart: Int,
    @JvmField val shownEnd: Int,
    @JvmField val shownText: String,
)

/** An item's spoken text with its parts, its sender's announcement, its header lines by key and its projection runs. */
class RenderedSpeechText(
    @JvmField val text: String,
    @JvmField val parts: List<RenderedSpeechPart>,
    @JvmField val label: String,
    @JvmField val linesByKey: Map<*, *>,
    @JvmField val extras: Map<*, *>,
)

/** The header line of the anchor item that a located start falls in: the part's index, its key and the line. */
class QuickAccessLine(@JvmField val index: Int, @JvmField val key: String, @JvmField val line: Any?)

/** Paragraphs compared as text alone: case, runs of white space and the ends' blanks do not count. */
object SpeechTextNormalizer {
    private val blanks = Regex("\\s+")

    fun normalize(text: String): String = text.trim().replace(blanks, " ").lowercase(Locale.ROOT)
}

@Suppress("UNCHECKED_CAST")
val FetchResult.parts: List<SpeechPart> get() = spans.filterIsInstance<SpeechPart>()
val FetchResult.label: String get() = senderAnnouncement
@Suppress("UNCHECKED_CAST")
val FetchResult.linesByKey: Map<String, Any?> get() = headerTexts as Map<String, Any?>
val FetchResult.extras: Map<*, *> get() = projectionRuns

/** The same item read in another [speechMode] (the anchor's literal-code reading). */
fun FetchResult.copy(speechMode: SpeechMode): FetchResult = FetchResult(
    messageIdHex, conversationTarget, sectionId, text, prefix, spans, projectionRuns, headerTexts, senderAnnouncement,
    timestampMs, speechMode,
)

/** The read-aloud's names for mentions (kind 3 of the loader's fetch functions): MentionNameResolver's. */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun SpeechFetchFunction(manager: AccountManager, chat: ChatController?, kind: Byte): (String) -> String? =
    MentionNameResolver(manager, null)

/** The chat's messages by id with the core's timeline records (the holders ReadAloudRows reads). */
fun ChatController.decryptedContents(): Map<String, MessageRecordHolder> = messageStates()

val MessageRecordHolder.content: TimelineMessageRecordFfi? get() = timeline

/** Whether a reply's answered message is read before it: while the account is a member (ReadAloudRows' preview check). */
fun ChatController.canResolveReplies(): Boolean = isPreviewEnabled()

/**
 * MessageAttachmentUtils.prepareSpeechItem: MessageSpeech.toSpeechItem, where a reply's answered message is read
 * before it when [replies] (the group's member check, GroupActionFunction 8) finds the answered message's sender a
 * member, and the preview is not deleted.
 */
fun prepareSpeechItem(
    record: AppMessageRecordFfi,
    timeline: TimelineMessageRecordFfi?,
    senderName: String,
    mentionNames: (String) -> String?,
    nameOf: (String) -> String,
    replies: ((String) -> Any?)?,
): FetchResult? = MessageSpeech.toSpeechItem(
    record, timeline, senderName, mentionNames, nameOf,
    replies?.let { isMember ->
        { preview ->
            if (preview.deleted || isMember(preview.sender) != true) null
            else MessageSpeech.spokenText(preview.plaintext, mentionNames).takeIf { it.isNotBlank() }
        }
    },
)

/**
 * Reads [items] aloud in [locale] (the app's read-aloud engine) as the chat [groupId]'s messages (each item's entry keeps
 * its message's id, as the auto-read's do, so that the conversation follows the message read), the first from its
 * sentence [paragraph] on (SentenceSplitter.paragraphRanges' index, the engine's start sentence); the [line] a start
 * was located in is not read by the engine, which keeps no quick line. True when the speech started.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
suspend fun AccountManager.startSpeech(
    groupId: String,
    items: List<FetchResult>,
    locale: Locale,
    paragraph: Int,
    line: QuickAccessLine?,
    interrupt: Boolean,
): Boolean {
    readingGroupIdHex = groupId
    return ttsEngine.speak(items.map { it.text }, locale, paragraph) { wrapper, _, session, start ->
        (ParagraphWrapper.wrapAll(wrapper, items, session.third) as List<CacheEntry>) to start
    }
}

/**
 * A message body's "read from" sentences (MessageMarkdown's sentence source, which TtsComposablesKt.sentenceChoices
 * offers as the body's accessibility actions): the sentences of [record]'s spoken text, as the first commit's lookup
 * cuts a matcher's text (SpanMatcher.sentenceChoices, GroupSuspendAdapter 13; the message's text alone, no projection
 * of it laid out), whatever content the body hands in; a chosen one starts the reading there (SpeechMessageLoader
 * with the spoken text and the sentence's offset: from its paragraph, the message and those after it). Kept while the
 * message's text stays, so that a record read again (its delivery, its reactions) keeps the chooser open.
 */
@Composable
fun rememberSentenceSource(controller: ChatController, record: AppMessageRecordFfi, appState: AccountManager, scope: CoroutineScope): SentenceSource =
    remember(controller, record.messageIdHex, record.plaintext, appState, scope) {
        val text = MessageSpeech.speakableText(record, MentionNameResolver(appState, null)).trim()
        val lookup = GroupSuspendAdapter(SpanMatcher(SegmentedText(record.messageIdHex, text, emptyList<Any?>(), emptyList<Any?>()),
            ProjectionLayout(emptyList<Any?>())))
        SentenceSource({ choice ->
            scope.launch {
                SpeechMessageLoader(controller, record, appState, text, (choice as SentenceChoice).start, Locale.getDefault(), null, false).load()
            }
        }, { _, key -> lookup.m(text, key) })
    }

/**
 * The read-aloud sentences of [record] in its row's body text that [layouts] holds (MessageRecordHandler's
 * reactionState): the spoken text where it stands in the shown one, under the shown text's key; each sentence
 * (SentenceSplitter.paragraphRanges, as the reading cuts it) a page whose one span is that sentence.
 */
fun sentenceMatcher(record: AppMessageRecordFfi, appState: AccountManager, layouts: OrderedValueStore): SpanMatcher {
    val text = MessageSpeech.speakableText(record, MentionNameResolver(appState, null)).trim()
    val shown = layouts.items().firstOrNull() as SelectableTextLayoutInfo?
    val key = shown?.key as String? ?: ""
    val at = key.indexOf(text).coerceAtLeast(0)
    val pages = SentenceSplitter.paragraphRanges(text, Locale.getDefault()).mapIndexed { i, s ->
        ProjectionPage(i, SpanGroupSet(listOf(ProjectionLine(listOf(TextSegment(key, at + s.start, at + s.end, s.start))))))
    }
    return SpanMatcher(SegmentedText(record.messageIdHex, text, listOf(TextSegment(key, at, at + text.length, 0)), emptyList<Any?>()),
        ProjectionLayout(pages))
}

/** A message row's place ([row]'s first) and its last press, packed, in [press]'s first, the press left to the row's tap. */
fun Modifier.keepPress(row: Array<Identity?>, press: LongArray): Modifier =
    onGloballyPositioned { row[0] = Identity.of(it) }.pointerInput(press) {
        awaitEachGesture { press[0] = awaitFirstDown(false).position.packedValue }
    }
