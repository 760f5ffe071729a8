/*
 * Renders one chat message in Jetpack Compose by driving the Composer directly: renderMessage
 * draws the text bubble, and renderAttachments draws embeds, media, files, pending uploads and
 * reactions. Both compute expiry display the same way, and both build layout nodes by hand in the
 * same fixed order: begin the node, create or reuse it, then set the measure policy, locals, key
 * hash and modifier, then emit the children. renderStatusLabel wraps media content in a box and
 * can overlay the timestamp and delivery state on it. The suspend helpers run scroll animations
 * through a scroll scope and return how much distance was left unconsumed. The arrow-up icon is
 * built on first access and then reused.
 */
package unnamed

import kotlin.collections.IndexedValue
import android.content.Context
import dev.ipf.marmotkit.AppMessageRecordFfi
import dev.ipf.marmotkit.EncryptedMediaVersionFfi
import dev.ipf.marmotkit.MarkdownDocumentFfi
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi
import dev.ipf.whitenoise.android.R
import java.util.concurrent.CancellationException
import kotlin.math.abs

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.PathNode.LineTo
import androidx.compose.ui.graphics.vector.PathNode.MoveTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo
import androidx.compose.foundation.gestures.ScrollScope as ScrollTarget
import unnamed.MessageClickAction as ClickHandler
import unnamed.ChatController as ChatViewModel
import unnamed.AccountRepository as ProfileResolver
import unnamed.MessageRecordHolder as MessageDisplayState
import unnamed.GeoPoint as LinkEmbed
import unnamed.Contact as RichEmbed
import androidx.compose.ui.unit.Density
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.vector.PathNode.Close as PathClose
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
object MessageContentRenderer {

    /**
     * Cache behind keyboardArrowUp. It is null until the getter first builds the icon, and
     * assigning null makes the next read build it again.
     */
    var keyboardArrowUpIcon: ImageVector? = null

    /**
     * Created once when the object is initialized, so every reader gets the same block instance
     * with a fixed group key.
     */
    val sharedComposableLambda: ComposableBlock = ComposableBlock(-328975034, false, IndexedLambda(28))

    fun renderMessage(
        columnScope: ColumnScope,
        displayState: MessageDisplayState,
        message: AppMessageRecordFfi,
        chat: ChatViewModel,
        profiles: ProfileResolver,
        linkPreviews: LinkPreviewStore?,
        text: String?,
        markdownDocument: MarkdownDocumentFfi?,
        isPlaceholder: Boolean,
        richText: Boolean,
        isSelecting: Boolean,
        isHighlighted: Boolean,
        onAction: MessageActionHandler,
        onTextEvent: TextEventHandler,
        onValue: ValueHandler,
        onOptionalValue: ValueHandler?,
        bubbleModifier: Modifier,
        onLayoutValue: ValueHandler,
        textAnnotator: TextAnnotator?,
        selectionState: TextSelectionState?,
        onLinkEvent: TextEventHandler?,
        interactionState: MutableInteractionSource?,
        replyContent: ComposableBlock?,
        collapsible: Boolean,
        fillWidth: Boolean,
        expandWidth: Boolean,
        textColor: Long,
        accentColor: Long,
        metaColor: Long,
        showStatus: Boolean,
        hideExpiry: Boolean,
        footerLabel: String?,
        onFooterClick: ClickHandler?,
        hasAttachments: Boolean,
        hasEmbeds: Boolean,
        showFooter: Boolean,
        caption: String?,
        isOwn: Boolean,
        onReadMore: ClickHandler,
        sz: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        // The alignment and the four node setters are read once here and reused for every layout
        // node this call emits.
        val start = Alignments.start
        val setModifier = NodeSetters.setModifier
        val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
        val setLocalMap = NodeSetters.setLocalMap
        val setMeasurePolicy = NodeSetters.setMeasurePolicy
        // Opens the restart group that is closed at the end of the function. Closing it returns a
        // scope, and the restart object registered there lets the composer re-run this function
        // alone with the same arguments.
        sz.beginRestartGroup(1679470248)
        // Changed-flag bits used by the composer to decide whether this call can be skipped
        var dirty = if ((changed and 6) == 0) changed or (if (sz.changed(columnScope)) 4 else 2) else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (sz.changed(displayState)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (sz.changed(message)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (if ((changed and 0x1000) == 0) sz.changed(chat) else sz.changedInstance(chat)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (if ((changed and 0x8000) == 0) sz.changed(profiles) else sz.changedInstance(profiles)) 16384 else 8192)
        }
        if ((changed and 0x30000) == 0) {
            dirty = dirty or (if (if ((changed and 0x40000) == 0) sz.changed(linkPreviews) else sz.changedInstance(linkPreviews)) 131072 else 65536)
        }
        if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (sz.changed(text)) 1048576 else 524288)
        }
        if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (sz.changed(markdownDocument)) 8388608 else 4194304)
        }
        if ((changed and 0x6000000) == 0) {
            dirty = dirty or (if (sz.changedBoolean(isPlaceholder)) 67108864 else 33554432)
        }
        val dirty0 = if ((changed and 0x30000000) == 0) dirty or (if (sz.changedBoolean(richText)) 536870912 else 268435456) else dirty
        // These parameters are always compared against their previous values, whatever the
        // caller's changed bits say. A changed value contributes the higher bit of its slot and an
        // unchanged one the lower bit, for example 4 versus 2 for isSelecting.
        val dirty1 = (if (sz.changedBoolean(isSelecting)) 4 else 2) or
            (if (sz.changedBoolean(isHighlighted)) 32 else 16) or
            (if (sz.changedInstance(onAction)) 256 else 128) or
            (if (sz.changedInstance(onTextEvent)) 2048 else 1024) or
            (if (sz.changedInstance(onValue)) 16384 else 8192) or
            (if (sz.changedInstance(onOptionalValue)) 131072 else 65536) or
            (if (sz.changed(bubbleModifier)) 1048576 else 524288) or
            (if (sz.changedInstance(onLayoutValue)) 8388608 else 4194304) or
            (if (sz.changedInstance(textAnnotator)) 67108864 else 33554432) or
            (if (sz.changed(selectionState)) 536870912 else 268435456)
        val dirty2 = 0x180 or (if (sz.changedInstance(onLinkEvent)) 4 else 2) or
            (if (sz.changed(interactionState)) 32 else 16) or
            (if (sz.changedBoolean(collapsible)) 2048 else 1024) or
            (if (sz.changedBoolean(fillWidth)) 16384 else 8192) or
            (if (sz.changedBoolean(expandWidth)) 131072 else 65536) or
            (if (sz.changedLong(textColor)) 1048576 else 524288) or
            (if (sz.changedLong(accentColor)) 8388608 else 4194304) or
            (if (sz.changedLong(metaColor)) 67108864 else 33554432) or
            (if (sz.changedBoolean(showStatus)) 536870912 else 268435456)
        // The order of the branch is reversed here, but the result is the same as for the other
        // slots: 4 when hideExpiry changed and 2 when it did not.
        val dirty3 = (if ((changed1 and 6) == 0) changed1 or (if (!sz.changedBoolean(hideExpiry)) 2 else 4) else changed1) or
            (if (sz.changed(footerLabel)) 32 else 16) or
            (if (sz.changedInstance(onFooterClick)) 256 else 128) or
            (if (sz.changedBoolean(hasAttachments)) 2048 else 1024) or
            (if (sz.changedBoolean(hasEmbeds)) 16384 else 8192)
        // Bit 8 of defaults means the caller left showFooter out. In that case the slot is marked
        // as settled without a comparison, the body treats the footer as visible, and the restart
        // passes true.
        val showFooterDefault = defaults and 8
        val dirty4 = (if (showFooterDefault != 0) dirty3 or 0x30000 else dirty3 or (if (sz.changedBoolean(showFooter)) 131072 else 65536)) or
            (if (sz.changed(caption)) 1048576 else 524288) or
            (if (sz.changedBoolean(isOwn)) 8388608 else 4194304) or
            (if (sz.changedInstance(onReadMore)) 67108864 else 33554432)
        // The body runs when the force bit is set, or when the masked bits of any of the four
        // words differ from the all-unchanged pattern, meaning at least one tracked argument
        // changed. Otherwise the composer skips straight to the end of the group.
        if (sz.shouldExecute(
                dirty0 and 1,
                (dirty0 and 0x12492493) != 306783378 || (dirty1 and 0x12492493) != 306783378 ||
                    (dirty2 and 0x12492493) != 306783378 || (dirty4 and 0x2492493) != 38347922,
            )
        ) {
            var footerVisible = showFooter
            if (showFooterDefault != 0) {
                footerVisible = true
            }
            // The expiry is computed from the message, the chat's time source and the display
            // state's expiration. It is then dropped when the caller asks to hide expiry, so the
            // footer receives null.
            var expiry: ExpiryInfo? = ExpiryUtils.computeExpiry(message, chat, chat.timeSource, isPlaceholder, displayState.expiration)
            var collapsedMaxHeight: Int? = null
            if (hideExpiry) {
                expiry = null
            }
            // The expiry badge needs three things: expiry is not hidden, the message is not a
            // placeholder, and the shared rule accepts it. That rule weighs the message retention,
            // ownership, delivery status and the group's disappearing-message setting.
            val showExpiry = !hideExpiry && !isPlaceholder && ExpiryUtils.shouldShowExpiry(
                expiry,
                message.retentionSeconds,
                isOwn,
                displayState.status,
                chat.groupSettings().disappearingMessageSecs,
            )
            // The footer is captured once as a block so that several layout branches below can
            // place it in different slots without rebuilding it.
            val footerContent = ComposableLambdas.rememberBlock(
                -701632294,
                MessageFooterLambda(message, displayState, metaColor, showStatus, footerLabel, onFooterClick, expiry, showExpiry, footerVisible),
                sz,
            )
            // A footer is reserved when any piece of footer content exists. The same flag decides
            // between the simple footer layout and the bare box further down.
            val hasFooter = footerVisible || showStatus || expiry != null || showExpiry || footerLabel != null
            val messageIdChanged = sz.changed(message.messageIdHex)
            // These bits hold the text slot from the changed flags. They equal 1048576 exactly
            // when the text was reported as changed, and the remembered states below use that as a
            // reset key.
            val textKey = dirty0 and 0x380000
            val layoutKeyChanged = messageIdChanged or (textKey == 1048576)
            var rememberedLayout = sz.rememberedValue()
            val empty = ComposeSentinels.empty
            // The holder for the text layout result is recreated with null whenever the message id
            // or the text changes. A new message therefore never sees the previous message's line
            // metrics.
            if (layoutKeyChanged || rememberedLayout === empty) {
                rememberedLayout = StateFactory.mutableState(null)
                sz.updateRememberedValue(rememberedLayout)
            }
            val textLayoutState = rememberedLayout as MutableState<Any?>
            val readMoreLabel = ResourceStrings.string(R.string.message_read_more, sz)
            val readMoreStyle = TextAppearance(accentColor, 0L, FontWeights.accent, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530)
            val nodeFactory = NodeFactories.layoutNode
            val base = ModifierRoot
            // There are three outcomes. Text gets the full bubble. A message with no text,
            // attachments or embeds but with a footer gets the footer alone. Anything else gets an
            // empty group. Each branch opens its own keyed group, so switching branches replaces
            // the content instead of reusing mismatched slots.
            if (text != null) {
                sz.beginReplaceGroup(1027797497)
                // The parser receives both the raw text and the message's own plaintext and
                // tokens, plus any pre-parsed document. It may return null, and later steps check
                // hasDocument rather than assume a document.
                val parsedDocument = MarkdownParser.parse(text, message.plaintext, message.contentTokens, markdownDocument, isPlaceholder, richText)
                val hasDocument = parsedDocument != null
                // The link list is recomputed when the parsed document appears, disappears or
                // changes, or when the link preview store changes.
                val linksChanged = sz.changedBoolean(hasDocument) or sz.changed(parsedDocument) or
                    ((dirty0 and 0x70000) == 131072 || (dirty0 and 0x40000) != 0 && sz.changed(linkPreviews))
                var rememberedLinks = sz.rememberedValue()
                if (linksChanged || rememberedLinks === empty) {
                    // Links are collected only when there is both a document and a preview store.
                    // With either missing, the list is empty, and then no previews are shown and
                    // the only-links check is skipped.
                    if (hasDocument && linkPreviews != null) {
                        val collector = LinkCollector()
                        collector.collect(parsedDocument!!.blocks)
                        rememberedLinks = CollectionUtils.toList(collector.links.values)
                    } else {
                        rememberedLinks = EmptyItems
                    }
                    sz.updateRememberedValue(rememberedLinks)
                }
                @Suppress("UNCHECKED_CAST")
                val links = rememberedLinks as List<LinkEntry>
                // True when every non-blank token of the text is one of the extracted links
                val isOnlyLinks: Boolean
                // The extracted URLs are normalized into a set, and every non-blank token of the
                // trimmed text is checked against that set after the same normalization. If the
                // text is two URLs that were both extracted, the result is true. If one token is
                // an ordinary word, the result is false. An empty token list also gives false.
                if (links.isNotEmpty()) {
                    val knownLinks = HashSet<Any?>()
                    for (link in links) {
                        knownLinks.add(LinkExtractor.normalize(link.url))
                    }
                    val trimmedText = StringHelpers.trimmed(text).toString()
                    val tokens = ArrayList<String>()
                    for (token in LinkExtractor.urlPattern.splitTokens(trimmedText)) {
                        if (!StringHelpers.isBlankText(token)) {
                            tokens.add(token)
                        }
                    }
                    isOnlyLinks = tokens.isNotEmpty() && tokens.all { knownLinks.contains(LinkExtractor.normalize(it)) }
                } else {
                    isOnlyLinks = false
                }
                // When the text is nothing but links, the separate preview area is switched off
                // and the collapsible branches below are not used.
                val showLinkPreviews = !isOnlyLinks
                val density = sz.consume(UiLocals.density) as Density
                // The theme's body font size is read inside its own group and converted to pixels
                // with the current density. That includes the font scale, because the size is in
                // sp.
                sz.beginReplaceGroup(-936655088)
                val themeLocal = ThemeLocals.theme
                val fontSizePx = density.toPx((sz.consume(themeLocal) as AppTheme).typography.body.spanStyle.fontSize)
                sz.endGroup(false)
                // The collapse threshold is 52 times the body font size in pixels, turned back
                // into dp. For example, 14sp at density 3 with font scale 1 gives 42px, then
                // 2184px, then 728dp, and the comparisons use the rounded 2184px.
                val collapsedHeightDp = density.toDp(fontSizePx * 52.0f)
                val collapsedHeightPx = density.roundToPx(collapsedHeightDp)
                // The measured content height is kept per message and text. It is reset to null
                // under the same keys as the text layout, so a reused slot measures again.
                val heightKeyChanged = sz.changed(message.messageIdHex) or (textKey == 1048576)
                var rememberedHeight = sz.rememberedValue()
                if (heightKeyChanged || rememberedHeight === empty) {
                    rememberedHeight = StateFactory.mutableState(null)
                    sz.updateRememberedValue(rememberedHeight)
                }
                val measuredHeightState = rememberedHeight as MutableState<Any?>
                val measuredHeight = measuredHeightState.value as Int?
                val exceedsLimit = collapsible && (measuredHeight == null || measuredHeight > collapsedHeightPx)
                val heightPending = collapsible && (measuredHeightState.value as Int?) == null
                val mayCollapse = exceedsLimit || heightPending
                // The annotator is applied only when no selection is active and the bubble cannot
                // collapse, so annotated text is never clipped.
                val activeAnnotator = if (!isSelecting && !mayCollapse) textAnnotator else null
                // Link taps are enabled only outside selection, and only once the height is known
                // to be within the threshold.
                val activeLinkEvent = if (!isSelecting && !exceedsLimit && !heightPending) onLinkEvent else null
                val measuredModifier: Modifier
                // Only collapsible bubbles report their measured height. The writer stores it into
                // measuredHeightState and is remembered per state holder. The non-collapsible
                // branch opens an empty group so the group structure stays the same in both cases.
                if (collapsible) {
                    sz.beginReplaceGroup(1029724767)
                    val heightStateChanged = sz.changed(measuredHeightState)
                    var rememberedWriter = sz.rememberedValue()
                    if (heightStateChanged || rememberedWriter === empty) {
                        rememberedWriter = StateWriterLambda(measuredHeightState, 12)
                        sz.updateRememberedValue(rememberedWriter)
                    }
                    measuredModifier = LayoutCallbacks.onMeasured(base, rememberedWriter as ValueHandler)
                    sz.endGroup(false)
                } else {
                    sz.beginReplaceGroup(1029819410)
                    sz.endGroup(false)
                    measuredModifier = base
                }
                // The last argument forwards the change bits of textColor and accentColor, shifted
                // down from dirty2 into the first two parameter slots of the style builder.
                val markdownStyle = MarkdownStyles.create(
                    textColor,
                    accentColor,
                    (sz.consume(themeLocal) as AppTheme).colors.linkColor,
                    (sz.consume(themeLocal) as AppTheme).colors.highlightColor,
                    TextDefaults.current(sz),
                    sz,
                    (dirty2 shr 18) and 0x7e,
                )
                // The annotated layout and the overlay state are reset only when the text changes,
                // not when the message id changes, unlike the layout and height states above.
                val annotatedKeyChanged = textKey == 1048576
                var rememberedAnnotated = sz.rememberedValue()
                if (annotatedKeyChanged || rememberedAnnotated === empty) {
                    rememberedAnnotated = StateFactory.mutableState(null)
                    sz.updateRememberedValue(rememberedAnnotated)
                }
                val annotatedLayoutState = rememberedAnnotated as MutableState<Any?>
                val overlayKeyChanged = textKey == 1048576
                var rememberedOverlay = sz.rememberedValue()
                if (overlayKeyChanged || rememberedOverlay === empty) {
                    rememberedOverlay = StateFactory.mutableState(null)
                    sz.updateRememberedValue(rememberedOverlay)
                }
                val overlayState = rememberedOverlay as MutableState<Any?>
                // The text callback is rebuilt when the active link handler changes, which
                // includes it becoming null during selection or collapse, or when the text
                // changes. The effect then runs with the current pair.
                val linkEventChanged = sz.changed(activeLinkEvent) or (textKey == 1048576)
                var rememberedTextCallback = sz.rememberedValue()
                if (linkEventChanged || rememberedTextCallback === empty) {
                    rememberedTextCallback = TextCallbackLambda(activeLinkEvent, text, 18)
                    sz.updateRememberedValue(rememberedTextCallback)
                }
                UiHelpers.textEffect(activeLinkEvent, text, rememberedTextCallback as ValueHandler, sz)
                // Annotation runs against the raw text only when an annotator survived the gating
                // above. Otherwise decorate receives null and applies just the base styling.
                val annotated = if (activeAnnotator != null) activeAnnotator.annotate("plain", text) as AnnotatedText else null
                // This decoration depends on the annotated layout result. That result is null
                // until the body writes it back through annotatedLayoutState, so it takes effect
                // on a later composition.
                val decoratedModifier = MarkdownStyles.decorate(base, annotatedLayoutState.value as TextLayoutResult?, annotated, markdownStyle)
                // The body block receives every piece of state it reads or writes back: the
                // layout, annotated layout and overlay holders; the gated annotator and link
                // handler; and the collapse flags.
                val bodyContent = ComposableLambdas.rememberBlock(
                    2138812623,
                    MessageBodyLambda(
                        hasDocument, interactionState, measuredModifier, message, chat, profiles, parsedDocument,
                        isHighlighted, selectionState, textLayoutState, onAction, onTextEvent, onValue, onOptionalValue,
                        activeAnnotator, markdownStyle, activeLinkEvent, isSelecting, exceedsLimit, heightPending, text,
                        bubbleModifier, decoratedModifier, overlayState, annotatedLayoutState, collapsible, onLayoutValue,
                    ),
                    sz,
                )
                val linkPreviewContent = ComposableLambdas.rememberBlock(-1360474518, LinkPreviewsLambda(linkPreviews, links, profiles, accentColor), sz)
                // The bubble content combines the optional reply header, the body and, when
                // showLinkPreviews is true, the link previews.
                val bubbleContent = ComposableLambdas.rememberBlock(
                    1903107186,
                    BodyWithPreviewLambda(showLinkPreviews, replyContent, bodyContent, linkPreviewContent, 1),
                    sz,
                )
                val readMoreContent = ComposableLambdas.rememberBlock(-1328107219, ReadMoreLambda(readMoreStyle, readMoreLabel, onReadMore), sz)
                // The bubble aligns to the start of the column. It fills the full width only when
                // expandWidth or fillWidth is set, and otherwise keeps its intrinsic width.
                val bubbleAlignedModifier = columnScope.align(base, start).chain(if (!expandWidth && !fillWidth) base else Sizing.fillWidth(base, 1.0f))
                // The bottom of the last laid-out line is rounded up to whole pixels. A bottom of
                // 123.2 becomes 124. With no layout yet, or zero lines, the value is null.
                val measuredText = textLayoutState.value as TextLayoutResult?
                val lineCount = if (measuredText != null) measuredText.paragraphs.lineCount else 0
                val lastLineBottom: Int? = if (measuredText != null && lineCount > 0) {
                    Math.ceil(measuredText.lineBottom(lineCount - 1).toDouble()).toFloat().toInt()
                } else {
                    null
                }
                // The last-line bottom is used as the maximum collapsed height only when there are
                // no links. With links the value stays null, and the collapsible-with-previews
                // branch passes lastLineBottom directly instead.
                if (links.isEmpty()) {
                    collapsedMaxHeight = lastLineBottom
                }
                // This branch covers a collapsible bubble that has previews. It builds a column
                // with 8dp spacing: first the collapsible body, then the previews, then the footer
                // in a full-width overlay box. The footer is kept outside the collapsible area, so
                // the collapsible's own footer slot gets an empty block.
                if (collapsible && links.isNotEmpty() && !isOnlyLinks) {
                    sz.beginReplaceGroup(1037705128)
                    val columnPolicy = ColumnPolicies.measurePolicy(SpacedArrangement(8.0f, true, SharedLambda(6)), start, sz, 6)
                    val keyHash = sz.compoundKeyHash.hashCode()
                    val locals = sz.currentCompositionLocals()
                    val materialized = ModifierMaterializer.materialize(sz, bubbleAlignedModifier)
                    sz.beginNode()
                    if (sz.inserting) {
                        sz.createNode(nodeFactory)
                    } else {
                        sz.useNode()
                    }
                    NodeUpdater.set(setMeasurePolicy, sz, columnPolicy)
                    NodeUpdater.set(setLocalMap, sz, locals)
                    NodeKeys.applyKeyHash(keyHash, sz, setCompositeKeyHash, sz)
                    NodeUpdater.set(setModifier, sz, materialized)
                    val fullWidth = Sizing.fillWidth(base, 1.0f)
                    val bodyLayout = ComposableLambdas.rememberBlock(-252684343, BodyLayoutLambda(replyContent, bodyContent, 16), sz)
                    // Only the reply header and body go inside the collapsible area, with a
                    // full-width modifier, and the read-more control is shown when collapsed. The
                    // previews follow outside it, so they are never clipped.
                    CollapsibleContent.collapsible(collapsedHeightDp, readMoreContent, CollapsedContent.block, fullWidth, lastLineBottom, bodyLayout, sz, 200112)
                    linkPreviewContent.invokeContent(sz, 6)
                    val footerModifier = Sizing.fillWidth(base, 1.0f)
                    val footerPolicy = BoxPolicies.measurePolicy(Alignments.overlay, false)
                    val footerKeyHash = sz.compoundKeyHash.hashCode()
                    val footerLocals = sz.currentCompositionLocals()
                    val footerMaterialized = ModifierMaterializer.materialize(sz, footerModifier)
                    sz.beginNode()
                    if (sz.inserting) {
                        sz.createNode(nodeFactory)
                    } else {
                        sz.useNode()
                    }
                    NodeUpdater.set(setMeasurePolicy, sz, footerPolicy)
                    NodeUpdater.set(setLocalMap, sz, footerLocals)
                    NodeKeys.applyKeyHash(footerKeyHash, sz, setCompositeKeyHash, sz)
                    NodeUpdater.set(setModifier, sz, footerMaterialized)
                    footerContent.invokeContent(sz, 6)
                    // The first endGroup(true) closes the footer box node and the second closes
                    // the column node. The final endGroup(false) closes the replace group opened
                    // for this branch.
                    sz.endGroup(true)
                    sz.endGroup(true)
                    sz.endGroup(false)
                } else if (collapsible && !isOnlyLinks) {
                    sz.beginReplaceGroup(1038517762)
                    CollapsibleContent.collapsible(
                        collapsedHeightDp,
                        readMoreContent,
                        ComposableLambdas.rememberBlock(1434268275, FooterSlotLambda(hasFooter, footerContent, 0), sz),
                        bubbleAlignedModifier,
                        collapsedMaxHeight,
                        ComposableLambdas.rememberBlock(-1446045258, BubbleContentLambda(bubbleContent, 3), sz),
                        sz,
                        197040,
                    )
                    sz.endGroup(false)
                } else if (hasFooter) {
                    sz.beginReplaceGroup(1038913508)
                    CollapsibleContent.simple(
                        footerContent,
                        bubbleAlignedModifier,
                        collapsedMaxHeight,
                        ComposableLambdas.rememberBlock(-392196695, BubbleContentLambda(bubbleContent, 2), sz),
                        sz,
                        3078,
                    )
                    sz.endGroup(false)
                } else {
                    sz.beginReplaceGroup(1039159214)
                    val boxPolicy = BoxPolicies.measurePolicy(Alignments.topStart, false)
                    val keyHash = sz.compoundKeyHash.hashCode()
                    val locals = sz.currentCompositionLocals()
                    val materialized = ModifierMaterializer.materialize(sz, bubbleAlignedModifier)
                    sz.beginNode()
                    if (sz.inserting) {
                        sz.createNode(nodeFactory)
                    } else {
                        sz.useNode()
                    }
                    NodeUpdater.set(setMeasurePolicy, sz, boxPolicy)
                    NodeUpdater.set(setLocalMap, sz, locals)
                    NodeKeys.applyKeyHash(keyHash, sz, setCompositeKeyHash, sz)
                    NodeUpdater.set(setModifier, sz, materialized)
                    bubbleContent.invokeContent(sz, 6)
                    sz.endGroup(true)
                    sz.endGroup(false)
                }
                sz.endGroup(false)
            } else if (!hasAttachments && !hasEmbeds && hasFooter) {
                sz.beginReplaceGroup(1039349399)
                val footerModifier = columnScope.align(base, if (isOwn) Alignments.end else start)
                val boxPolicy = BoxPolicies.measurePolicy(Alignments.topStart, false)
                val keyHash = UiHelpers.currentKeyHash(sz).hashCode()
                val locals = sz.compositionLocalMap()
                val materialized = ModifierMaterializer.materialize(sz, footerModifier)
                sz.beginNode()
                if (sz.isInserting()) {
                    sz.createNode(nodeFactory)
                } else {
                    sz.useNode()
                }
                NodeUpdater.set(setMeasurePolicy, sz, boxPolicy)
                NodeUpdater.set(setLocalMap, sz, locals)
                NodeKeys.applyKeyHash(keyHash, sz, setCompositeKeyHash, sz)
                NodeUpdater.set(setModifier, sz, materialized)
                footerContent.invokeContent(sz, 6)
                sz.endNode()
                sz.endReplaceGroup()
            } else {
                sz.beginReplaceGroup(1039475290)
                sz.endReplaceGroup()
            }
            // The caption sits under the bubble at the start, with 2dp of top padding. The last
            // argument forwards metaColor's change bits, shifted into the caption's second
            // parameter slot.
            if (caption == null) {
                sz.beginReplaceGroup(1039507808)
                sz.endReplaceGroup()
            } else {
                sz.beginReplaceGroup(1039507809)
                CaptionText.render(
                    caption,
                    metaColor,
                    Paddings.pad(columnScope.align(base, start), 0.0f, 2.0f, 0.0f, 0.0f, 13),
                    sz,
                    (dirty2 shr 21) and 0x70,
                )
                sz.endReplaceGroup()
            }
            // An own message whose delivery failed gets an end-aligned row with 4dp spacing and
            // two 24dp icon buttons. Both buttons are disabled while selection is active.
            if (isOwn && displayState.status == DeliveryStatus.Failed) {
                sz.beginReplaceGroup(1039806959)
                val rowModifier = columnScope.align(base, Alignments.end)
                val rowPolicy = RowPolicies.measurePolicy(SpacedArrangement(4.0f, true, SharedLambda(6)), Alignments.centerVertically, sz, 54)
                val keyHash = UiHelpers.currentKeyHash(sz).hashCode()
                val locals = sz.compositionLocalMap()
                val materialized = ModifierMaterializer.materialize(sz, rowModifier)
                sz.beginNode()
                if (sz.isInserting()) {
                    sz.createNode(nodeFactory)
                } else {
                    sz.useNode()
                }
                NodeUpdater.set(setMeasurePolicy, sz, rowPolicy)
                NodeUpdater.set(setLocalMap, sz, locals)
                NodeKeys.applyKeyHash(keyHash, sz, setCompositeKeyHash, sz)
                NodeUpdater.set(setModifier, sz, materialized)
                val buttonsEnabled = !isSelecting
                val retryModifier = Sizing.size(base, 24.0f)
                // The retry handler is remembered and rebuilt only when profiles, chat or
                // displayState changed. Each key counts when its slot reports a change, or when it
                // is an instance-compared argument that differs now.
                val profilesChanged = (dirty0 and 0xe000) == 16384 || ((dirty0 and 0x8000) != 0 && sz.changedInstance(profiles))
                val chatBits = dirty0 and 0x1c00
                val retryChatChanged = profilesChanged or (chatBits == 2048 || ((dirty0 and 0x1000) != 0 && sz.changedInstance(chat)))
                val stateBits = dirty0 and 0x70
                val retryKeysChanged = retryChatChanged or (stateBits == 32)
                var rememberedRetry = sz.rememberedValue()
                if (retryKeysChanged || rememberedRetry === empty) {
                    rememberedRetry = RetryActionLambda(profiles, chat, displayState, 0)
                    sz.updateRememberedValue(rememberedRetry)
                }
                IconButtons.iconButton(
                    rememberedRetry as ClickHandler,
                    retryModifier,
                    buttonsEnabled,
                    null,
                    null,
                    ComposableLambdas.rememberBlock(892370516, RetryIconLambda(metaColor, 0), sz),
                    sz,
                    1572912,
                    56,
                )
                val discardModifier = Sizing.size(base, 24.0f)
                // The discard handler depends only on displayState and chat, so a change in
                // profiles alone keeps the existing handler.
                val discardKeysChanged = (stateBits == 32) or (chatBits == 2048 || ((dirty0 and 0x1000) != 0 && sz.changedInstance(chat)))
                var rememberedDiscard = sz.rememberedValue()
                if (discardKeysChanged || rememberedDiscard === empty) {
                    rememberedDiscard = MessageActionLambda(chat, displayState, 23)
                    sz.updateRememberedValue(rememberedDiscard)
                }
                IconButtons.iconButton(
                    rememberedDiscard as ClickHandler,
                    discardModifier,
                    buttonsEnabled,
                    null,
                    null,
                    ComposableLambdas.rememberBlock(-1994282243, RetryIconLambda(metaColor, 1), sz),
                    sz,
                    1572912,
                    56,
                )
                sz.endNode()
                sz.endReplaceGroup()
            } else {
                sz.beginReplaceGroup(1040955354)
                sz.endReplaceGroup()
            }
        } else {
            // When nothing tracked changed, all emitted content is reused unchanged.
            sz.skipToGroupEnd()
        }
        val scope = sz.endRestartGroup()
        if (scope != null) {
            // The restart captures every argument along with the original changed and defaults
            // words. A defaulted showFooter is passed as true, so the re-run sees the same value
            // the body used.
            scope.setBlock(
                RenderMessageRestart(
                    columnScope, displayState, message, chat, profiles, linkPreviews, text, markdownDocument,
                    isPlaceholder, richText, isSelecting, isHighlighted, onAction, onTextEvent, onValue, onOptionalValue,
                    bubbleModifier, onLayoutValue, textAnnotator, selectionState, onLinkEvent, interactionState,
                    replyContent, collapsible, fillWidth, expandWidth, textColor, accentColor, metaColor, showStatus,
                    hideExpiry, footerLabel, onFooterClick, hasAttachments, hasEmbeds,
                    if (showFooterDefault != 0) true else showFooter,
                    caption, isOwn, onReadMore, changed, changed1, defaults,
                ),
            )
        }
    }

    @JvmStatic
    fun renderAttachments(
        columnScope: ColumnScope,
        displayState: MessageDisplayState,
        message: AppMessageRecordFfi,
        chat: ChatViewModel,
        profiles: ProfileResolver,
        onValue: ValueHandler,
        attachments: AttachmentGroups,
        linkEmbed: LinkEmbed?,
        richEmbed: RichEmbed?,
        actionEmbed: ActionEmbed?,
        isPlaceholder: Boolean,
        isOwn: Boolean,
        showDeliveryState: Boolean,
        showTimestampOverlay: Boolean,
        showPendingOverlay: Boolean,
        showReactions: Boolean,
        footerLabel: String?,
        onClick: ClickHandler,
        isSelecting: Boolean,
        sz: Composer,
        changed: Int,
    ) {
        // The four item groups are unpacked before the restart group opens and are read by the
        // sections below. The attachments object itself is still passed on for the gallery and
        // completeness checks.
        val fileItems = attachments.fileItems
        val pendingGalleryItems = attachments.pendingGalleryItems
        val galleryItems = attachments.galleryItems
        val inlineItems = attachments.inlineItems
        sz.beginRestartGroup(48113181)
        // Changed-flag bits used by the composer to decide whether this call can be skipped
        var dirty = if ((changed and 6) == 0) changed or (if (sz.changed(columnScope)) 4 else 2) else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (sz.changed(displayState)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (sz.changed(message)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (if ((changed and 0x1000) == 0) sz.changed(chat) else sz.changedInstance(chat)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (if ((changed and 0x8000) == 0) sz.changed(profiles) else sz.changedInstance(profiles)) 16384 else 8192)
        }
        if ((changed and 0x30000) == 0) {
            dirty = dirty or (if (sz.changedInstance(onValue)) 131072 else 65536)
        }
        if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (sz.changed(attachments)) 1048576 else 524288)
        }
        if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (if ((changed and 0x1000000) == 0) sz.changed(linkEmbed) else sz.changedInstance(linkEmbed)) 8388608 else 4194304)
        }
        if ((changed and 0x6000000) == 0) {
            dirty = dirty or (if (if ((changed and 0x8000000) == 0) sz.changed(richEmbed) else sz.changedInstance(richEmbed)) 67108864 else 33554432)
        }
        val dirty0 = if ((changed and 0x30000000) == 0) {
            dirty or (if (if ((changed and 0x40000000) == 0) sz.changed(actionEmbed) else sz.changedInstance(actionEmbed)) 536870912 else 268435456)
        } else {
            dirty
        }
        val flags = 0x6000000 or (if (sz.changedBoolean(isPlaceholder)) 4 else 2) or
            (if (sz.changedBoolean(isOwn)) 32 else 16) or
            (if (sz.changedBoolean(showDeliveryState)) 256 else 128) or
            (if (sz.changedBoolean(showTimestampOverlay)) 2048 else 1024) or
            (if (sz.changedBoolean(showPendingOverlay)) 16384 else 8192) or
            (if (sz.changedBoolean(showReactions)) 131072 else 65536) or
            (if (sz.changed(footerLabel)) 1048576 else 524288) or
            (if (sz.changedInstance(onClick)) 8388608 else 4194304)
        // The skip rule is the same as in renderMessage: the body runs only when it is forced or
        // when at least one tracked argument changed.
        if (sz.shouldExecute(dirty0 and 1, (dirty0 and 0x12492493) != 306783378 || (flags and 0x2492493) != 38347922)) {
            // This is a var because the reactions section at the end may clear it. Every media
            // section before that still receives the computed value.
            var expiry: ExpiryInfo? = ExpiryUtils.computeExpiry(message, chat, chat.timeSource, isPlaceholder, displayState.expiration)
            val showExpiry = !isPlaceholder && ExpiryUtils.shouldShowExpiry(
                expiry,
                message.retentionSeconds,
                isOwn,
                displayState.status,
                chat.groupSettings().disappearingMessageSecs,
            )
            val empty = ComposeSentinels.empty
            if (linkEmbed != null) {
                sz.beginReplaceGroup(-1177968257)
                val context = sz.consume(AndroidLocals.context) as Context
                // The open handler for the link embed is keyed on the column scope's change bits,
                // the current Android context and the embed. Changing any of them builds a new
                // handler.
                val contextChanged = ((dirty0 and 0xe) == 4) or sz.changedInstance(context)
                val embedChanged = ((dirty0 and 0x1c00000) == 8388608 || (dirty0 and 0x1000000) != 0 && sz.changedInstance(linkEmbed)) or contextChanged
                var rememberedOpen = sz.rememberedValue()
                if (embedChanged || rememberedOpen === empty) {
                    rememberedOpen = MessageActionLambda(columnScope, context, linkEmbed)
                    sz.updateRememberedValue(rememberedOpen)
                }
                LinkEmbedView.render(linkEmbed, rememberedOpen as ClickHandler, null, sz, (dirty0 shr 21) and 0xe)
                sz.endGroup(false)
            } else {
                sz.beginReplaceGroup(-1177255195)
                sz.endGroup(false)
            }
            // The rich embed is drawn without a click handler of its own.
            if (richEmbed != null) {
                sz.beginReplaceGroup(-1177221560)
                RichEmbedView.render(richEmbed, null, sz, (dirty0 shr 24) and 0xe)
                sz.endGroup(false)
            } else {
                sz.beginReplaceGroup(-1177162939)
                sz.endGroup(false)
            }
            if (actionEmbed != null) {
                sz.beginReplaceGroup(-1177129769)
                val profilesChanged = (dirty0 and 0xe000) == 16384 || ((dirty0 and 0x8000) != 0 && sz.changedInstance(profiles))
                // The action embed's handler is rebuilt when the embed or profiles change, and is
                // otherwise reused across compositions.
                val embedChanged = ((dirty0 and 0x70000000) == 536870912 || ((dirty0 and 0x40000000) != 0 && sz.changedInstance(actionEmbed))) or profilesChanged
                var rememberedAction = sz.rememberedValue()
                if (embedChanged || rememberedAction === empty) {
                    rememberedAction = MessageActionLambda(profiles, actionEmbed, 24)
                    sz.updateRememberedValue(rememberedAction)
                }
                ActionEmbedView.render(actionEmbed, rememberedAction as ClickHandler, null, sz, (dirty0 shr 27) and 0xe)
                sz.endGroup(false)
            } else {
                sz.beginReplaceGroup(-1176993307)
                sz.endGroup(false)
            }
            // Placeholder messages show no media. A single gallery item gets a dedicated
            // single-item layout, and two or more use the gallery layout. Both are wrapped in
            // renderStatusLabel, so the timestamp overlay follows showTimestampOverlay.
            if (!isPlaceholder && !galleryItems.isEmpty()) {
                sz.beginReplaceGroup(-1176861712)
                if (galleryItems.size == 1) {
                    sz.beginReplaceGroup(-1176844507)
                    val item = CollectionUtils.first(galleryItems) as IndexedValue<*>
                    val timestamp = UiHelpers.formatTimestamp(message.recordedAt, sz)
                    val status = displayState.status
                    renderStatusLabel(
                        showTimestampOverlay,
                        timestamp,
                        isOwn,
                        status,
                        expiry,
                        showExpiry,
                        ComposableLambdas.rememberBlock(
                            43612004,
                            SingleGalleryLambda(item, displayState, chat, profiles, onValue, isOwn, onClick, isSelecting),
                            sz,
                        ),
                        sz,
                        ((flags shr 9) and 0xe) or 0x180000 or ((flags shl 3) and 0x380) or 0x8000,
                    )
                    sz.endGroup(false)
                } else {
                    sz.beginReplaceGroup(-1175275287)
                    renderStatusLabel(
                        showTimestampOverlay,
                        UiHelpers.formatTimestamp(message.recordedAt, sz),
                        isOwn,
                        displayState.status,
                        expiry,
                        showExpiry,
                        ComposableLambdas.rememberBlock(
                            -1974236435,
                            GalleryLambda(displayState, attachments, chat, profiles, onValue, isOwn, onClick, isSelecting),
                            sz,
                        ),
                        sz,
                        ((flags shr 9) and 0xe) or 0x180000 or ((flags shl 3) and 0x380) or 0x8000,
                    )
                    sz.endGroup(false)
                }
                sz.endGroup(false)
            } else {
                sz.beginReplaceGroup(-1174473627)
                sz.endGroup(false)
            }
            if (!isPlaceholder && !fileItems.isEmpty()) {
                sz.beginReplaceGroup(-1174394763)
                val size = fileItems.size
                // Each file attachment sits in a movable group keyed by its handler plus the
                // source epoch, position and message id. If the list reorders, each item keeps its
                // own remembered state rather than taking on a neighbour's.
                for (index in 0 until size) {
                    val item = fileItems[index] as IndexedValue<*>
                    val shifted = dirty0 shr 9
                    val handler = AttachmentView.rememberHandler((shifted and 0x70) or ((shifted and 0xe) or 0x48), chat, sz, profiles)
                    val messageIdHex = message.messageIdHex
                    val position = item.index
                    val sourceEpoch = (item.value as MediaAttachmentReferenceFfi).sourceEpoch.toLong()
                    sz.beginMovableGroup(-492427757, sz.joinKey(handler, AttachmentKey(sourceEpoch, position, messageIdHex)))
                    AttachmentView.render(
                        message.messageIdHex,
                        item.index,
                        item.value as MediaAttachmentReferenceFfi,
                        chat,
                        profiles,
                        handler,
                        isOwn,
                        onClick,
                        isSelecting,
                        sz,
                        (dirty0 and 0x1c00) or 0x9000 or (dirty0 and 0xe000) or ((flags shl 15) and 0x380000) or
                            (flags and 0x1c00000) or 0x6000000,
                    )
                    sz.endGroup(false)
                }
                sz.endGroup(false)
            } else {
                sz.beginReplaceGroup(-1173579835)
                sz.endGroup(false)
            }
            if (!isPlaceholder && !inlineItems.isEmpty()) {
                sz.beginReplaceGroup(-1173483673)
                val size = inlineItems.size
                // The timestamp and delivery state are shown on the last inline item only
                val labelOnLast = !isPlaceholder && size > 0 && !showTimestampOverlay
                val timestamp: String?
                if (labelOnLast) {
                    sz.beginReplaceGroup(-1007678421)
                    timestamp = UiHelpers.formatTimestamp(message.recordedAt, sz)
                    sz.endGroup(false)
                } else {
                    sz.beginReplaceGroup(-1173209696)
                    sz.endGroup(false)
                    timestamp = null
                }
                inlineItems.forEachIndexed { index, element ->
                    val item = element as IndexedValue<*>
                    // Only the last item receives the label data. With three inline items, index 2
                    // gets the timestamp, state, expiry and footer label, and indexes 0 and 1 get
                    // null or false for each.
                    val isLast = labelOnLast && index == inlineItems.size - 1
                    val messageIdHex = message.messageIdHex
                    val position = item.index
                    val reference = item.value as MediaAttachmentReferenceFfi
                    val sender = message.sender
                    val senderName = profiles.displayNameFor(message.sender)
                    val itemTimestamp = if (isLast) timestamp else null
                    val itemShowsState = isLast && showDeliveryState
                    val status = displayState.status
                    val itemExpiry = if (isLast) expiry else null
                    val itemShowsExpiry = isLast && showExpiry
                    val itemFooterLabel = if (isLast) footerLabel else null
                    InlineAttachmentView.render(
                        messageIdHex,
                        position,
                        reference,
                        chat,
                        profiles,
                        sender,
                        senderName,
                        isOwn,
                        onClick,
                        isSelecting,
                        itemTimestamp,
                        itemShowsState,
                        status,
                        itemExpiry,
                        itemShowsExpiry,
                        itemFooterLabel,
                        sz,
                        (dirty0 and 0x1c00) or 0x9000 or (dirty0 and 0xe000) or ((flags shl 18) and 0x1c00000) or
                            ((flags shl 3) and 0xe000000) or 0x30000000,
                    )
                }
                sz.endGroup(false)
            } else {
                sz.beginReplaceGroup(-1172132507)
                sz.endGroup(false)
            }
            // While the attachment set is incomplete, each pending upload is drawn as an
            // attachment built from the upload's media type and name. The item is always treated
            // as the user's own, since pending uploads are shown as outgoing.
            if (!isPlaceholder && !attachments.isComplete() && !attachments.pendingItems.isEmpty()) {
                sz.beginReplaceGroup(-1171991426)
                val pendingItems = attachments.pendingItems
                val size = pendingItems.size
                var index = 0
                while (index < size) {
                    val element = pendingItems[index]
                    index++
                    val item = element as IndexedValue<*>
                    val position = item.index
                    val upload = item.value as PendingUpload
                    val shifted = dirty0 shr 9
                    val handler = AttachmentView.rememberHandler((shifted and 0x70) or ((shifted and 0xe) or 0x48), chat, sz, profiles)
                    val messageIdHex = message.messageIdHex
                    // Pending uploads use 0 as the epoch part of their key, so they are told apart
                    // only by position and message id.
                    sz.beginMovableGroup(1697224836, sz.joinKey(handler, AttachmentKey(0L, position, messageIdHex)))
                    val currentMessageIdHex = message.messageIdHex
                    val referenceChanged = sz.changed(message.messageIdHex) or sz.changedInt(position) or sz.changed(upload)
                    var rememberedReference = sz.rememberedValue()
                    // The reference is remembered per message id, position and upload. It has
                    // empty strings, no items, the V1 version, zero for the numeric field and null
                    // for the rest, so it can stand for media that has no uploaded content yet.
                    if (referenceChanged || rememberedReference === empty) {
                        val mediaType = upload.mediaType
                        val name = upload.name
                        val version = EncryptedMediaVersionFfi.V1
                        val noItems = EmptyItems
                        rememberedReference = MediaAttachmentReferenceFfi(noItems, "", "", "", mediaType, name, version, 0L, null, null, null)
                        sz.updateRememberedValue(rememberedReference)
                    }
                    AttachmentView.render(
                        currentMessageIdHex,
                        position,
                        rememberedReference as MediaAttachmentReferenceFfi,
                        chat,
                        profiles,
                        handler,
                        true,
                        onClick,
                        isSelecting,
                        sz,
                        (dirty0 and 0x1c00) or 0x189000 or (dirty0 and 0xe000) or (flags and 0x1c00000) or 0x6000000,
                    )
                    sz.endGroup(false)
                }
                sz.endGroup(false)
            } else {
                sz.beginReplaceGroup(-1170508603)
                sz.endGroup(false)
            }
            val failed = DeliveryStatus.Failed
            // Pending gallery media share one remembered retry handler, keyed on profiles, chat
            // and displayState. The failed flag comes from the delivery status, and the status
            // label is forced to the own-message style.
            if (!isPlaceholder && !attachments.isComplete() && !pendingGalleryItems.isEmpty()) {
                sz.beginReplaceGroup(-1170321022)
                val isFailed = displayState.status == failed
                val profilesChanged = (dirty0 and 0xe000) == 16384 || ((dirty0 and 0x8000) != 0 && sz.changedInstance(profiles))
                val retryKeysChanged = ((dirty0 and 0x1c00) == 2048 || ((dirty0 and 0x1000) != 0 && sz.changedInstance(chat))) or
                    profilesChanged or ((dirty0 and 0x70) == 32)
                var rememberedRetry = sz.rememberedValue()
                if (retryKeysChanged || rememberedRetry === empty) {
                    rememberedRetry = RetryActionLambda(profiles, chat, displayState, 1)
                    sz.updateRememberedValue(rememberedRetry)
                }
                val onRetry = rememberedRetry as ClickHandler
                if (pendingGalleryItems.size == 1) {
                    sz.beginReplaceGroup(-1170120080)
                    val item = CollectionUtils.first(pendingGalleryItems) as IndexedValue<*>
                    val timestamp = UiHelpers.formatTimestamp(message.recordedAt, sz)
                    val status = displayState.status
                    renderStatusLabel(
                        showPendingOverlay,
                        timestamp,
                        true,
                        status,
                        expiry,
                        showExpiry,
                        ComposableLambdas.rememberBlock(
                            -881438872,
                            SinglePendingLambda(item, isFailed, onRetry, displayState, chat, profiles, onValue, onClick, isSelecting),
                            sz,
                        ),
                        sz,
                        ((flags shr 12) and 0xe) or 0x188180,
                    )
                    sz.endGroup(false)
                } else {
                    sz.beginReplaceGroup(-1168313679)
                    renderStatusLabel(
                        showPendingOverlay,
                        UiHelpers.formatTimestamp(message.recordedAt, sz),
                        true,
                        displayState.status,
                        expiry,
                        showExpiry,
                        ComposableLambdas.rememberBlock(
                            1395679985,
                            GalleryLambda(displayState, attachments, chat, profiles, onValue, onClick, isFailed, isSelecting),
                            sz,
                        ),
                        sz,
                        ((flags shr 12) and 0xe) or 0x188180,
                    )
                    sz.endGroup(false)
                }
                sz.endGroup(false)
            } else {
                sz.beginReplaceGroup(-1167458203)
                sz.endGroup(false)
            }
            // The timestamp moves to the reactions row only when there is at least one reaction
            // and no pending overlay is showing it. Otherwise the row gets a null timestamp and
            // expiry, and no delivery state.
            if (showReactions) {
                sz.beginReplaceGroup(-1167390840)
                val size = chat.reactionsFor(message.messageIdHex).size
                val labelOnReactions = !isPlaceholder && size > 0 && !showPendingOverlay
                val reactions = chat.reactionsFor(message.messageIdHex)
                val isFailed = displayState.status == failed
                val formattedTimestamp = UiHelpers.formatTimestamp(message.recordedAt, sz)
                val timestamp = if (labelOnReactions) formattedTimestamp else null
                val showsState = labelOnReactions && showDeliveryState
                val status = displayState.status
                if (!labelOnReactions) {
                    expiry = null
                }
                val showsExpiry = labelOnReactions && showExpiry
                val onRetry: ClickHandler?
                if (isOwn && status == failed) {
                    sz.beginReplaceGroup(-1166483811)
                    val retryKeysChanged = ((dirty0 and 0xe000) == 16384 || ((dirty0 and 0x8000) != 0 && sz.changedInstance(profiles))) or
                        ((dirty0 and 0x1c00) == 2048 || ((dirty0 and 0x1000) != 0 && sz.changedInstance(chat))) or
                        ((dirty0 and 0x70) == 32)
                    var rememberedRetry = sz.rememberedValue()
                    if (retryKeysChanged || rememberedRetry === empty) {
                        rememberedRetry = RetryActionLambda(profiles, chat, displayState, 2)
                        sz.updateRememberedValue(rememberedRetry)
                    }
                    onRetry = rememberedRetry as ClickHandler
                    sz.endGroup(false)
                } else {
                    sz.beginReplaceGroup(-1166376551)
                    sz.endGroup(false)
                    onRetry = null
                }
                ReactionsRow.render(reactions, isFailed, onRetry, isSelecting, timestamp, showsState, status, expiry, showsExpiry, sz, 16780288)
                sz.endGroup(false)
            } else {
                sz.beginReplaceGroup(-1166317403)
                sz.endGroup(false)
            }
        } else {
            sz.skipToGroupEnd()
        }
        // The restart registers a re-run of renderAttachments with the same arguments and the
        // caller's changed bits.
        val scope = sz.endRestartGroup()
        if (scope != null) {
            scope.updateScope(RenderAttachmentsRestart(
                columnScope, displayState, message, chat, profiles, onValue, attachments, linkEmbed, richEmbed,
                actionEmbed, isPlaceholder, isOwn, showDeliveryState, showTimestampOverlay, showPendingOverlay,
                showReactions, footerLabel, onClick, isSelecting, changed,
            ))
        }
    }

    /**
     * Places the content in a top-start box and, when showLabel is true, draws the timestamp and
     * delivery label over it in the same box. The status is compared by its ordinal, so a change
     * between enum constants triggers a re-run.
     */
    fun renderStatusLabel(
        showLabel: Boolean,
        timestamp: String,
        isOwn: Boolean,
        status: DeliveryStatus,
        expiry: ExpiryInfo?,
        showExpiry: Boolean,
        content: ComposableBlock,
        sz: Composer,
        changed: Int,
    ) {
        sz.beginRestartGroup(-1658901503)
        var dirty = if ((changed and 6) == 0) (if (sz.changedBoolean(showLabel)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (sz.changed(timestamp)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (sz.changedBoolean(isOwn)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (sz.changedInt(status.ordinal)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (if ((changed and 0x8000) == 0) sz.changed(expiry) else sz.changedInstance(expiry)) 16384 else 8192)
        }
        if ((changed and 0x30000) == 0) {
            dirty = dirty or (if (sz.changedBoolean(showExpiry)) 131072 else 65536)
        }
        if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (sz.changedInstance(content)) 1048576 else 524288)
        }
        if (sz.shouldExecute(dirty and 1, (dirty and 0x92493) != 599186)) {
            val boxPolicy = BoxPolicies.measurePolicy(Alignments.topStart, false)
            val keyHash = sz.compoundKeyHash.hashCode()
            val locals = sz.currentCompositionLocals()
            val materialized = ModifierMaterializer.materialize(sz, ModifierRoot)
            sz.beginNode()
            if (sz.inserting) {
                sz.createNode(NodeFactories.layoutNode)
            } else {
                sz.useNode()
            }
            NodeUpdater.set(NodeSetters.setMeasurePolicy, sz, boxPolicy)
            NodeUpdater.set(NodeSetters.setLocalMap, sz, locals)
            NodeUpdater.set(NodeSetters.setCompositeKeyHash, sz, keyHash)
            NodeUpdater.finishKeyHash(sz)
            NodeUpdater.set(NodeSetters.setModifier, sz, materialized)
            // The content runs inside the box scope with its own change bits forwarded. Those bits
            // are taken from the content slot and shifted into the block's second slot, after the
            // fixed scope bits.
            content.invokeInScope(BoxContentScope.instance, sz, ((dirty shr 15) and 0x70) or 6)
            if (showLabel) {
                sz.beginReplaceGroup(-1034674151)
                // The label drawn after the content sits on top of it in the box. The timestamp,
                // isOwn, status, expiry and showExpiry change bits are passed through from this
                // call's flags.
                StatusLabelView.render(
                    timestamp,
                    isOwn,
                    status,
                    expiry,
                    showExpiry,
                    sz,
                    (dirty and 0x70) or 6 or (dirty and 0x380) or (dirty and 0x1c00) or 0x8000 or (dirty and 0xe000) or (dirty and 0x70000),
                )
                sz.endGroup(false)
            } else {
                sz.beginReplaceGroup(-1034414681)
                sz.endGroup(false)
            }
            // This closes the box node opened above. The restart below then registers a re-run
            // with the same seven arguments.
            sz.endGroup(true)
        } else {
            sz.skipToGroupEnd()
        }
        val scope = sz.endRestartGroup()
        if (scope != null) {
            scope.updateScope(StatusLabelRestart(showLabel, timestamp, isOwn, status, expiry, showExpiry, content, changed))
        }
    }

    /**
     * Runs a decay animation from the state's current velocity, with the step callback writing
     * scrolled distance into consumed. Returns the unconsumed distance and the state. With 100
     * available and 60 consumed, the outcome carries 40.
     */
    suspend fun performDecayAnimation(
        target: ScrollTarget,
        available: Float,
        state: AnimationState<Float, AnimationVector1D>,
        decaySpec: DecayAnimationSpec<Float>,
        onDelta: ValueHandler,
    ): AnimationOutcome {
        val consumed = FloatHolder()
        // A velocity of exactly zero is passed as not moving, so the animation does not treat a
        // resting state as still in motion.
        val isMoving = !((state.velocity() as Number).toFloat() == 0.0f)
        Animations.animateDecay(state, decaySpec, isMoving, ScrollStepLambda(available, consumed, target, onDelta, 0))
        val remaining = available - consumed.value
        return AnimationOutcome(remaining, state)
    }

    /**
     * Feeds one animation frame's delta into the scroll target and reports what was consumed. A
     * cancellation while consuming counts as 0 consumed and stops the animation. The animation is
     * also stopped when more than half a pixel goes unconsumed. A delta of 10 with 9.7 consumed
     * keeps running, and with 4 consumed it stops.
     */
    fun settleAnimation(animation: AnimationScope<Float, AnimationVector1D>, target: ScrollTarget, onDelta: ValueHandler, delta: Float) {
        val consumed = try {
            target.consume(delta)
        } catch (e: CancellationException) {
            animation.cancel()
            0.0f
        }
        onDelta.handle(consumed)
        if (abs(delta - consumed) > 0.5f) {
            animation.cancel()
        }
    }

    /**
     * Animates toward targetValue with the step callback limited by limit. It returns targetValue
     * minus the distance consumed, plus a copy of the state whose value is 0 and whose velocity is
     * clamped by the starting velocity.
     */
    suspend fun animateToValue(
        target: ScrollTarget,
        targetValue: Float,
        limit: Float,
        state: AnimationState<Float, AnimationVector1D>,
        spec: AnimationSpec<Float>,
        onDelta: ValueHandler,
    ): AnimationOutcome {
        val consumed = FloatHolder()
        val initialVelocity = (state.velocity() as Number).toFloat()
        val isMoving = !((state.velocity() as Number).toFloat() == 0.0f)
        Animations.animateTo(state, targetValue, spec, isMoving, ScrollStepLambda(limit, consumed, target, onDelta, 1))
        // The final velocity is clamped against the starting velocity, so it cannot overshoot the
        // starting speed in that direction, and a start from rest gives 0.
        val clampedVelocity = clampToLimit((state.velocity() as Number).toFloat(), initialVelocity)
        val remaining = targetValue - consumed.value
        val settledState = Animations.copyState(state, 0.0f, clampedVelocity, 29)
        return AnimationOutcome(remaining, settledState)
    }

    /** animateToValue as its Java frame (FloatAnimationContinuation) resumes it: FloatAnimationFrames' compiled body. */
    @JvmStatic
    fun animateWithVelocity(
        target: ScrollTarget?,
        targetValue: Float,
        limit: Float,
        state: AnimationState<Float, AnimationVector1D>?,
        spec: AnimationSpec<Float>?,
        onDelta: ValueHandler?,
        continuation: kotlin.coroutines.Continuation<Any?>,
    ): Any? = FloatAnimationFrames.animateWithVelocity(target, targetValue, limit, state, spec, onDelta, continuation)

    /**
     * Caps value on the side that limit points to. A limit of 0 always gives 0. A limit of 5 turns
     * 8 into 5 and leaves -1 as it is. A limit of -3 turns -7 into -3 and leaves 2 as it is.
     */
    fun clampToLimit(value: Float, limit: Float): Float {
        if (limit == 0f) return 0f
        if (limit > 0f) {
            return if (value > limit) limit else value
        }
        return if (value < limit) limit else value
    }

    val keyboardArrowUp: ImageVector
        get() {
            val cached = keyboardArrowUpIcon
            if (cached != null) return cached
            // The icon uses a 24 by 24 viewport and a solid black fill.
            val builder = VectorBuilder.create("Filled.KeyboardArrowUp", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = SolidBrush(Palette.black)
            val nodes = ArrayList<PathNode>(32)
            // The path traces an upward chevron. It starts at (7.41, 15.41), goes to (12, 10.83),
            // then relatively to (16.59, 15.41), then to (18, 14), then relatively to (12, 8) and
            // (6, 14), and closes back to the start.
            nodes.add(MoveTo(7.41f, 15.41f))
            nodes.add(LineTo(12.0f, 10.83f))
            nodes.add(RelativeLineTo(4.59f, 4.58f))
            nodes.add(LineTo(18.0f, 14.0f))
            nodes.add(RelativeLineTo(-6.0f, -6.0f))
            nodes.add(RelativeLineTo(-6.0f, 6.0f))
            nodes.add(PathClose)
            VectorIconBuilder.addPath(builder, nodes, 0, fill)
            val built = builder.build()
            // Storing the built icon means later reads return the same instance without rebuilding
            // the path.
            keyboardArrowUpIcon = built
            return built
        }
}
