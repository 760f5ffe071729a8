@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.input.internal.OffsetMappingCalculator
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dev.ipf.marmotkit.AppMessageRecordFfi
import dev.ipf.marmotkit.MarkdownDocumentFfi
import dev.ipf.whitenoise.android.R
import java.time.ZoneId
import java.util.Locale

/**
 * The offsets of a text as it is shown against those of its source (MessageScreens.coerceRange snaps a selection
 * through it): foundation's offset mapping of the edits made to the source. [rangeAt] gives the range (packed as
 * TextRange packs it) that an offset of the shown text ([fromDest]) or of the source maps to.
 */
class ObjectPool {
    private val mapping = OffsetMappingCalculator()

    fun recordEdit(sourceStart: Int, sourceEnd: Int, newLength: Int) = mapping.recordEditOperation(sourceStart, sourceEnd, newLength)

    fun rangeAt(offset: Int, fromDest: Boolean): Long {
        val range = if (fromDest) mapping.mapFromDest(offset) else mapping.mapFromSource(offset)
        return ComposeUnits.packRange(range.start, range.end)
    }
}

/**
 * A message body's state (MessageScreens): the holder handed in, else one remembered under [key], a new one with each
 * new key (the screen makes a new key when the text or the document changes); and the long press over the body that
 * opens its actions ([applyTheme]: [onOpen] gets the press position, ThemeStateCallback 25).
 */
object ThemeModifiers {
    @JvmStatic
    @Composable
    fun rememberTheme(key: Any?, theme: ThemeHolder2?): ThemeHolder2 = theme ?: remember(key) { ThemeHolder2() }

    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun applyTheme(modifier: Modifier, theme: ThemeHolder2, onOpen: Function1<*, *>): Modifier =
        modifier.pointerInput(theme, onOpen) { detectTapGestures(onLongPress = { (onOpen as (Any?) -> Any?)(it) }) }
}

/** A message body's long press (kind 25): its actions open at the pressed position (the holder's payload). */
class ThemeStateCallback(@JvmField val holder: ThemeHolder2, @JvmField val kind: Byte) : (Any?) -> Unit {
    override fun invoke(position: Any?) {
        holder.payload.value = position
        holder.active.value = true
    }
}

/** The overlay of a message body whose actions are open ([holder] active): a tap on it closes them. */
class OverlayState(@JvmField val holder: ThemeHolder2) {
    fun dismiss() {
        holder.active.value = false
        holder.payload.value = null
    }

    companion object {
        /** The overlay's saver: what is saved of it is whether the actions are open. */
        @JvmField
        val defaults: Wrapper2 = Wrapper2({ _, state -> (state as OverlayState).holder.isActive() }, { null })
    }
}

/** A composable content handed on as it is (kind 9: a message body drawn in its overlay). */
@Suppress("UNCHECKED_CAST")
class WrappedContent(@JvmField val content: Function2<*, *, *>, @JvmField val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = (content as Function2<Any?, Any?, Any?>).invoke(composer, changed)
}

/** The overlay a message body is drawn in while its actions are open: the body on a raised surface; a tap closes them. */
object OverlayContainer {
    @JvmStatic
    @Composable
    fun render(state: OverlayState, modifier: Modifier? = null, content: Function2<*, *, *>) {
        Surface(
            (modifier ?: Modifier).pointerInput(state) { detectTapGestures { state.dismiss() } },
            shape = RoundedCornerShape(12.dp),
            tonalElevation = 6.dp,
        ) { invokeComposable(content) }
    }
}

/** A composable content in its compiled (composer, changed) form, composed here. */
@Composable
@Suppress("UNCHECKED_CAST")
private fun invokeComposable(content: Function2<*, *, *>) {
    (content as Function2<Any?, Any?, Any?>).invoke(androidx.compose.runtime.currentComposer, 0)
}

/**
 * The full-screen message body (MessageScreens.showFullScreenMessage): the document as selectable text (the plain
 * text when there is none) and, while its actions are open, the actions on the message's text: copy, quote in a
 * reply, share as a QR code and the message's other actions. Each action closes them.
 */
class FullScreenBodyContent(
    @JvmField val document: MarkdownDocumentFfi?,
    @JvmField val markdown: String,
    @JvmField val theme: ThemeHolder2,
    @JvmField val onOpenShareAsQr: Function1<Any?, Any?>,
    @JvmField val onCopyText: Function1<Any?, Any?>,
    @JvmField val onReplyQuote: Function1<Any?, Any?>,
    @JvmField val onRequestPopup: Function1<Any?, Any?>,
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) = content(composer, changed)

    @Composable
    private fun Body() {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            if (document != null) {
                MarkdownStyledText(document.blocks, document.blankLinesBefore, null, null, Modifier, true, null, null, null)
            } else {
                MarkdownStyledText(emptyList(), null, null, null, Modifier, true, null, null, null)
                Text(markdown)
            }
            if (theme.isActive()) {
                FlowRow(Modifier.fillMaxWidth().testTag("message-body-actions"), horizontalArrangement = Arrangement.End) {
                    MessageAction(stringResource(R.string.copy_text)) { onCopyText(markdown) }
                    MessageAction(stringResource(R.string.reply)) { onReplyQuote(markdown) }
                    MessageAction(stringResource(R.string.shared_media_share)) { onOpenShareAsQr(markdown) }
                    MessageAction(stringResource(R.string.message_actions)) { onRequestPopup(markdown) }
                }
            }
        }
    }

    @Composable
    private fun MessageAction(label: String, action: () -> Unit) {
        TextButton({
            theme.overlayState.dismiss()
            action()
        }) { Text(label) }
    }

    private val content: (androidx.compose.runtime.Composer, Int) -> Unit = contentOf { Body() }
}

/** A composable block in its compiled (composer, changed) form. */
@Suppress("UNCHECKED_CAST")
private fun contentOf(block: @Composable () -> Unit): (androidx.compose.runtime.Composer, Int) -> Unit =
    block as (androidx.compose.runtime.Composer, Int) -> Unit

/**
 * The message bubble's dialog content (MessageScreens.showMessageBubble): the message's body as the full-screen body
 * draws it (its preview text while the body is blank), the caller's slot under it ([extraContent]) and the message's
 * actions: reply, select, the media gallery (when the message has media: [hasMedia]) and the message info.
 */
class BubbleContent(
    @JvmField val theme: ThemeHolder2,
    @JvmField val onDismiss: Function0<Any?>,
    @JvmField val extraContent: Function2<*, *, *>,
    @JvmField val id: String,
    @JvmField val chatId: String,
    @JvmField val body: String,
    @JvmField val deliveryState: String,
    @JvmField val outgoing: Boolean,
    @JvmField val deliveryStatus: DeliveryStatus,
    @JvmField val canReply: Boolean,
    @JvmField val beginReplyGesture: Function0<Any?>,
    @JvmField val hasMedia: Boolean,
    @JvmField val onSelect: Function0<Any?>,
    @JvmField val onOpenImageGallery: Function0<Any?>,
    @JvmField val canShowInfo: Boolean,
    @JvmField val onOpenMessageInfo: Function0<Any?>,
    @JvmField val previewText: String,
    @JvmField val document: MarkdownDocumentFfi?,
    @JvmField val onOpenShareAsQr: Function1<Any?, Any?>,
    @JvmField val onCopyText: Function1<Any?, Any?>,
    @JvmField val onReplyQuote: Function1<Any?, Any?>,
    @JvmField val onRequestPopup: Function1<Any?, Any?>,
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) = content(composer, changed)

    @Composable
    private fun Body() {
        Surface(Modifier.testTag("message-bubble-$id"), shape = RoundedCornerShape(16.dp)) {
            Column(Modifier.padding(8.dp)) {
                MessageScreens.showFullScreenMessage(
                    body.ifBlank { previewText }, document, onOpenShareAsQr, onCopyText, onReplyQuote, onRequestPopup, theme,
                    Modifier, androidx.compose.runtime.currentComposer, 0,
                )
                invokeComposable(extraContent)
                FlowRow(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                    if (canReply) BubbleAction(stringResource(R.string.reply), beginReplyGesture)
                    BubbleAction(stringResource(R.string.select_text), onSelect)
                    if (hasMedia) BubbleAction(stringResource(R.string.shared_media_see_all), onOpenImageGallery)
                    if (canShowInfo) BubbleAction(stringResource(R.string.message_info), onOpenMessageInfo)
                }
            }
        }
    }

    @Composable
    private fun BubbleAction(label: String, action: Function0<Any?>) {
        TextButton({
            onDismiss()
            action()
        }) { Text(label) }
    }

    private val content: (androidx.compose.runtime.Composer, Int) -> Unit = contentOf { Body() }
}

/** A titled dialog with its content and a close button (MessageScreens' message info); [modifier] none for the default. */
object InfoDialog {
    @JvmStatic
    @Composable
    fun show(title: String, onDismiss: () -> Unit, modifier: Modifier?, content: Function2<*, *, *>) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onDismiss) { Text(stringResource(R.string.close)) } },
            modifier = modifier ?: Modifier,
            title = { Text(title) },
            text = { invokeComposable(content) },
        )
    }
}

/**
 * The message info's rows (MessageScreens.showMessageInfo): the status, the time under its label, the time the core
 * recorded it when that differs, the sender's key and the message id (shortened, each copied by [onCopyClicked]
 * in full) and the pending send's id when there is one.
 */
class MessageInfoContent(
    @JvmField val time: String,
    @JvmField val timeLabel: String,
    @JvmField val recordedTime: String,
    @JvmField val outgoing: Boolean,
    @JvmField val sender: String,
    @JvmField val pendingId: String?,
    @JvmField val senderShort: String,
    @JvmField val onCopyClicked: Function1<Any?, Any?>,
    @JvmField val copyLabel: String,
    @JvmField val message: AppMessageRecordFfi,
    @JvmField val messageIdShort: String,
    @JvmField val statusLabel: String,
    @JvmField val zoneId: ZoneId,
    @JvmField val locale: Locale,
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) = content(composer, changed)

    @Composable
    private fun Body() {
        Column(Modifier.testTag("message-info"), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(statusLabel, style = MaterialTheme.typography.titleSmall)
            Text("$timeLabel: $time")
            if (recordedTime.isNotEmpty()) Text(recordedTime)
            CopyRow(senderShort, sender)
            CopyRow(messageIdShort, message.messageIdHex)
            if (!pendingId.isNullOrEmpty()) Text(pendingId)
        }
    }

    @Composable
    private fun CopyRow(shown: String, full: String) {
        Box(Modifier.fillMaxWidth()) {
            Text(shown, Modifier.padding(top = 12.dp))
            TextButton({ onCopyClicked(full) }, Modifier.align(androidx.compose.ui.Alignment.CenterEnd)) { Text(copyLabel) }
        }
    }

    private val content: (androidx.compose.runtime.Composer, Int) -> Unit = contentOf { Body() }
}

/**
 * The rows ComposeLambda2 restarts: an anchor (MessageScreens.AnchorItem: its text, a button under [label] that jumps
 * to what it stands for, and an extra line when there is one) and a toggle (ChatComposablesKt.ToggleItem: its text,
 * a tap hands [tag] to [onToggle]).
 */
object AnchorRows {
    @JvmStatic
    @Composable
    fun anchorItem(text: String, label: String, onJump: () -> Unit, extra: String? = null) {
        Column(Modifier.fillMaxWidth().testTag("anchor-item")) {
            Box(Modifier.fillMaxWidth()) {
                Text(text, Modifier.padding(top = 12.dp))
                TextButton(onJump, Modifier.align(androidx.compose.ui.Alignment.CenterEnd)) { Text(label) }
            }
            if (!extra.isNullOrEmpty()) Text(extra, style = MaterialTheme.typography.bodySmall)
        }
    }

    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun toggleItem(text: String, onToggle: Function1<*, *>, tag: String, modifier: Modifier) {
        Text(
            text,
            modifier.fillMaxWidth().testTag(tag).pointerInput(onToggle, tag) {
                detectTapGestures { (onToggle as (Any?) -> Any?)(tag) }
            }.padding(vertical = 12.dp),
        )
    }
}
