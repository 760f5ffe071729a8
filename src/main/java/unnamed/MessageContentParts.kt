package unnamed

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import dev.ipf.marmotkit.AppMessageRecordFfi
import dev.ipf.marmotkit.MarkdownDocumentFfi
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.MessageClickAction as ClickHandler
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.text.TextLayoutResult

// MessageContentRenderer's own names: the types its renderMessage and renderAttachments take, and the blocks,
// restarts and views they compose. A block is what ComposableLambdas.rememberBlock remembers: (composer, changed),
// or (scope, composer, changed) where renderStatusLabel runs it in its box.

/** Where a message's links get their previews from: a link's page title as known, null while none is. */
fun interface LinkPreviewStore {
    fun titleOf(url: String): String?
}

/** What a long press on a message's text does; it is handed the message's record. */
typealias MessageActionHandler = (Any?) -> Unit

/** A message text's events: a link tapped in it (its URL), and the text it is shown for (told again when the text changes). */
interface TextEventHandler {
    fun onLink(url: String)

    fun onText(text: String)
}


/** An account switch offered in a message (ActionLambda 24 switches to it). */
typealias ActionEmbed = AccountSwitchState

/** The message row's small callbacks: ActionLambda, whose cases 22 (open a location), 23 (drop a failed send's copy) and 24 (switch account) the renderer uses. */
typealias MessageActionLambda = ActionLambda

@Suppress("UNCHECKED_CAST")
private fun compose(composer: Composer, content: @Composable () -> Unit) {
    (content as Function2<Composer, Int, Any?>).invoke(composer, 0)
}

/** The styles of a message's markdown, from the bubble's packed colours and the theme's text style. */
object MarkdownStyles {
    @Suppress("UNUSED_PARAMETER")
    fun create(textColor: Long, accentColor: Long, linkColor: Long, highlightColor: Long, textStyle: TextStyle, composer: Composer, changed: Int): MarkdownStyle =
        MarkdownStyle(Color(textColor.toULong()), Color(accentColor.toULong()), Color(linkColor.toULong()), Color(highlightColor.toULong()), textStyle)

    /** [base] with the ranges of [annotated]'s spans (the words read aloud) drawn behind the laid-out text in the style's highlight colour. */
    fun decorate(base: Modifier, layout: TextLayoutResult?, annotated: AnnotatedText?, style: MarkdownStyle): Modifier {
        if (layout == null || annotated == null || annotated.spans.isEmpty()) return base
        val length = layout.layoutInput.text.length
        return base.drawBehind {
            for (span in annotated.spans) {
                val range = (span as SpanEntry).range
                val start = range.start.coerceIn(0, length)
                val end = range.end.coerceIn(start, length)
                if (start < end) drawPath(layout.getPathForRange(start, end), style.highlightColor)
            }
        }
    }
}

/** The text's plain annotation (tag "plain"): the text as speech text, with no spans yet. */
@Suppress("UNUSED_PARAMETER", "UnusedReceiverParameter")
fun TextAnnotator.annotate(tag: String, text: String): AnnotatedText = AnnotatedText(text)

/** The effect of a message's text on its link handler (UiHelpers.textEffect): [effect] runs with the text whenever the handler or the text changes. */
fun textEffect(handler: TextEventHandler?, text: String, effect: ValueHandler, composer: Composer) {
    compose(composer) {
        androidx.compose.runtime.LaunchedEffect(handler, text) { effect(text) }
    }
}

/** The text effect's body: the link handler is told the text it now serves. */
@Suppress("UNUSED_PARAMETER")
class TextCallbackLambda(private val handler: TextEventHandler?, private val text: String, private val variant: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        handler?.onText(text)
    }
}

/**
 * A message's text: its markdown document as MarkdownStyledText draws it (links to the active link handler, mentions
 * to [onOptionalValue], shown by their bech32), else the plain text in the markdown style; a tap goes to
 * [onValue] and a long press to [onAction] with the message, while no selection is made; the laid-out text is kept in
 * [textLayoutState] and reported to [onLayoutValue].
 */
@Suppress("UNUSED_PARAMETER")
class MessageBodyLambda(
    private val hasDocument: Boolean,
    private val interactionState: MutableInteractionSource?,
    private val measuredModifier: Modifier,
    private val message: AppMessageRecordFfi,
    private val chat: ChatController,
    private val profiles: AccountRepository,
    private val document: MarkdownDocumentFfi?,
    private val isHighlighted: Boolean,
    private val selectionState: TextSelectionState?,
    private val textLayoutState: MutableState<Any?>,
    private val onAction: MessageActionHandler,
    private val onTextEvent: TextEventHandler,
    private val onValue: ValueHandler,
    private val onOptionalValue: ValueHandler?,
    private val annotator: TextAnnotator?,
    private val style: MarkdownStyle,
    private val onLinkEvent: TextEventHandler?,
    private val isSelecting: Boolean,
    private val exceedsLimit: Boolean,
    private val heightPending: Boolean,
    private val text: String,
    private val bubbleModifier: Modifier,
    private val decoratedModifier: Modifier,
    private val overlayState: MutableState<Any?>,
    private val annotatedLayoutState: MutableState<Any?>,
    private val collapsible: Boolean,
    private val onLayoutValue: ValueHandler,
) : (Composer, Int) -> Unit {
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(composer: Composer, changed: Int) {
        compose(composer) {
            var modifier = bubbleModifier.then(measuredModifier).then(decoratedModifier)
            if (!isSelecting) {
                modifier = modifier.combinedClickable(
                    interactionSource = interactionState,
                    indication = null,
                    onLongClick = { onAction(message) },
                    onClick = { onValue(message) },
                )
            }
            val link = onLinkEvent
            if (hasDocument && document != null) {
                MarkdownStyledText(
                    document.blocks, document.blankLinesBefore, style, null, modifier, isSelecting,
                    link?.let { handler -> { annotation: LinkAnnotation -> if (annotation is LinkAnnotation.Url) handler.onLink(annotation.url) } },
                    onOptionalValue?.let { handler -> { bech32: String -> handler(bech32) } },
                    null,
                )
            } else {
                Text(text, modifier, style = style.bodyStyle(), onTextLayout = {
                    textLayoutState.value = it
                    annotatedLayoutState.value = it
                    onLayoutValue(it)
                })
            }
        }
    }
}

/** A message's links, each as a small card: its page title (as [store] knows it, else the link's own title) over its URL in the accent colour; a tap opens it. */
@Suppress("UNUSED_PARAMETER")
class LinkPreviewsLambda(
    private val store: LinkPreviewStore?,
    private val links: List<LinkEntry>,
    private val profiles: AccountRepository,
    private val accentColor: Long,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        compose(composer) {
            val uriHandler = LocalUriHandler.current
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                for (link in links) {
                    val title = store?.titleOf(link.url) ?: link.title
                    Column(
                        Modifier.fillMaxWidth()
                            .background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(8.dp))
                            .clickable { runCatching { uriHandler.openUri(link.url) } }
                            .padding(8.dp),
                    ) {
                        if (!title.isNullOrBlank()) Text(title, style = MaterialTheme.typography.titleSmall)
                        Text(link.url, color = Color(accentColor.toULong()), style = MaterialTheme.typography.bodySmall, maxLines = 1)
                    }
                }
            }
        }
    }
}

/** The bubble's column: the reply's quote (when the message answers one), the text, then the link previews when shown. */
@Suppress("UNUSED_PARAMETER")
class BodyWithPreviewLambda(
    private val showPreviews: Boolean,
    private val reply: ComposableBlock?,
    private val body: ComposableBlock,
    private val previews: ComposableBlock,
    private val variant: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        compose(composer) {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                reply?.invoke(currentComposer, 0)
                body.invoke(currentComposer, 0)
                if (showPreviews) previews.invoke(currentComposer, 0)
            }
        }
    }
}

/** The collapsed text's "read more" label in its style; a tap runs [onReadMore]. */
class ReadMoreLambda(private val style: SpanStyle, private val label: String, private val onReadMore: ClickHandler) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        compose(composer) {
            Text(label, Modifier.clickable { onReadMore() }, style = TextStyle.Default.merge(style))
        }
    }
}

/** The collapsible body with links: the reply's quote, then the text. */
@Suppress("UNUSED_PARAMETER")
class BodyLayoutLambda(private val reply: ComposableBlock?, private val body: ComposableBlock, private val variant: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        compose(composer) {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                reply?.invoke(currentComposer, 0)
                body.invoke(currentComposer, 0)
            }
        }
    }
}

/** The footer's slot under a collapsible bubble: the footer when the message has one. */
@Suppress("UNUSED_PARAMETER")
class FooterSlotLambda(private val hasFooter: Boolean, private val footer: ComposableBlock, private val variant: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        compose(composer) {
            if (hasFooter) footer.invoke(currentComposer, 0)
        }
    }
}

/** A bubble's content slot: the bubble's column. */
@Suppress("UNUSED_PARAMETER")
class BubbleContentLambda(private val bubble: ComposableBlock, private val variant: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        bubble.invoke(composer, changed)
    }
}

/** A message's footer: its footer label (a tap runs [onFooterClick]), then, when shown, its time with its delivery state and expiry timer. */
@Suppress("UNUSED_PARAMETER")
class MessageFooterLambda(
    private val message: AppMessageRecordFfi,
    private val displayState: MessageRecordHolder,
    private val metaColor: Long,
    private val showStatus: Boolean,
    private val footerLabel: String?,
    private val onFooterClick: ClickHandler?,
    private val expiry: ExpiryInfo?,
    private val showExpiry: Boolean,
    private val footerVisible: Boolean,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        compose(composer) {
            Column {
                if (footerLabel != null) {
                    val click = onFooterClick
                    Text(
                        footerLabel,
                        if (click != null) Modifier.clickable { click() } else Modifier,
                        color = Color(metaColor.toULong()),
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                if (footerVisible) {
                    StatusLabelView.render(
                        UiHelpers.formatTimestamp(message.recordedAt, currentComposer), showStatus, displayState.status, expiry, showExpiry,
                        currentComposer, 0,
                    )
                }
            }
        }
    }
}

/** A bubble that collapses long text: the text at most [collapsedHeight] high until "read more" is tapped, then all of it; [bottom] under it. */
object CollapsibleContent {
    @Suppress("UNUSED_PARAMETER")
    fun collapsible(
        collapsedHeight: Float,
        readMore: ComposableBlock,
        bottom: ComposableBlock,
        modifier: Modifier,
        lastLineBottom: Int?,
        body: ComposableBlock,
        composer: Composer,
        changed: Int,
    ) {
        compose(composer) {
            var expanded by remember { mutableStateOf(false) }
            Column(modifier) {
                Box(if (expanded) Modifier else Modifier.heightIn(max = collapsedHeight.dp).clipToBounds()) {
                    body.invoke(currentComposer, 0)
                }
                if (!expanded) {
                    Box(Modifier.clickable { expanded = true }) { readMore.invoke(currentComposer, 0) }
                }
                bottom.invoke(currentComposer, 0)
            }
        }
    }

    /** A bubble that does not collapse: its content, then its footer. */
    @Suppress("UNUSED_PARAMETER")
    fun simple(footer: ComposableBlock, modifier: Modifier, maxHeight: Int?, body: ComposableBlock, composer: Composer, changed: Int) {
        compose(composer) {
            Column(modifier) {
                body.invoke(currentComposer, 0)
                footer.invoke(currentComposer, 0)
            }
        }
    }
}

/** The slot under a collapsible bubble whose footer is drawn apart (with its link previews): nothing goes there. */
object CollapsedContent {
    val block: ComposableBlock = ComposableBlock(-1088465342, false, ({ _: Composer, _: Int -> }))
}

/** The resend of a failed own message: it goes to the group again, and once sent its failed copy is taken out (ActionLambda 23). */
@Suppress("UNUSED_PARAMETER")
class RetryActionLambda(
    private val profiles: AccountRepository,
    private val chat: ChatController,
    private val displayState: MessageRecordHolder,
    private val variant: Int,
) : () -> Unit {
    override fun invoke() {
        chat.scope.launch {
            AppMessageSendJob(chat, chat.groupIdHex, displayState.record).run()
            ActionLambda(chat, displayState, 23).invoke()
        }
    }
}

/** renderMessage's restart: composes it again with the same arguments. */
class RenderMessageRestart(
    private val columnScope: ColumnScope,
    private val displayState: MessageRecordHolder,
    private val message: AppMessageRecordFfi,
    private val chat: ChatController,
    private val profiles: AccountRepository,
    private val linkPreviews: LinkPreviewStore?,
    private val text: String?,
    private val markdownDocument: MarkdownDocumentFfi?,
    private val isPlaceholder: Boolean,
    private val richText: Boolean,
    private val isSelecting: Boolean,
    private val isHighlighted: Boolean,
    private val onAction: MessageActionHandler,
    private val onTextEvent: TextEventHandler,
    private val onValue: ValueHandler,
    private val onOptionalValue: ValueHandler?,
    private val bubbleModifier: Modifier,
    private val onLayoutValue: ValueHandler,
    private val textAnnotator: TextAnnotator?,
    private val selectionState: TextSelectionState?,
    private val onLinkEvent: TextEventHandler?,
    private val interactionState: MutableInteractionSource?,
    private val replyContent: ComposableBlock?,
    private val collapsible: Boolean,
    private val fillWidth: Boolean,
    private val expandWidth: Boolean,
    private val textColor: Long,
    private val accentColor: Long,
    private val metaColor: Long,
    private val showStatus: Boolean,
    private val hideExpiry: Boolean,
    private val footerLabel: String?,
    private val onFooterClick: ClickHandler?,
    private val hasAttachments: Boolean,
    private val hasEmbeds: Boolean,
    private val showFooter: Boolean,
    private val caption: String?,
    private val isOwn: Boolean,
    private val onReadMore: ClickHandler,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        MessageContentRenderer.renderMessage(
            columnScope, displayState, message, chat, profiles, linkPreviews, text, markdownDocument, isPlaceholder, richText,
            isSelecting, isHighlighted, onAction, onTextEvent, onValue, onOptionalValue, bubbleModifier, onLayoutValue,
            textAnnotator, selectionState, onLinkEvent, interactionState, replyContent, collapsible, fillWidth, expandWidth,
            textColor, accentColor, metaColor, showStatus, hideExpiry, footerLabel, onFooterClick, hasAttachments, hasEmbeds,
            showFooter, caption, isOwn, onReadMore, composer, RecomposeFlags.updateChangedFlags(changed or 1),
            RecomposeFlags.updateChangedFlags(changed1), defaults,
        )
    }
}

/** A shared location in a message: its name (else its coordinates) on a card; a tap runs [onOpen] (the maps link, ActionLambda 22). */
object LinkEmbedView {
    @Suppress("UNUSED_PARAMETER")
    fun render(point: GeoPoint, onOpen: ClickHandler, modifier: Modifier?, composer: Composer, changed: Int) {
        compose(composer) {
            Text(
                point.label ?: (CoordinateFormat.format(point.latitude) + ", " + CoordinateFormat.format(point.longitude)),
                (modifier ?: Modifier).fillMaxWidth()
                    .background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(8.dp))
                    .clickable { onOpen() }
                    .padding(8.dp),
            )
        }
    }
}

/** A shared contact in a message: its name and its phone or email (Contact's label and detail) on a card. */
object RichEmbedView {
    @Suppress("UNUSED_PARAMETER")
    fun render(contact: Contact, modifier: Modifier?, composer: Composer, changed: Int) {
        compose(composer) {
            Column(
                (modifier ?: Modifier).fillMaxWidth()
                    .background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(8.dp))
                    .padding(8.dp),
            ) {
                Text(contact.label ?: contact.fullName ?: "", style = MaterialTheme.typography.titleSmall)
                if (contact.detail != null) Text(contact.detail, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}

/** An account switch offered in a message: a button with the account's name; a tap runs [onClick] (ActionLambda 24). */
object ActionEmbedView {
    @Suppress("UNUSED_PARAMETER")
    fun render(embed: ActionEmbed, onClick: ClickHandler, modifier: Modifier?, composer: Composer, changed: Int) {
        compose(composer) {
            TextButton(onClick = { onClick() }, modifier = modifier ?: Modifier) {
                Text(embed.targetName ?: embed.targetContactName ?: embed.targetAccountIdHex)
            }
        }
    }
}

/** A picture or video of a message and its card (ConditionalContentLambda 0): a tap opens the viewer through [onValue], a long press runs [onClick]. */
@Suppress("UNCHECKED_CAST")
private fun galleryCard(
    scope: BoxScope?, item: kotlin.collections.IndexedValue<*>, displayState: MessageRecordHolder, chat: ChatController, profiles: AccountRepository,
    onValue: ValueHandler, onClick: ClickHandler, failed: Boolean, onRetry: ClickHandler?, composer: Composer,
) {
    ConditionalContentLambda(
        tj4(item.index, item.value), failed, onRetry as Function0<Any?>?, displayState, chat, profiles, onValue as Function1<Any?, Any?>,
        onClick as Function0<Any?>, false,
    ).invoke(scope ?: BoxContentScope.instance, composer, 0)
}

/** The message's one picture or video, in renderStatusLabel's box. */
@Suppress("UNUSED_PARAMETER")
class SingleGalleryLambda(
    private val item: kotlin.collections.IndexedValue<*>,
    private val displayState: MessageRecordHolder,
    private val chat: ChatController,
    private val profiles: AccountRepository,
    private val onValue: ValueHandler,
    private val isOwn: Boolean,
    private val onClick: ClickHandler,
    private val isSelecting: Boolean,
) : (BoxScope?, Composer, Int) -> Unit {
    override fun invoke(scope: BoxScope?, composer: Composer, changed: Int) {
        galleryCard(scope, item, displayState, chat, profiles, onValue, onClick, false, null, composer)
    }
}

/**
 * The message's pictures and videos one under the other, in renderStatusLabel's box: the sent ones, or (the pending
 * form, [isFailed] given) the ones still uploading, which show their retry once the send failed.
 */
@Suppress("UNUSED_PARAMETER")
class GalleryLambda private constructor(
    private val displayState: MessageRecordHolder,
    private val attachments: AttachmentGroups,
    private val chat: ChatController,
    private val profiles: AccountRepository,
    private val onValue: ValueHandler,
    private val onClick: ClickHandler,
    /** Null for the sent items; for the pending ones, whether their send failed. */
    private val pendingFailed: Boolean?,
) : (BoxScope?, Composer, Int) -> Unit {
    constructor(
        displayState: MessageRecordHolder, attachments: AttachmentGroups, chat: ChatController, profiles: AccountRepository,
        onValue: ValueHandler, isOwn: Boolean, onClick: ClickHandler, isSelecting: Boolean,
    ) : this(displayState, attachments, chat, profiles, onValue, onClick, null)

    constructor(
        displayState: MessageRecordHolder, attachments: AttachmentGroups, chat: ChatController, profiles: AccountRepository,
        onValue: ValueHandler, onClick: ClickHandler, isFailed: Boolean, isSelecting: Boolean,
    ) : this(displayState, attachments, chat, profiles, onValue, onClick, isFailed)

    override fun invoke(scope: BoxScope?, composer: Composer, changed: Int) {
        compose(composer) {
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                if (pendingFailed != null) {
                    for (item in attachments.pendingGalleryItems) {
                        pendingItem(item as kotlin.collections.IndexedValue<*>, pendingFailed, RetryActionLambda(profiles, chat, displayState, 1))
                    }
                } else {
                    for (item in attachments.galleryItems) {
                        galleryCard(null, item as kotlin.collections.IndexedValue<*>, displayState, chat, profiles, onValue, onClick, false, null, currentComposer)
                    }
                }
            }
        }
    }
}

/** A picture or video still uploading: its name with a spinner, or, once the send failed, with its retry. */
@Composable
private fun pendingItem(item: kotlin.collections.IndexedValue<*>, isFailed: Boolean, onRetry: ClickHandler) {
    val upload = item.value as PendingUpload
    Column(
        Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(12.dp)).padding(12.dp),
    ) {
        Text(upload.name)
        if (isFailed) {
            TextButton(onClick = { onRetry() }) { Text(androidx.compose.ui.res.stringResource(dev.ipf.whitenoise.android.R.string.retry)) }
        } else {
            CircularProgressIndicator()
        }
    }
}

/** The message's one picture or video still uploading, in renderStatusLabel's box. */
@Suppress("UNUSED_PARAMETER")
class SinglePendingLambda(
    private val item: kotlin.collections.IndexedValue<*>,
    private val isFailed: Boolean,
    private val onRetry: ClickHandler,
    private val displayState: MessageRecordHolder,
    private val chat: ChatController,
    private val profiles: AccountRepository,
    private val onValue: ValueHandler,
    private val onClick: ClickHandler,
    private val isSelecting: Boolean,
) : (BoxScope?, Composer, Int) -> Unit {
    override fun invoke(scope: BoxScope?, composer: Composer, changed: Int) {
        compose(composer) { pendingItem(item, isFailed, onRetry) }
    }
}

/**
 * A file attachment of a message (not a picture, video or voice message): FileAttachmentCardKt's file card, its tap
 * opening a text file in the reader (the reader's read-aloud starts with the file's name) or asking the open manager
 * to open any other file, a long press running [onClick].
 */
object AttachmentView {
    /** The scope a file's share runs in, kept while the message shows. */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun rememberHandler(changed: Int, chat: ChatController, composer: Composer, profiles: AccountRepository): CoroutineScope {
        var scope: CoroutineScope? = null
        compose(composer) { scope = rememberCoroutineScope() }
        return scope!!
    }

    @Suppress("UNUSED_PARAMETER")
    fun render(
        messageIdHex: String, index: Int, attachment: MediaAttachmentReferenceFfi, chat: ChatController, profiles: AccountRepository,
        handler: CoroutineScope, isOwn: Boolean, onClick: ClickHandler, isSelecting: Boolean, composer: Composer, changed: Int,
    ) {
        FileAttachmentCardKt.fileAttachmentCard(
            messageIdHex, index, attachment, chat, profiles, attachment.fileName, "", isOwn, { onClick() }, false, null, false,
            null, null, false, null, composer, 0,
        )
    }
}

/** A voice message of a message (VoiceBubbleKt.VoiceBubble), with the message's time, state, timer and footer label under the last one. */
object InlineAttachmentView {
    @Suppress("UNUSED_PARAMETER")
    fun render(
        messageIdHex: String, index: Int, attachment: MediaAttachmentReferenceFfi, chat: ChatController, profiles: AccountRepository,
        sender: String, senderName: String, isOwn: Boolean, onClick: ClickHandler, isSelecting: Boolean, timestamp: String?,
        showsState: Boolean, status: DeliveryStatus, expiry: ExpiryInfo?, showsExpiry: Boolean, footerLabel: String?,
        composer: Composer, changed: Int,
    ) {
        compose(composer) {
            Column {
                VoiceBubble(messageIdHex, index, attachment, chat, profiles, rememberVoiceTarget(chat, profiles), true, { onClick() }, false)
                if (timestamp != null) StatusLabelView.render(timestamp, showsState, status, expiry, showsExpiry, currentComposer, 0)
                if (footerLabel != null) Text(footerLabel, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}
