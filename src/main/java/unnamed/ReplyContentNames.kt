package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import dev.ipf.marmotkit.AppMessageRecordFfi
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope

/*
 * The reply composer's own names (ComposerReplyContent): its sizing callbacks, the reply banner's values, the mention
 * search and pick, and the wide-screen suggestion panel. Each is written from how the content calls it.
 */

/** The column's vertical arrangement (ComposerReplyContent: Arrangements.vertical), foundation's Arrangement.Top handed on to. */
class ArrangementSpec(private val arrangement: Arrangement.Vertical) : Arrangement.Vertical by arrangement

/**
 * The window's bottom inset as the reply content subtracts it from its height (NodeUpdater.windowInfo): the keyboard
 * (foundation's ime insets of the view's WindowInsetsHolder), read as androidx.core's Insets through [metrics].
 */
class ViewInsets(holder: Any) {
    @JvmField val insets = KeyboardInsets(holder)

    class KeyboardInsets(private val holder: Any) {
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        fun metrics(): androidx.core.graphics.Insets =
            (holder as androidx.compose.foundation.layout.WindowInsetsHolder).ime.insets
    }
}

/**
 * What the reply banner shows of the replied message's attachments (ReplyPreviews.fromAttachments): the first one's
 * media kind, its locator (uri) and its file name, each null where the attachment gives none.
 */
class AttachmentSummary(
    @JvmField val mediaType: MediaKind?,
    @JvmField val uri: String?,
    @JvmField val fileName: String?,
)

/** The reply banner's values worked out from the replied message (ComposerReplyContent). */
object ReplyPreviews {
    /** The summary of the first attachment of the list (the core's attachment references); null for none. */
    @JvmStatic
    fun fromAttachments(attachments: List<*>?): AttachmentSummary? {
        val first = attachments?.firstOrNull { it is MediaAttachmentReferenceFfi } as MediaAttachmentReferenceFfi?
            ?: return null
        return AttachmentSummary(typeFor(first.mediaType), first.locators.firstOrNull()?.value, first.fileName)
    }

    /** The media kind of a MIME type: image, video, audio, else a document; None for no type. */
    @JvmStatic
    fun typeFor(mediaType: String?): MediaKind = when {
        mediaType.isNullOrBlank() -> MediaKind.None
        mediaType.startsWith("image/", ignoreCase = true) -> MediaKind.Photo
        mediaType.startsWith("video/", ignoreCase = true) -> MediaKind.Video
        mediaType.startsWith("audio/", ignoreCase = true) -> MediaKind.Voice
        else -> MediaKind.Document
    }

    /**
     * The banner's line for the message: its text where it has one, else its attachment's label (with the file name
     * of a document), else the sender's label over the plain "Message".
     */
    @JvmStatic
    fun previewText(plaintext: String?, senderLabel: String?, summary: AttachmentSummary?, strings: PreviewStrings?): String {
        if (!plaintext.isNullOrBlank()) {
            return plaintext
        }
        val copy = strings as? MessageTextCopy ?: MessageTextCopy.DEFAULT_TEXTS
        if (summary != null) {
            val label = when (summary.mediaType) {
                MediaKind.Photo -> copy.mediaPhoto
                MediaKind.Video -> copy.mediaVideo
                MediaKind.Voice -> copy.mediaVoice
                MediaKind.Document -> summary.fileName ?: copy.mediaDocument
                else -> copy.mediaAttachment
            }
            return label
        }
        return if (senderLabel.isNullOrBlank()) copy.message else "$senderLabel: ${copy.message}"
    }
}

/** The replied message's sender label (ComposerReplyContent): its sender key shortened to eight characters, as the banner's author falls back to. */
object MessageLabels {
    @JvmStatic
    fun senderLabel(message: AppMessageRecordFfi, @Suppress("UNUSED_PARAMETER") strings: PreviewStrings?): String =
        message.sender.take(8)
}

/** A member the mention popup offers (ComposerReplyContent's candidates): its name, its address (name@domain) and its key (npub). */
class MentionCandidate(
    @JvmField val name: String,
    @JvmField val address: String?,
    @JvmField val publicKey: String,
)

/** Where a finished mention stands in the text (MentionPattern.findMatch): its first and last index. */
class MatchInfo(private val range: MatchRange) {
    fun range(): MatchRange = range
}

class MatchRange(@JvmField val first: Int, @JvmField val last: Int)

/**
 * A finished mention in the composer's text: '@' and the member's npub key, as a pick writes it (MentionPickLambda),
 * so that a mention already written is not searched again.
 */
class MentionPattern {
    private val regex = Regex("@npub1[02-9ac-hj-np-z]+")

    /** The finished mention that starts at [index] of [text], or null. */
    fun findMatch(index: Int, text: String): MatchInfo? {
        val match = regex.matchAt(text, index) ?: return null
        return MatchInfo(MatchRange(match.range.first, match.range.last))
    }
}

object MentionParser {
    @JvmField val instance = MentionPattern()
}

/** The text with the typed mention (from its '@' to the cursor) replaced by the candidate's, the cursor after it. */
private fun insertMention(value: TextFieldValue, start: Int, end: Int, candidate: MentionCandidate): TextFieldValue {
    val mention = "@" + candidate.publicKey + " "
    val text = value.text.substring(0, start) + mention + value.text.substring(end.coerceAtMost(value.text.length))
    return TextFieldValue(text, TextRange(start + mention.length))
}

/**
 * A candidate picked in the mention popup (ComposerReplyContent): the typed '@query' becomes the member's mention, the
 * new text goes on as the field's edits do (onMentionSelected is renderPane's onTextChange), the attachment pane closes, the popup's expanded flag clears and the field keeps the focus.
 */
class MentionPickLambda(
    private val query: MentionQuery,
    private val pane: BooleanStateHolder,
    private val field: MutableState<Any?>,
    @Suppress("unused") private val composerState: MentionStyle,
    @Suppress("unused") private val editingId: String?,
    private val onMentionSelected: Function1<Any?, Any?>?,
    private val focus: FocusRequester,
    @Suppress("unused") private val selection: MutableState<Any?>,
    private val expanded: MutableState<Any?>,
) : Function1<Any?, Unit> {
    override fun invoke(picked: Any?) {
        val candidate = picked as MentionCandidate
        val value = field.value as TextFieldValue
        field.value = insertMention(value, query.start, query.start + 1 + query.query.length, candidate)
        onMentionSelected?.invoke(field.value)
        pane.setEnabled(false)
        expanded.value = false
        focus.requestFocus()
    }
}

/** A suggestion clicked in the wide-screen panel (ComposerReplyContent): the member's mention is written at the cursor, the new text handed on. */
class SuggestionClickLambda(
    private val field: MutableState<Any?>,
    @Suppress("unused") private val composerState: MentionStyle,
    @Suppress("unused") private val editingId: String?,
    private val onMentionSelected: Function1<Any?, Any?>?,
) : Function1<Any?, Unit> {
    override fun invoke(picked: Any?) {
        val candidate = picked as? MentionCandidate ?: return
        val value = field.value as TextFieldValue
        field.value = insertMention(value, value.selection.min, value.selection.max, candidate)
        onMentionSelected?.invoke(field.value)
    }
}

/** The panel's mention button (ComposerReplyContent): with mention search on, an '@' is typed at the cursor, which opens the search. */
class SuggestionInsertLambda(
    private val enabled: Boolean,
    private val field: MutableState<Any?>,
    @Suppress("unused") private val composerState: MentionStyle,
    @Suppress("unused") private val editingId: String?,
    @Suppress("unused") private val onMentionSelected: Function1<Any?, Any?>?,
) : Function0<Unit>, Function1<Any?, Unit> {
    override fun invoke() {
        if (!enabled) {
            return
        }
        val value = field.value as TextFieldValue
        val start = value.selection.min
        val text = value.text.substring(0, start) + "@" + value.text.substring(value.selection.max)
        field.value = TextFieldValue(text, TextRange(start + 1))
    }

    override fun invoke(ignored: Any?) = invoke()
}

/** The composer's height while its line count changes (ComposerReplyContent, kind 6): the content laid out at the tuner's height in px. */
class TunerLambda(
    private val tuner: Animatable<Float, AnimationVector1D>,
    @Suppress("unused") private val kind: Byte,
) : Function3<MeasureScope, Measurable, Constraints, MeasureResult> {
    override fun invoke(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        val height = tuner.value.roundToInt().coerceIn(constraints.minHeight, constraints.maxHeight)
        val placeable = measurable.measure(constraints.copy(minHeight = height, maxHeight = height))
        return scope.layout(placeable.width, height) { placeable.place(0, 0) }
    }
}

/**
 * The composer's expansion effect (ComposerReplyContent), run again when the line count or the anchor changes: while
 * the line counts differ and nothing is sent, the height animates to the new anchor, and the new line count is then
 * the settled one; otherwise the height jumps there.
 */
class ExpansionLambda(
    private val linesWide: Boolean,
    private val tuner: Animatable<Float, AnimationVector1D>,
    private val anchorOffset: Float,
    @Suppress("unused") private val composerState: ComposerExpansionState,
    private val sending: MutableState<Any?>,
    private val maxLines: MutableIntState,
    private val minLines: MutableIntState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend {
            if (linesWide && sending.value != true) {
                tuner.animateTo(anchorOffset)
                minLines.intValue = maxLines.intValue
            } else {
                tuner.snapTo(anchorOffset)
            }
        }.startCoroutineUninterceptedOrReturn(continuation)
}

/**
 * The composer's measured size (ComposerReplyContent, kind 2): its height in px is the bar offset, and, once the line
 * count has settled in the automatic mode, the animated height the composer starts from.
 */
class SizeCallback(
    private val composerState: ComposerExpansionState,
    private val linesWide: Boolean,
    private val bottomBarOffset: AnimatableFloat,
    private val maxHeight: AnimatableFloat,
    @Suppress("unused") private val kind: Byte,
) : Function1<IntSize, Unit> {
    override fun invoke(size: IntSize) {
        val height = size.height.toFloat()
        bottomBarOffset.floatValue = height
        if (!linesWide && composerState.mode == DisplayMode.Automatic) {
            maxHeight.floatValue = height
        }
    }
}

/** The overlay's measured height in px as the composer's bottom inset (ComposerReplyContent, kind 1). */
class InsetLambda(
    private val bottomInset: AnimatableFloat,
    @Suppress("unused") private val kind: Byte,
) : Function1<IntSize, Unit> {
    override fun invoke(size: IntSize) {
        bottomInset.floatValue = size.height.toFloat()
    }
}

/**
 * The repository's callbacks that the reply content builds. Kind 7: a key's display name (the banner's name resolver,
 * rebuilt with the profile snapshot).
 */
class RepositoryLambda(
    private val repository: AccountRepository,
    @Suppress("unused") private val kind: Byte,
) : Function1<Any?, String> {
    override fun invoke(pubkeyHex: Any?): String = repository.displayName(pubkeyHex as String)
}

/** Kind 9: the attachment panel's profile action, which fetches the active account's profile again (nothing without a repository). */
class RepositoryTask(
    private val repository: AccountRepository?,
    @Suppress("unused") private val kind: Byte,
) : Function0<Unit> {
    override fun invoke() {
        val repository = repository ?: return
        repository.launchJob {
            repository.getActivePubkeyHex()?.let { repository.fetchUserProfile(it) }
        }
    }
}

/** The editing banner's close button content (ComposerReplyContent). */
object ComposerSingletons {
    @JvmField
    val closeContent: @Composable () -> Unit = { Icon(Icons.Default.Close, contentDescription = "Close") }
}

private val hexKey = Regex("\\b[0-9a-f]{64}\\b")

/**
 * The reply banner over the composer (ComposerReplyContent): the author (its own messages marked), the preview line
 * with the keys in it shown by name, the attachment's kind and file name; a click on it calls [onClick].
 */
object ReplyBanner {
    @JvmStatic
    @Composable
    fun render(
        author: String,
        isOwn: Boolean,
        preview: String?,
        thumbnail: String?,
        mediaKind: MediaKind?,
        mediaUri: String?,
        fileName: String?,
        compact: Boolean = false,
        status: String?,
        onClick: Function0<Unit>,
        highlighted: Boolean = false,
        resolveName: Function1<Any?, String>?,
        onDismiss: Function0<Unit>? = null,
        trailing: String? = null,
        modifier: Modifier? = null,
    ) {
        val color = if (isOwn || highlighted) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.secondary
        Column((modifier ?: Modifier).fillMaxWidth().clickable { onClick.invoke() }.padding(8.dp)) {
            Row {
                Text(author, color = color, style = MaterialTheme.typography.labelMedium, modifier = Modifier.weight(1f))
                if (onDismiss != null) {
                    TextButton(onClick = { onDismiss.invoke() }) { Icon(Icons.Default.Close, contentDescription = "Close") }
                }
            }
            if (preview != null) {
                val shown = if (resolveName != null) hexKey.replace(preview) { "@" + resolveName.invoke(it.value) } else preview
                Text(shown, maxLines = if (compact) 1 else 2, overflow = TextOverflow.Ellipsis)
            }
            val media = listOfNotNull(mediaKind?.takeIf { it != MediaKind.None }?.name, fileName, status, trailing)
            if (media.isNotEmpty()) {
                Text(media.joinToString(" · "), style = MaterialTheme.typography.bodySmall)
            }
            if (thumbnail != null || mediaUri != null) {
                Text(thumbnail ?: mediaUri.orEmpty(), maxLines = 1, overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}

/** The mention popup (ComposerReplyContent): one row per matching member, by name and address; a click picks it. */
object MentionPopup {
    @JvmStatic
    @Composable
    fun show(candidates: List<*>, onPick: Function1<Any?, Unit>) {
        Column(Modifier.fillMaxWidth()) {
            for (item in candidates) {
                val candidate = item as MentionCandidate
                Column(Modifier.fillMaxWidth().clickable { onPick.invoke(candidate) }.padding(8.dp)) {
                    Text(candidate.name)
                    Text(candidate.address ?: candidate.publicKey, maxLines = 1, overflow = TextOverflow.Ellipsis,
                        style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }
}

/**
 * The wide-screen suggestion panel (ComposerReplyContent), set off by [offset] dp: one row per suggestion, which
 * [onSelect] takes and [onClick] writes into the text; a mention button ([onInsert]) and a close button ([onDismiss]).
 */
object SuggestionPanel {
    @JvmStatic
    @Composable
    fun render(
        offset: Float,
        items: List<*>,
        onSelect: Function1<Any?, Any?>?,
        onClick: Function1<Any?, Unit>,
        onInsert: Function0<Unit>,
        onDismiss: Function1<Any?, Any?>,
        modifier: Modifier?,
    ) {
        Column((modifier ?: Modifier).offset(y = offset.dp).fillMaxWidth()) {
            for (item in items) {
                val label = (item as? MentionCandidate)?.name ?: item.toString()
                Text(label, modifier = Modifier.fillMaxWidth().clickable {
                    onSelect?.invoke(item)
                    onClick.invoke(item)
                }.padding(8.dp))
            }
            Row {
                TextButton(onClick = { onInsert.invoke() }) { Text("@") }
                TextButton(onClick = { onDismiss.invoke(null) }) { Icon(Icons.Default.Close, contentDescription = "Close") }
            }
        }
    }
}

/**
 * The attachment panel (AttachmentPanel.render): one button per action it is given, at the panel's progress as its
 * offset, in rows that wrap at the panel's width so that each button stays on screen.
 */
object AttachmentPanels {
    @JvmStatic
    @Composable
    fun content(progress: Float, iconSize: Float, actions: List<Pair<String, Function0<*>>>, modifier: Modifier?) {
        FlowRow((modifier ?: Modifier).offset(y = ((1f - progress) * iconSize).dp).fillMaxWidth()) {
            for ((label, action) in actions) {
                TextButton(onClick = { action.invoke() }) { Text(label) }
            }
        }
    }
}

/** A dictation whose provider cannot be reached (ComposerReplyContent hides the dictation source for it): the session failed as ProviderUnavailable. */
class ProviderUnavailable(sessionId: Long, target: ConversationDictationTarget?) :
    SessionFailed(sessionId, target, ErrorCode.ProviderUnavailable)
