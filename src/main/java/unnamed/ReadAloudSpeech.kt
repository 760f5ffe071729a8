package unnamed

import dev.ipf.marmotkit.AppMessageRecordFfi
import dev.ipf.marmotkit.TimelineMessageRecordFfi
import dev.ipf.marmotkit.TimelineReplyPreviewFfi
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * ReadAloudRows' names: a conversation's message made the item the read-aloud queue takes (FetchResult,
 * buildMessageItem), with its mentions spoken by name and, where the chat allows, the message it answers; and the
 * bound bubble's watch of the chat's newest message.
 */

/** The core's timeline record a list message holds (null when it has none): where its reply preview is read from. */
val MessageRecordHolder.snapshot: TimelineMessageRecordFfi? get() = timeline

/** A mention's spoken name from its npub: the display name of the account it names; null when it names none. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun MentionNameResolver(manager: AccountManager, completion: Continuation<*>?): (String) -> String? =
    { npub -> manager.mentionPreviewName(npub) }

/**
 * Whether the read-aloud items of this chat speak the message a reply answers: only for a reader who is a member,
 * whose timeline holds the replied messages' previews.
 */
fun CacheStore.isPreviewEnabled(): Boolean = isMember()

/**
 * The reply preview read before a reply (ReadAloudRows, where [CacheStore.isPreviewEnabled]): the answered message's
 * text, its mentions spoken by name; none for a deleted message or one without text.
 */
class MediaPreviewLoader(private val manager: AccountManager, @Suppress("UNUSED_PARAMETER") chat: CacheStore) :
    (TimelineReplyPreviewFfi) -> String? {
    override fun invoke(preview: TimelineReplyPreviewFfi): String? {
        if (preview.deleted) return null
        val text = MessageSpeech.spokenText(preview.plaintext, MentionNameResolver(manager, null))
        return text.takeIf { it.isNotBlank() }
    }
}

/** A message as it is read aloud. */
object MessageSpeech {
    /** [text] with each `nostr:npub` mention replaced by the name [mentionNames] gives (the npub where it gives none). */
    fun spokenText(text: String, mentionNames: (String) -> String?): String =
        MarkdownRenderer.NostrMentionPattern.replace(text, qf1(mentionNames, 4.toByte()))

    /**
     * [record]'s text as it is spoken: its Markdown (the core's content tokens) made speakable by the first commit's
     * speech renderer (MarkdownSpeechRenderer.renderDocument: markup left out, a link by its label, each line collapsed
     * and trimmed), a mention by the name [mentionNames] gives (its npub where it gives none; one left in the text as
     * `nostr:npub` too, [spokenText]), another nostr entity by its bech32.
     */
    fun speakableText(record: AppMessageRecordFfi, mentionNames: (String) -> String?): String =
        spokenText(rendered(record, mentionNames).text, mentionNames)

    /** [record]'s Markdown as the first commit's speech renderer speaks it, with the units that tie it to the leaves shown. */
    private fun rendered(record: AppMessageRecordFfi, mentionNames: (String) -> String?): SpeechSourceRunsResult =
        MarkdownSpeechRenderer.renderDocument(
            record.contentTokens,
            object : ay3 { override fun c(value: Any?): Any? = mentionNames(value as String) ?: value },
            object : ay3 { override fun c(value: Any?): Any? = value },
        )

    /**
     * The read-aloud item of [record]: its text made speakable ([speakableText]), announced by [senderName] ([nameOf]'s
     * name for the sender where that is blank); a reply has the answered message read before it (its prefix) where
     * [replies] reads [timeline]'s reply preview. Null when the message has no text to speak.
     */
    fun toSpeechItem(
        record: AppMessageRecordFfi,
        timeline: TimelineMessageRecordFfi?,
        senderName: String,
        mentionNames: (String) -> String?,
        nameOf: (String) -> String,
        replies: ((TimelineReplyPreviewFfi) -> String?)?,
    ): FetchResult? {
        val rendered = rendered(record, mentionNames)
        val spoken = spokenText(rendered.text, mentionNames)
        val text = spoken.trim()
        if (text.isEmpty()) return null
        // What each part of the spoken text shows (the renderer's units: a range of the text, the shown leaf's range), so
        // that the read-aloud's sentences carry the message they read; none where a mention's name changed the text.
        val lead = spoken.indexOf(text)
        val spans = if (spoken != rendered.text) emptyList<Any?>() else rendered.units.map {
            val unit = it as ProjectionSource
            TimelineSpan(TtsTextRange(unit.start - lead, unit.end - lead), VisibleTextRange(unit.sourceStart, unit.sourceEnd, unit.chatId))
        }
        val reply = timeline?.replyPreview
        val replyText = if (reply != null && replies != null) replies(reply) else null
        return FetchResult(
            record.messageIdHex,
            record.groupIdHex,
            record.messageIdHex,
            text,
            replyText.orEmpty(),
            spans,
            emptyMap<Any?, Any?>(),
            emptyMap<Any?, Any?>(),
            senderName.ifBlank { nameOf(record.sender) },
            record.recordedAt.toLong() * 1000L,
            SpeechMode.Default,
        )
    }
}

/**
 * ReadAloudRows.bindMessageBubble's watch of the open chat (a dispose effect, keyed on the chat, the message and the
 * playback scope): while it stands, each message newer than the newest it saw before puts that one (where the timeline
 * stood) into [cursor], after which the refresh reads the new messages (GroupSyncCoroutine's wait, SwitchCoroutine 24),
 * and the new one's time into [seen], which keys that refresh; the watch stops when the effect leaves.
 */
@Suppress("FunctionName")
fun StateMachineTask(
    scope: CoroutineScope,
    chat: ChatController,
    cursor: MutableState<MessageCursor>,
    seen: MutableLongState,
): (DisposableEffectScope) -> DisposableEffectResult = { effect ->
    val watch = scope.launch {
        var stood: TimelineMessage? = null
        snapshotFlow { chat.messages().lastOrNull() }.collect { newest ->
            val before = stood
            stood = newest
            // A later message, or one of the same second (times are whole seconds): seen still moves on.
            if (newest != null && before != null && newest.id != before.id && newest.timestamp >= before.timestamp) {
                cursor.value = MessageCursor(before.id, before.timestamp)
                seen.longValue = maxOf(newest.timestamp, seen.longValue + 1)
            }
        }
    }
    effect.onDispose { watch.cancel() }
}
