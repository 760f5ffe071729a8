/*
 * Composable screens for viewing a conversation's media and for an editable text field, plus the
 * suspend helpers and session functions they use. MediaViewer turns one message's attachments into
 * viewer pages, merges them into the pages already known and picks a start index. MediaViewerPager
 * then shows them, keeping the visible page stable by its message-and-index key, sharing one zoom
 * and pan state that resets on each page change, and reporting settled pages. ZoomableMediaImage
 * loads each page's media through loadMediaBytes and resolveAttachment. EditableTextField keeps a
 * remembered state object, edit processor, undo manager and selection manager in step with the
 * incoming value, and hands input sessions to startInputSession, stopInputSession and
 * updateInputSessionLayout. The two handle composables draw from that selection manager's state.
 */
@file:JvmName("MediaComposablesKt")
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import kotlin.collections.IndexedValue
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.AnimatedImageDrawable
import android.text.format.DateUtils

import androidx.compose.ui.input.pointer.PointerInputEventHandler

import dev.ipf.marmotkit.MediaAttachmentReferenceFfi
import dev.ipf.whitenoise.android.R

import java.util.HashSet
import java.util.Objects
import java.util.regex.Pattern

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
/**
 * Builds the media viewer pages for one message's attachments, merges them into the
 * already known pages and shows the pager starting at the requested attachment.
 */
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Density
import androidx.compose.ui.hapticfeedback.HapticFeedback
import kotlin.reflect.KFunction
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.SnackbarHostState
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.foundation.interaction.MutableInteractionSource
// The first commit's classes under the names this file calls them by: the page-settled callback (ActionMapper 6),
// the settled effect (SwitchableSuspendLambda 29) and the default page content (the video viewer's file resolver).
import unnamed.ActionMapper as qf1
import unnamed.SwitchableSuspendLambda as b60
import unnamed.ResolveVideoViewerFileFunction as es5
import unnamed.ResolveVideoViewerFileFunction as fs5
// The layout delegate's placeholders (none): an untyped empty list, as BackgroundJobCoroutine takes it.
import unnamed.emptyItems as emptyList
// ZoomableMediaImage's pinch and pan: the zoomable image's (TimelineUtils.ImageFrame), kind 1.
import unnamed.OnLongClickListener as bh0
// The viewer's content (AttachmentSender, keyed the same 19 values) and the pager's page content (ListItemContent2 0).
import unnamed.AttachmentSender as cs5
import unnamed.ListItemContent2 as xr5
import androidx.compose.material3.SnackbarHostState as mj8
import androidx.compose.runtime.MutableIntState as kz6
import androidx.compose.ui.geometry.Offset as jq6
import androidx.compose.foundation.layout.WindowInsets as k9a
import androidx.compose.runtime.internal.ComposableLambda as ro1
import androidx.compose.ui.text.TextStyle as g89
import androidx.compose.foundation.interaction.MutableInteractionSource as q66
import androidx.compose.ui.text.input.PasswordVisualTransformation as d07
import androidx.compose.ui.text.TextLayoutResult as k79
import unnamed.functions.oy3
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.foundation.text.selection.SelectedTextType
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.WindowInfo
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.VisualTransformation
import kotlin.jvm.internal.Ref
/**
 * Each argument gets a change verdict from the composer, and the body is skipped when none
 * changed. Otherwise the function remembers default dismiss and content callbacks, rebuilds the
 * page list for this message and merges it with mediaViewerPages once per input change. It then
 * chooses the start page, preferring `selection` over the anchor, and passes the ordered pages to
 * MediaViewerPager. Finally it registers a restart lambda that carries the resolved callbacks.
 */
fun MediaViewer(
    chatController: ChatController,
    accountManager: AccountManager,
    mediaViewerPages: List<MediaViewerPage>,
    messageId: String,
    attachments: List<IndexedValue<Any?>>,
    attachmentIndex: Int,
    senderLabel: String,
    createdAtSec: Long,
    isSelf: Boolean,
    onBack: Function0<Any?>,
    selection: ConversationMediaViewerAttachmentId?,
    onPageSettled: Function1<Any?, Any?>,
    onDismiss: Function1<Any?, Any?>,
    content: Function8<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>,
    composer: Composer,
    changed: Int,
) {
    composer.f0(-2005783801)
    // Each argument owns a three-bit slot starting at bit 1: 2 shifted by three bits per slot
    // means the composer found it equal to the last call, and 4 shifted the same way means it
    // differs. chatController therefore sets 4 or 2, accountManager 32 or 16, mediaViewerPages 256
    // or 128, and so on up to onBack at 536870912 or 268435456.
    val dirty = changed or (if (composer.h(chatController)) 4 else 2) or (if (composer.h(accountManager)) 32 else 16) or
        (if (composer.f(mediaViewerPages)) 256 else 128) or (if (composer.f(messageId)) 2048 else 1024) or
        (if (composer.f(attachments)) 16384 else 8192) or (if (composer.d(attachmentIndex)) 131072 else 65536) or
        (if (composer.f(senderLabel)) 1048576 else 524288) or (if (composer.e(createdAtSec)) 8388608 else 4194304) or
        (if (composer.g(isSelf)) 67108864 else 33554432) or (if (composer.h(onBack)) 536870912 else 268435456)
    // The second word covers the later parameters. Its first slot and the bits 0x2c00 are fixed
    // rather than compared, so only selection (32 or 16) and onPageSettled (256 or 128) can make
    // this word count as changed.
    val dirty1 = 6 or (if (composer.f(selection)) 32 else 16) or (if (composer.h(onPageSettled)) 256 else 128) or 0x2c00
    val dismissOut: Function1<Any?, Any?>
    val contentOut: Function8<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>
    // The masks pick the "same" bit of every slot in both words plus bit 0. The body runs unless
    // every compared slot reports "same", or when the composer is forced by bit 0 of dirty.
    if (composer.shouldExecute((dirty and 0x12492493) != 306783378 || (dirty1 and 0x2493) != 9362, dirty and 1)) {
        composer.a0()
        val empty = iq1.a
        val defaultContent: Function8<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>
        val dirty2: Int
        val defaultDismiss: Function1<Any?, Any?>
        // With bit 0 of changed set while composer.B() is false, the caller's onDismiss and
        // content are kept. Otherwise the remembered oh5(22) callback and es5.g0 are used in their
        // place, whatever the caller passed.
        if ((changed and 1) != 0 && !composer.B()) {
            composer.Y()
            defaultContent = content
            // Clearing 0xe000 drops the content slot, so later checks of dirty2 see only the
            // remaining slots.
            dirty2 = dirty1 and 0xe000.inv()
            defaultDismiss = onDismiss
        } else {
            // composer.Q reads the next remembered slot, and iq1.a is what it returns for a slot
            // never written. n0 stores the new value, so the callback is built once per call site
            // and then reused on every recomposition; the same read–compare–store pattern repeats
            // throughout this document.
            var rememberedDismiss = composer.Q()
            if (rememberedDismiss === empty) {
                rememberedDismiss = oh5(22.toByte())
                composer.n0(rememberedDismiss)
            }
            defaultDismiss = rememberedDismiss as Function1<Any?, Any?>
            var rememberedContent = composer.Q()
            if (rememberedContent === empty) {
                rememberedContent = es5.g0
                composer.n0(rememberedContent)
            }
            // es5.g0 is a function reference, cast to an eight-argument function so it can stand
            // in for the content slot.
            defaultContent = (rememberedContent as KFunction<*>) as Function8<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>
            dirty2 = dirty1 and 0xe000.inv()
        }
        composer.r()
        val dismiss = defaultDismiss
        val contentSlot = defaultContent

        // Pages of the opened message, rebuilt when its inputs change.
        val pagesInvalid = ((dirty and 0x1c00) == 2048) or ((dirty and 0xe000) == 16384) or
            ((0xe000000 and dirty) == 67108864) or ((0x380000 and dirty) == 1048576) or
            ((0x1c00000 and dirty) == 8388608)
        var rememberedPages = composer.Q()
        if (pagesInvalid || rememberedPages === empty) {
            // The attachment index is taken from IndexedValue.index, not from the element's
            // position in the list. Each value is cast to MediaAttachmentReferenceFfi, so any
            // other type throws ClassCastException while the list is built.
            rememberedPages = attachments.map { item ->
                MediaViewerPage(
                    item.index,
                    createdAtSec,
                    item.value as MediaAttachmentReferenceFfi,
                    messageId,
                    senderLabel,
                    isSelf,
                )
            }
            composer.n0(rememberedPages)
        }
        val newPages = rememberedPages as List<MediaViewerPage>

        // The merged selection is recomputed when the mediaViewerPages slot (256) or the
        // attachmentIndex slot (131072) differs, or when the composer reports a new newPages list.
        // The `selection` argument is not part of this key; it is applied after the remembered
        // block on every pass.
        val selectionInvalid = ((dirty and 0x380) == 256) or composer.f(newPages) or ((0x70000 and dirty) == 131072)
        var rememberedSelection = composer.Q()
        if (selectionInvalid || rememberedSelection === empty) {
            // The anchor is the page whose attachmentIndex matches the request, else the first
            // page. Example: pages for indices [0, 2] with attachmentIndex 1 give the page for
            // index 0. It is null only when attachments is empty.
            val anchor = newPages.firstOrNull { it.attachmentIndex == attachmentIndex } ?: newPages.firstOrNull()
            val pageSelection = if (anchor != null) {
                val anchorId = anchor.messageId
                // known holds every (messageId, attachmentIndex) pair already present. Duplicates
                // collapse, so a page listed twice still counts once.
                val known = HashSet<Pair<String, Int>>()
                for (page in mediaViewerPages) {
                    known.add(Pair(page.messageId, page.attachmentIndex))
                }
                // Insert the opened message's pages before the first older page of other messages.
                val merged: List<MediaViewerPage> =
                    if (newPages.any { !known.contains(Pair(it.messageId, it.attachmentIndex)) }) {
                        val incoming = ii5(newPages)
                        // Every page of the anchor's message is removed from the known list before
                        // insertion, so a message's earlier pages are replaced by the incoming
                        // ones instead of being duplicated.
                        val others = mediaViewerPages.filter { it.messageId != anchorId }
                        val olderIndex = others.indexOfFirst {
                            // Timestamps are compared as unsigned values and only strictly older
                            // pages qualify. Example: others at times [300, 200, 100] with the
                            // anchor at 250 gives olderIndex 1.
                            java.lang.Long.compareUnsigned(it.createdAtSec, anchor.createdAtSec) < 0
                        }
                        // When no page is older, olderIndex is -1 and the incoming pages go at the
                        // end of the list.
                        val insertAt = if (olderIndex >= 0) olderIndex else others.size
                        // Continuing the example, the result is [page@300, incoming…, page@200,
                        // page@100].
                        others.subList(0, insertAt) + incoming + others.subList(insertAt, others.size)
                    } else {
                        mediaViewerPages
                    }
                // found is -1 when the anchor page is absent from the merged list, and
                // the viewer then opens at page 0.
                val found = merged.indexOfFirst { it.messageId == anchorId && it.attachmentIndex == anchor.attachmentIndex }
                MediaPageSelection(if (found < 0) 0 else found, merged)
            } else {
                // An empty attachments list leaves no anchor, so the known pages are shown
                // unchanged from index 0.
                MediaPageSelection(0, mediaViewerPages)
            }
            rememberedSelection = pageSelection
            composer.n0(rememberedSelection)
        }
        val pageSelection = rememberedSelection as MediaPageSelection

        // The selection is looked up on every recomposition. Example: if selection names message
        // m1, index 2, and that pair sits at position 4 of the merged list, the viewer opens at 4;
        // if the pair is absent, the remembered initial index is used.
        val initialIndex: Int = if (selection != null) {
            val selectedIndex = pageSelection.pages.indexOfFirst {
                it.messageId == selection.messageId && it.attachmentIndex == selection.attachmentIndex
            }
            if (selectedIndex >= 0) selectedIndex else pageSelection.initialIndex
        } else {
            pageSelection.initialIndex
        }
        val orderedPages = pageSelection.pages
        var rememberedOnSettled = composer.Q()
        // The qf1 wrapper is rebuilt only when the onPageSettled slot (0x380) of dirty2 equals
        // 256, meaning "different".
        if ((dirty2 and 0x380) == 256 || rememberedOnSettled === empty) {
            rememberedOnSettled = qf1(onPageSettled, 6.toByte())
            composer.n0(rememberedOnSettled)
        }
        MediaViewerPager(
            chatController,
            accountManager,
            orderedPages,
            initialIndex,
            onBack,
            rememberedOnSettled as Function1<Any?, Any?>,
            dismiss,
            contentSlot,
            composer,
            (dirty and 0xe) or 0x48 or (dirty and 0x70) or ((dirty shr 15) and 0xe000) or 0xc30000,
            0,
        )
        // The resolved callbacks, not the raw arguments, go to the restart lambda, so a restart
        // reuses the same defaults.
        dismissOut = dismiss
        contentOut = contentSlot
    } else {
        // On the skip path the group is skipped to its end and the original arguments are
        // forwarded unchanged.
        composer.Y()
        dismissOut = onDismiss
        contentOut = content
    }
    // endRestartGroup returns null when the body read no observable state. The scope otherwise
    // reruns this function with the same arguments and the original changed flags.
    composer.endRestartGroup()?.updateScope(MediaViewerRestart(
        chatController, accountManager, mediaViewerPages, messageId, attachments, attachmentIndex, senderLabel,
        createdAtSec, isSelf, onBack, selection, onPageSettled, dismissOut, contentOut, changed,
    ))
}

/** Editable text field: wires state, input session, selection, scrolling and decoration. */
@JvmName("ScrollableTextField")
fun EditableTextField(
    value: TextFieldValue,
    onValueChange: Function1<Any?, Any?>,
    modifier: Modifier,
    textStyle: g89,
    visualTransformation: VisualTransformation,
    onTextLayout: Function1<Any?, Any?>,
    interactionSource: q66,
    cursorBrush: SolidColor,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    imeOptions: ImeOptions,
    keyboardActions: KeyboardActions,
    enabled: Boolean,
    decorationBox: Function3<Any?, Any?, Any?, Any?>,
    composer: Composer,
    changed: Int,
    changed1: Int,
) {
    // currentValue may be swapped below for u69.a(value, null, 0L, 3) before it is stored in the
    // edit processor; `value` itself is still used for layout, undo and the managers.
    var currentValue = value
    composer.f0(31062401)
    // Unlike MediaViewer, a slot is compared only when the caller left it zero. A verdict already
    // supplied by the caller in `changed` is kept as is.
    var dirty = if ((changed and 6) == 0) changed or (if (composer.f(value)) 4 else 2) else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(onValueChange)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.f(modifier)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.f(textStyle)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.f(visualTransformation)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composer.h(onTextLayout)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.f(interactionSource)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composer.f(cursorBrush)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composer.g(softWrap)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composer.d(maxLines)) 536870912 else 268435456)
    }
    // The second word starts with minLines; imeOptions, keyboardActions, enabled, a constant false
    // and decorationBox follow in its later slots.
    var dirty1 = if ((changed1 and 6) == 0) (if (composer.d(minLines)) 4 else 2) or changed1 else changed1
    if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (composer.f(imeOptions)) 32 else 16)
    }
    if ((changed1 and 0x180) == 0) {
        dirty1 = dirty1 or (if (composer.f(keyboardActions)) 256 else 128)
    }
    if ((changed1 and 0xc00) == 0) {
        dirty1 = dirty1 or (if (composer.g(enabled)) 2048 else 1024)
    }
    if ((changed1 and 0x6000) == 0) {
        dirty1 = dirty1 or (if (composer.g(false)) 16384 else 8192)
    }
    // The decorationBox slot stores 65536 when the composer finds the lambda unchanged and 131072
    // when it does not. 0x180000 marks the next slot as fixed.
    dirty1 = (if ((changed1 and 0x30000) == 0) dirty1 or (if (!composer.h(decorationBox)) 65536 else 131072) else dirty1) or
        0x180000
    // The body is skipped only when every compared slot of both words reports "same" and bit 0 is
    // clear.
    if (composer.shouldExecute((dirty and 0x12492493) != 306783378 || (0x92493 and dirty1) != 599186, dirty and 1)) {
        composer.a0()
        if ((changed and 1) != 0 && !composer.B()) {
            composer.Y()
        }
        composer.r()
        // The focus requester, the np holder and the b79 service built on that holder are each
        // created once. The service keeps its link to the holder for the life of this call site.
        var rememberedFocus = composer.Q()
        val empty = iq1.a
        if (rememberedFocus === empty) {
            rememberedFocus = FocusRequester()
            composer.n0(rememberedFocus)
        }
        val focusRequester = rememberedFocus as FocusRequester
        var rememberedHolder = composer.Q()
        if (rememberedHolder === empty) {
            rememberedHolder = np()
            composer.n0(rememberedHolder)
        }
        val inputHolder = rememberedHolder as np
        var rememberedService = composer.Q()
        if (rememberedService === empty) {
            rememberedService = b79(inputHolder)
            composer.n0(rememberedService)
        }
        val inputService = rememberedService as b79
        // Density, the font resolver, selection colours, focus manager, window info and keyboard
        // controller are read from composition locals on every pass.
        val density = composer.consume(zt1.h) as Density
        val fontResolver = composer.consume(zt1.k) as FontFamily.Resolver
        val selectionBackground = (composer.consume(LocalTextSelectionColors) as TextSelectionColors).b
        val focusManager = composer.consume(zt1.i) as FocusManager
        val windowInfo = composer.j(zt1.v) as WindowInfo
        val keyboard = composer.consume(zt1.r) as SoftwareKeyboardController

        // Only single-line, non-wrapping fields scroll horizontally.
        val vertical = Orientation.Vertical
        // Besides maxLines 1 and no soft wrap, imeOptions.a must be true for horizontal scrolling.
        // Any other combination scrolls vertically.
        val orientation = if (maxLines == 1 && !softWrap && imeOptions.a) Orientation.Horizontal else vertical
        // The e0/q(false) pair brackets the scroller block in its own group.
        composer.e0(-213744626)
        val orientationChanged = composer.d(orientation.ordinal)
        var rememberedScrollerInit = composer.Q()
        // The initializer fc2 is rebuilt when the orientation's ordinal changes; tp0.I receives
        // the orientation as its only input.
        if (orientationChanged || rememberedScrollerInit === empty) {
            rememberedScrollerInit = fc2(orientation, 3.toByte())
            composer.n0(rememberedScrollerInit)
        }
        val scrollerPosition = tp0.I(arrayOf<Any?>(orientation), TextFieldScrollerPosition.g, rememberedScrollerInit as Function0<Any?>, composer, 0) as TextFieldScrollerPosition
        composer.q(false)
        // If the position's stored orientation f differs from the one computed here, this throws.
        // The message wording depends on whether the computed orientation is vertical.
        if (scrollerPosition.f.getValue() as Orientation != orientation) {
            throw IllegalArgumentException(
                "Mismatching scroller orientation; " +
                    if (orientation == vertical) "only single-line, non-wrap text fields can scroll horizontally"
                    else "single-line, non-wrap text fields can only scroll horizontally"
            )
        }

        val valueDirty = dirty and 0xe
        // The transformed text is rebuilt only when the value slot (4) or the visualTransformation
        // slot (16384) reports "different".
        val transformInvalid = (valueDirty == 4) or ((dirty and 0xe000) == 16384)
        var rememberedTransformed = composer.Q()
        if (transformInvalid || rememberedTransformed === empty) {
            val transformed = kt9.a(visualTransformation, value.a)
            val mapping = transformed.b
            val composition = value.c
            rememberedTransformed = if (composition != null) {
                // Underline the composing region of the transformed text.
                val range = composition.a
                // The composition range packs its start in the high 32 bits and its end in the low
                // 32. Example: start 2 and end 5 arrive as (2 shl 32) or 5, and each is mapped
                // through mapping.t into transformed-text offsets.
                val start = mapping.t((range shr 32).toInt())
                val end = mapping.t((range and 0xffffffffL).toInt())
                // The mapped ends can come back in either order, so min and max fix the span's
                // direction before the span is built.
                val min = Math.min(start, end)
                val max = Math.max(start, end)
                val builder = dw(transformed.a)
                val underline = im8(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, p29.c, null, 61439)
                // The span covers [min, max) of the transformed text. It is added to the builder's
                // Z list, and the built string is paired with the same offset mapping.
                val span = cw(underline, min, max, 8)
                builder.Z.add(span)
                val annotated = builder.g()
                qf9(annotated, mapping)
            } else {
                transformed
            }
            composer.n0(rememberedTransformed)
        }
        val transformedText = rememberedTransformed as qf9
        val text = transformedText.a
        val offsetMapping = transformedText.b
        val scope = composer.recomposeScope
        // Without a current recompose scope, c.g is called and the function returns at this point.
        if (scope == null) {
            c.g("no recompose scope found")
            return
        }
        composer.recordUsed(scope)

        val keyboardChanged = composer.f(keyboard)
        var rememberedState = composer.Q()
        val overflow = emptyList()
        // The state object v15 is rebuilt only when the keyboard controller changes. Its fields
        // are refreshed on every pass below, so the remembered instance sees the current
        // callbacks.
        if (keyboardChanged || rememberedState === empty) {
            rememberedState = v15(r29(text, density, fontResolver, textStyle, overflow, softWrap), scope, keyboard)
            composer.n0(rememberedState)
        }
        val state = rememberedState as v15
        val valueText = value.a
        val valueSelection = value.b
        // These assignments run on every recomposition, so onValueChange, selection colour,
        // keyboard actions and focus manager stay current even though state is remembered.
        state.u = onValueChange
        state.z = selectionBackground
        val actionRunner = state.r
        actionRunner.b = keyboardActions
        actionRunner.c_2 = focusManager
        state.j = valueText
        val currentDelegate = state.a
        // The existing layout delegate is reused only when text, style, softWrap, density,
        // overflow list and font resolver all match. It also needs f and d true and c equal to
        // Int.MAX_VALUE; any mismatch builds a fresh r29 from the current inputs.
        val delegate = if (currentDelegate.a == text && currentDelegate.b == textStyle && currentDelegate.e == softWrap &&
            currentDelegate.f && currentDelegate.c == Int.MAX_VALUE && currentDelegate.d &&
            (currentDelegate.g == density && (currentDelegate.i == overflow && currentDelegate.h === fontResolver))
        ) {
            currentDelegate
        } else {
            r29(text, density, fontResolver, textStyle, overflow, softWrap)
        }
        if (state.a !== delegate) {
            // state.p records that the delegate was replaced. TextFieldSelectionHandles reads this
            // flag and draws no handles while it is true.
            state.p = true
        }
        state.a = delegate

        // Sync the edit processor with the incoming value.
        val processor = state.d
        val session = state.e
        val composition = value.c
        // The incoming composition is compared with the one the edit buffer reports via g(),
        // before any buffer change below.
        val compositionUnchanged = composition == (processor.Y as cf0).g()
        val previousText = (processor.X as TextFieldValue).annotatedString.text
        val newText = value.a
        val textReset: Boolean
        val selectionMoved: Boolean
        // There are three cases. If the text differs from the processor's last value, a new buffer
        // cf0 replaces the old one. If the text is equal but the selection differs, the buffer's
        // selection moves via p(start, end). Otherwise nothing changes.
        if (previousText != newText.Y) {
            processor.Y = cf0(newText, valueSelection)
            textReset = true
            selectionMoved = false
        } else if (!v79.c((processor.X as TextFieldValue).b, valueSelection)) {
            (processor.Y as cf0).p(v79.g(valueSelection), v79.f(valueSelection))
            textReset = false
            selectionMoved = true
        } else {
            textReset = false
            selectionMoved = false
        }
        // A null composition clears the buffer's composition markers d and e to -1. A non-null one
        // is copied into the buffer via o(start, end) unless v79.d holds for its range.
        if (composition == null) {
            val buffer = processor.Y as cf0
            buffer.d = -1
            buffer.e = -1
        } else {
            val range = composition.a
            if (!v79.d(range)) {
                (processor.Y as cf0).o(v79.g(range), v79.f(range))
            }
        }
        // After a text reset, or a composition change without a selection move, the buffer markers
        // are cleared again. The value stored in the processor becomes u69.a(value, null, 0L, 3)
        // instead of `value`.
        if (textReset || !selectionMoved && !compositionUnchanged) {
            val buffer = processor.Y as cf0
            buffer.d = -1
            buffer.e = -1
            currentValue = u69.a(value, null, 0L, 3)
        }
        // processor.X holds the last value the processor saw. The open session, if any, gets both
        // the old and the new value through session.a.
        val oldValue = processor.X as TextFieldValue
        processor.X = currentValue
        if (session != null) {
            session.a(oldValue, currentValue)
        }

        var rememberedUndo = composer.Q()
        if (rememberedUndo === empty) {
            rememberedUndo = ip9()
            composer.n0(rememberedUndo)
        }
        val undoManager = rememberedUndo as ip9
        // Snapshot for undo at most every five seconds unless forced.
        val now = System.currentTimeMillis()
        // A null last-snapshot time counts as 0, so the first pass always records. Example: with d
        // at 10000, a pass at 15000 is skipped and one at 15001 records and sets d to 15001. When
        // e is true, every pass records.
        if (!undoManager.e) {
            val lastSnapshot = undoManager.d
            if (now > (lastSnapshot ?: 0L) + 5000L) {
                undoManager.d = now
                undoManager.a(value)
            }
        } else {
            undoManager.d = now
            undoManager.a(value)
        }
        var rememberedScope = composer.Q()
        if (rememberedScope === empty) {
            // The coroutine scope is created once from the composer and reused by the managers and
            // gesture handlers.
            rememberedScope = kz1.I(composer)
            composer.n0(rememberedScope)
        }
        val coroutineScope = rememberedScope as CoroutineScope
        var rememberedBringIntoView = composer.Q()
        if (rememberedBringIntoView === empty) {
            rememberedBringIntoView = ar0()
            composer.n0(rememberedBringIntoView)
        }
        val bringIntoView = rememberedBringIntoView as ar0
        var rememberedManager = composer.Q()
        if (rememberedManager === empty) {
            // The q59 manager is built once around the undo manager. Its fields, from
            // offsetMapping to the enabled flag, are overwritten on every pass.
            rememberedManager = q59(undoManager)
            composer.n0(rememberedManager)
        }
        val manager = rememberedManager as q59
        manager.b = offsetMapping
        manager.f = visualTransformation
        manager.c_2 = state.v
        manager.d = state
        manager.e.setValue(value)
        manager.w = v79(valueSelection)
        manager.h = composer.consume(zt1.f) as Clipboard
        manager.i = coroutineScope
        composer.j(zt1.s)
        manager.k = composer.consume(zt1.l) as HapticFeedback
        manager.l = focusRequester
        manager.m.setValue(true)
        manager.n.setValue(enabled)
        composer.e0(1966756105)
        val fontSize = textStyle.a.k
        // b77.b is called inside its own group with the text style's font size, and its result is
        // stored in manager.j.
        manager.j = b77.b(SelectedTextType.EditableText, fontSize, composer, 6)
        composer.q(false)
        state.b()

        val stateChanged = composer.h(state)
        val enabledDirty = dirty1 and 0x1c00
        // The focus callback is rebuilt when state, inputService or offsetMapping change, when the
        // enabled, constant-false or value slot differs, or when the scope, bring-into-view
        // helper, manager or IME options change.
        val focusInputsChanged = stateChanged or (enabledDirty == 2048) or ((dirty1 and 0xe000) == 16384) or
            composer.h(inputService) or (valueDirty == 4)
        // XOR with 0x30 maps the imeOptions slot so that only an unset slot, or one with bit 0x40,
        // exceeds 32 and is compared with composer.f. Example: slot 16 ("same") gives 32 and no
        // comparison; slot 32 ("different") fails the test but is caught by the second clause.
        val imeDirty = (dirty1 and 0x70) xor 0x30
        val imeChanged: Boolean
        if ((imeDirty <= 32 || !composer.f(imeOptions)) && (dirty1 and 0x30) != 32) {
            imeChanged = false
        } else {
            imeChanged = true
        }
        val focusChanged = focusInputsChanged or imeChanged or composer.h(offsetMapping) or composer.h(coroutineScope) or
            composer.h(bringIntoView) or composer.h(manager)
        var rememberedOnFocus = composer.Q()
        if (focusChanged || rememberedOnFocus === empty) {
            rememberedOnFocus = gj2(state, enabled, inputService, value, imeOptions, offsetMapping, manager, coroutineScope,
                bringIntoView)
            composer.n0(rememberedOnFocus)
        }
        val onFocusChanged = rememberedOnFocus as Function1<Any?, Any?>
        val companion = e36.X
        // The focus chain attaches the requester, then the focus-changed callback, then k8b.e with
        // enabled and the interaction source, in that order.
        val focusModifier = k8b.e(e8b.e(i8b.g(companion, focusRequester), onFocusChanged), enabled, interactionSource)
        // enabled is wrapped in a state so the remembered effect reads the current flag without
        // being rebuilt.
        val enabledState = mca.f0(enabled, composer)
        val effectInputsChanged = composer.f(enabledState) or composer.h(state) or composer.h(inputService) or
            composer.h(manager)
        val imeChangedAgain: Boolean
        if ((imeDirty <= 32 || !composer.f(imeOptions)) && (dirty1 and 0x30) != 32) {
            imeChangedAgain = false
        } else {
            imeChangedAgain = true
        }
        val effectChanged = effectInputsChanged or imeChangedAgain
        var rememberedEffect = composer.Q()
        if (effectChanged || rememberedEffect === empty) {
            // u9 is rebuilt on changes to enabledState, state, inputService, manager or IME
            // options, and is launched through kz1.k with tp9.a.
            rememberedEffect = u9(state, enabledState, inputService, manager, imeOptions, null, 13.toByte())
            composer.n0(rememberedEffect)
        }
        kz1.k(rememberedEffect as oy3, composer, tp9.a)

        val onPositioned = dj2(state, 4.toByte())
        val pointerModifier = qx8.b(companion, 8675309, lb1(onPositioned, 4.toByte()))
        val tapHandler = k44(3.toByte(), state, focusRequester, manager, offsetMapping, enabled)
        // Tap handling is added only when the field is enabled; a disabled field keeps just the
        // positioned pointer handler.
        val selectionModifier = if (enabled) uo4.u(pointerModifier, oj8(tapHandler, interactionSource, 1.toByte())) else pointerModifier
        val handleState = manager.A
        val magnifierState = manager.z
        val onSelect = lb1(manager, 10.toByte())
        val dragModifier = selectionModifier.D(px8(handleState, magnifierState, null, onSelect, 4))
        val textModifier = rjb.j(dragModifier, n56.n)
        val drawModifier = tp0.q(companion, f3(state, value, offsetMapping, 22.toByte()))
        val positionedChanged = composer.h(state) or (enabledDirty == 2048) or composer.f(windowInfo) or composer.h(manager) or
            (valueDirty == 4) or composer.h(offsetMapping)
        var rememberedOnPositioned = composer.Q()
        if (positionedChanged || rememberedOnPositioned === empty) {
            // The placement callback is rebuilt when state, enabled, windowInfo, manager, value or
            // offsetMapping changes, and is attached through kz1.E0.
            val handler = hj2(state, enabled, windowInfo, manager, value, offsetMapping)
            composer.n0(handler)
            rememberedOnPositioned = handler
        }
        val positionedModifier = kz1.E0(companion, rememberedOnPositioned as Function1<Any?, Any?>)
        // Password handling in the semantics depends only on the transformation being a
        // PasswordVisualTransformation.
        val isPassword = visualTransformation is d07
        val semanticsModifier = nj2(transformedText, value, state, enabled, isPassword, offsetMapping, manager, imeOptions,
            focusRequester)
        // The cursor modifier is added only when the field is enabled, windowInfo.b() holds, and
        // v79.d holds for both the state.A and state.B ranges.
        val cursorModifier = if (enabled && (windowInfo as WindowInfo).b() && v79.d((state.A.getValue() as v79).a) &&
            v79.d((state.B.getValue() as v79).a)
        ) {
            uo4.u(companion, j64(cursorBrush, state, value, offsetMapping, 11.toByte()))
        } else {
            companion
        }
        val managerChanged = composer.h(manager)
        var rememberedManagerEffect = composer.Q()
        if (managerChanged || rememberedManagerEffect === empty) {
            rememberedManagerEffect = ij2(manager, 0.toByte())
            composer.n0(rememberedManagerEffect)
        }
        // The ij2 callback is registered through kz1.g keyed by the manager, so it is
        // re-registered when a new manager instance appears.
        kz1.g(manager, rememberedManagerEffect as Function1<Any?, Any?>, composer)
        // This repeats the IME test at 527 inline. The ia handler is rebuilt when state,
        // inputService, the value slot or the IME options change, and is keyed by imeOptions.
        val imeEffectChanged = composer.h(state) or composer.h(inputService) or (valueDirty == 4) or
            (imeDirty > 32 && composer.f(imeOptions) || (dirty1 and 0x30) == 32)
        var rememberedImeEffect = composer.Q()
        if (imeEffectChanged || rememberedImeEffect === empty) {
            val handler = ia(state, inputService, value, imeOptions, 11.toByte())
            composer.n0(handler)
            rememberedImeEffect = handler
        }
        kz1.g(imeOptions, rememberedImeEffect as Function1<Any?, Any?>, composer)
        val valueChangeHandler = state.v
        val singleLine = maxLines == 1
        val imeAction = imeOptions.e
        // Key handling gets the undo manager, the value-change callback, the IME action and
        // whether the field is single-line (maxLines == 1).
        val keyModifier = uo4.u(companion, k49(state, manager, value, true, singleLine, offsetMapping, undoManager,
            valueChangeHandler, imeAction))
        val keyboardType = imeOptions.d
        val showKeyboard: Boolean
        // Only keyboard types 7 and 8 turn showKeyboard off; it feeds the handwriting modifier and
        // its remembered callback.
        if (keyboardType == 7 || keyboardType == 8) {
            showKeyboard = false
        } else {
            showKeyboard = true
        }
        val enabledValue = enabledState.getValue() as Boolean
        val handwritingChanged = composer.g(showKeyboard) or composer.h(inputHolder)
        var rememberedHandwriting = composer.Q()
        if (handwritingChanged || rememberedHandwriting === empty) {
            rememberedHandwriting = yk0(showKeyboard, inputHolder, 4.toByte())
            composer.n0(rememberedHandwriting)
        }
        val handwritingModifier = uhb.c(companion, enabledValue, showKeyboard, rememberedHandwriting as Function0<Any?>)
        var brush = composer.j(xe0.a) as Brush
        val contentColor = (composer.consume(xe0.b) as Color).value.toLong()
        val unspecified = zl7.e(1308617531)
        // The brush from xe0.a is used unless the content colour differs from the value returned
        // by zl7.e, in which case a brush is created from that colour.
        if (!xo9.b(contentColor, unspecified)) {
            brush = xl8.create(contentColor)
        }
        val drawChanged = composer.h(state) or composer.f(brush)
        var rememberedDraw = composer.Q()
        if (drawChanged || rememberedDraw === empty) {
            rememberedDraw = p92(state, brush, 7.toByte())
            composer.n0(rememberedDraw)
        }
        // The modifier order is the caller's modifier, the draw callback, the k15 input node,
        // handwriting, then focus. After that come the g9b.c wrappers for fd6 and q6, and key
        // handling comes last.
        val fieldModifier = g9b.c(
            g9b.c(
                modifier.then(tp0.s(companion, rememberedDraw as Function1<Any?, Any?>)).then(k15(inputHolder, state, manager))
                    .D(handwritingModifier).D(focusModifier),
                fd6(focusManager, state, 8.toByte()),
            ),
            q6(state, manager, 8.toByte()),
        ).D(keyModifier)
        val scrollHolder = t03(scrollerPosition, enabled, interactionSource)
        // The box chain adds the scroller, text and semantics modifiers, a dj2 placement callback
        // and, through pib.c, the mp6 handler bound to the manager and scope.
        val boxModifier = pib.c(
            kz1.E0(fieldModifier.D(hq1(scrollHolder)).D(textModifier).D(semanticsModifier), dj2(state, 0.toByte())),
            mp6(manager, coroutineScope, 20.toByte()),
        )
        val showHandles: Boolean
        // Handles are shown only when the field is enabled, state.b() and state.q hold, and
        // windowInfo.b() is true.
        if (enabled && state.b() && state.q.getValue() as Boolean && (windowInfo as WindowInfo).b()) {
            showHandles = true
        } else {
            showHandles = false
        }
        var decorationModifier: Modifier = companion
        if (showHandles) {
            decorationModifier = uo4.u(decorationModifier, a5(manager, 24.toByte()))
        }
        // The flags 384 mark the content slot of EditableTextFieldBox as fixed, so it compares
        // only the modifier and the manager.
        EditableTextFieldBox(
            boxModifier,
            manager,
            tp0.E(
                -814563849,
                ej2(decorationBox, textStyle, state, minLines, maxLines, softWrap, scrollerPosition, value,
                    visualTransformation, cursorModifier, drawModifier, positionedModifier, decorationModifier,
                    bringIntoView, manager, showHandles, windowInfo, coroutineScope, onTextLayout, offsetMapping, density),
                composer,
            ),
            composer,
            384,
        )
    } else {
        composer.Y()
    }
    // The restart lambda reruns the field with the original arguments and both changed words.
    composer.endRestartGroup()?.updateScope(fj2(value, onValueChange, modifier, textStyle, visualTransformation, onTextLayout, interactionSource,
        cursorBrush, softWrap, maxLines, minLines, imeOptions, keyboardActions, enabled, decorationBox, changed, changed1))
}

/** Box layout node hosting the text field content. */
fun EditableTextFieldBox(modifier: Modifier, manager: q59, content: ro1, composer: Composer, changed: Int) {
    composer.f0(2036174316)
    // The modifier and manager slots are compared here, while the content slot's flags come from
    // the caller in `changed`.
    val dirty = (if (composer.f(modifier)) 4 else 2) or changed or (if (composer.h(manager)) 32 else 16)
    // 0x93 selects bit 0 and the "same" bits of the three slots. The body is skipped when all
    // report "same" and bit 0 is clear.
    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val measurePolicy = fq0.c(nj1.Y, true)
        val keyHash = composer.T.hashCode()
        val locals = composer.l()
        val materialized = uo4.Y(composer, modifier)
        composer.h0()
        // composer.S tells whether the node is being inserted. A new node is created from jw4.R0
        // only then; otherwise the existing one is reused via q0.
        if (composer.S) {
            composer.k(jw4.R0)
        } else {
            composer.q0()
        }
        // Measure policy, locals and the compound hash are set before lc9.d, and the modifier
        // after it, on both the insert and the reuse path.
        lc9.e(o56.e0, composer, measurePolicy)
        lc9.e(o56.d0, composer, locals)
        lc9.e(o56.f0, composer, keyHash)
        lc9.d(composer)
        lc9.e(o56.c0, composer, materialized)
        // Shifting right by three moves the manager slot to slot 0 and the content slot to slot 1,
        // so x5b.b inherits this call's verdicts.
        x5b.b(manager, content, composer, (dirty shr 3) and 0x7e)
        // q(true) closes the node group opened by h0.
        composer.q(true)
    } else {
        composer.Y()
    }
    composer.endRestartGroup()?.updateScope(xz(modifier, manager, content, changed, 16.toByte()))
}

/** Horizontal media pager that keeps the current page stable when the page list changes. */
fun MediaViewerPager(
    chatController: ChatController,
    accountManager: AccountManager,
    mediaViewerPages: List<MediaViewerPage>,
    initialIndex: Int,
    onBack: Function0<Any?>,
    onPageSettled: Function1<Any?, Any?>,
    onDismiss: Function1<Any?, Any?>,
    content: Function8<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    var contentSlot = content
    composer.f0(-1797522665)
    // Bit 8 of changed selects composer.h instead of composer.f for chatController; bits 0x40,
    // 0x200 and 0x40000 do the same for the next slots.
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composer.f(chatController) else composer.h(chatController)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (if ((changed and 0x40) == 0) composer.f(accountManager) else composer.h(accountManager)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or
            (if (if ((changed and 0x200) == 0) composer.f(mediaViewerPages) else composer.h(mediaViewerPages)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.d(initialIndex)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.h(onBack)) 16384 else 8192)
    }
    // A set bit in defaults means that parameter takes its default. Its slot is then marked fixed
    // instead of compared, as 0x20 does for the null-compared slot.
    if ((defaults and 0x20) != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (if ((0x40000 and changed) == 0) composer.f(null) else composer.h(null)) 131072 else 65536)
    }
    val settledDefault = defaults and 0x40
    var settled = onPageSettled
    if (settledDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.h(onPageSettled)) 1048576 else 524288)
    }
    val dismissDefault = defaults and 0x80
    var dismiss = onDismiss
    if (dismissDefault != 0) {
        dirty = dirty or 0xc00000
    } else if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composer.h(onDismiss)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        // The content slot is compared only when bit 0x100 of defaults is clear; a defaulted
        // content is treated as "same".
        dirty = dirty or (if ((defaults and 0x100) == 0 &&
                (if ((0x8000000 and changed) == 0) composer.f(content) else composer.h(content))
            ) 67108864 else 33554432)
    }
    // 0x2492493 covers the "same" bits of slots 0 through 8 plus bit 0.
    if (composer.shouldExecute((0x2492493 and dirty) != 38347922, dirty and 1)) {
        composer.a0()
        val empty = iq1.a
        if ((changed and 1) != 0 && !composer.B()) {
            composer.Y()
            // When content is defaulted, its slot bits are cleared from dirty so later flag
            // passing does not carry a caller verdict for it.
            if ((defaults and 0x100) != 0) {
                dirty = dirty and 0xf1ffffff.toInt()
            }
        } else {
            // Defaulted callbacks are replaced by remembered instances: oh5(23) for the settled
            // callback, oh5(24) for dismiss and fs5.g0 for content.
            if (settledDefault != 0) {
                var remembered = composer.Q()
                if (remembered === empty) {
                    remembered = oh5(23.toByte())
                    composer.n0(remembered)
                }
                settled = remembered as Function1<Any?, Any?>
            }
            if (dismissDefault != 0) {
                var remembered = composer.Q()
                if (remembered === empty) {
                    remembered = oh5(24.toByte())
                    composer.n0(remembered)
                }
                dismiss = remembered as Function1<Any?, Any?>
            }
            if ((defaults and 0x100) != 0) {
                var remembered = composer.Q()
                if (remembered === empty) {
                    remembered = fs5.g0
                    composer.n0(remembered)
                }
                contentSlot = (remembered as KFunction<*>) as Function8<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>
                dirty = dirty and 0xf1ffffff.toInt()
            }
        }
        composer.r()
        // With no pages the viewer calls onBack and returns without composing anything. The
        // restart is registered through composer.u() with discriminator 0, so a later list can
        // recompose it.
        if (mediaViewerPages.isEmpty()) {
            onBack.b()
            val scope = composer.u()
            if (scope != null) {
                scope.updateScope(MediaViewerPagerRestart(chatController, accountManager, mediaViewerPages, initialIndex, onBack, settled, dismiss,
                    contentSlot, changed, defaults, 0.toByte()))
                return
            }
            return
        }
        val context = composer.j(bn.b) as Context
        var rememberedScope = composer.Q()
        if (rememberedScope === empty) {
            rememberedScope = kz1.I(composer)
            composer.n0(rememberedScope)
        }
        val coroutineScope = rememberedScope as CoroutineScope
        var rememberedSnackbar = composer.Q()
        if (rememberedSnackbar === empty) {
            rememberedSnackbar = mj8()
            composer.n0(rememberedSnackbar)
        }
        val snackbarState = rememberedSnackbar as mj8
        val pagesDirty = dirty shr 6
        if (mediaViewerPages.isEmpty()) {
            c.l("Media viewer pages must not be empty")
            return
        }
        val startIndex = dbb.c(initialIndex, mediaViewerPages.size)
        var rememberedKey = composer.Q()
        if (rememberedKey === empty) {
            // currentKey starts as the key of the start page and is remembered once; the sync
            // effect receives it and can change it afterwards.
            rememberedKey = mca.a0(pageKey(mediaViewerPages[startIndex]))
            composer.n0(rememberedKey)
        }
        val currentKey = rememberedKey as MutableState<Any?>
        val rememberedLastIndex = composer.Q()
        // lastIndex is the fallback used when the current key is no longer in the list,
        // initialized from startIndex.
        val lastIndex = (if (rememberedLastIndex === empty) on3.f(startIndex, composer) else rememberedLastIndex) as kz6
        // Prefer the page that was shown before; fall back to the last known index.
        var keyIndex = mediaViewerPages.indexOfFirst { pageKey(it) == currentKey.getValue() as MediaPageKey }
        if (keyIndex < 0) {
            keyIndex = dbb.c(lastIndex.intValue, mediaViewerPages.size)
        }
        // The pager state lives in a movable group keyed by the page list, which endMovableGroup
        // closes at 863.
        composer.c0(945866740, mediaViewerPages)
        val listDirty = (pagesDirty and 0xe) xor 6
        // pagesDirty moves the pages slot to slot 0. As with the IME test, a slot above 4 after
        // XOR 6 is compared by identity, while a value of 4 ("different") forces the rebuild.
        val pageCountChanged = listDirty > 4 && composer.h(mediaViewerPages) || (pagesDirty and 6) == 4
        var rememberedPageCount = composer.Q()
        if (pageCountChanged || rememberedPageCount === empty) {
            rememberedPageCount = it2(2.toByte(), mediaViewerPages)
            composer.n0(rememberedPageCount)
        }
        val pageCount = rememberedPageCount as Function0<Any?>
        val pagerInputsChanged = composer.d(keyIndex) or composer.c(0.0f) or composer.f(pageCount)
        var rememberedPagerInit = composer.Q()
        // The pager initializer depends on keyIndex, a constant 0f and the page-count function;
        // tp0.I is given no inputs.
        if (pagerInputsChanged || rememberedPagerInit === empty) {
            rememberedPagerInit = f33(keyIndex, pageCount, 1.toByte())
            composer.n0(rememberedPagerInit)
        }
        val pagerState = tp0.I(arrayOf<Any?>(), jt2.H, rememberedPagerInit as Function0<Any?>, composer, 0) as jt2
        // The page-count function is pushed into the pager state on every pass so its count
        // follows the current list.
        pagerState.G.setValue(pageCount)
        composer.endMovableGroup()
        val pagerChanged = composer.f(pagerState)
        val syncChanged = (listDirty > 4 && composer.h(mediaViewerPages) || (pagesDirty and 6) == 4) or pagerChanged
        var rememberedSync = composer.Q()
        if (syncChanged || rememberedSync === empty) {
            // The up5 effect is rebuilt when the pages or the pager state change, and gets
            // lastIndex and currentKey, the two values used to re-find the shown page.
            val sync = up5(pagerState, mediaViewerPages, lastIndex, currentKey, null)
            composer.n0(sync)
            rememberedSync = sync
        }
        kz1.l(pagerState, mediaViewerPages, rememberedSync as oy3, composer)
        // The pager's own index is the starting guess, but a key match wins. Example: the pager
        // reports 2 while the current key now sits at 3, so page 3 is used.
        var currentIndex = dbb.c((pagerState.d.Z as MutableIntState).intValue, mediaViewerPages.size)
        val keyedIndex = mediaViewerPages.indexOfFirst { pageKey(it) == currentKey.getValue() as MediaPageKey }
        if (keyedIndex >= 0) {
            currentIndex = keyedIndex
        }
        val page = mediaViewerPages[currentIndex]
        val position = MediaPagerPosition(pagerState, currentIndex, page)
        val messageId = page.messageId
        val settledState = mca.f0(settled, composer)
        val attachmentIndex = page.attachmentIndex
        val settledChanged = composer.f(settledState) or composer.f(page)
        var rememberedSettled = composer.Q()
        if (settledChanged || rememberedSettled === empty) {
            // The b60 effect reads the settled callback through settledState. Keyed by messageId
            // and attachmentIndex, it reruns each time a different page becomes current.
            rememberedSettled = b60(page, settledState, null, 29.toByte())
            composer.n0(rememberedSettled)
        }
        kz1.l(messageId, attachmentIndex, rememberedSettled as oy3, composer)
        val positionLabel: String?
        if (mediaViewerPages.size > 1) {
            composer.e0(-344198306)
            positionLabel = gj5.s0(R.string.media_viewer_page_position, arrayOf<Any>(currentIndex + 1, mediaViewerPages.size),
                composer)
            composer.q(false)
        } else {
            composer.e0(-344086737)
            composer.q(false)
            positionLabel = null
        }
        val attachment = page.attachment
        val pageAttachmentIndex = page.attachmentIndex
        val pageMessageId = page.messageId
        val pageIsSelf = page.isSelf
        // One scale and one offset are shared by all pages; they start at 1.0 and jq6(0L).
        var rememberedScale = composer.Q()
        if (rememberedScale === empty) {
            rememberedScale = mutableFloatStateOf(1.0f)
            composer.n0(rememberedScale)
        }
        val scale = rememberedScale as MutableFloatState
        var rememberedOffset = composer.Q()
        if (rememberedOffset === empty) {
            rememberedOffset = mca.a0(jq6(0L))
            composer.n0(rememberedOffset)
        }
        val offset = rememberedOffset as MutableState<Any?>
        var rememberedReset = composer.Q()
        if (rememberedReset === empty) {
            rememberedReset = gs5(scale, offset, null, 0.toByte())
            composer.n0(rememberedReset)
        }
        // Reset zoom and pan whenever the shown page changes.
        kz1.l(messageId, attachmentIndex, rememberedReset as oy3, composer)
        // createdAtSec is in seconds, so it is multiplied by 1000 to get the milliseconds
        // formatDateTime expects.
        val dateText = DateUtils.formatDateTime(context, page.createdAtSec * 1000L, 524305)
        llb.a(
            onBack,
            pz2(false, false, null, false, false, 231),
            tp0.E(
                2095486944,
                cs5(accountManager, page, dateText, onBack, attachment, pageAttachmentIndex, pageMessageId, pageIsSelf,
                    coroutineScope, context, chatController, snackbarState, mediaViewerPages, position, positionLabel, scale,
                    dismiss, contentSlot, offset),
                composer,
            ),
            composer,
            ((dirty shr 12) and 0xe) or 0x1b0,
            0,
        )
    } else {
        composer.Y()
    }
    // Discriminator 1 marks the normal restart, and 0 marks the empty-list restart registered
    // earlier.
    composer.endRestartGroup()?.updateScope(MediaViewerPagerRestart(chatController, accountManager, mediaViewerPages, initialIndex, onBack, settled, dismiss,
        contentSlot, changed, defaults, 1.toByte()))
}

/** Full-screen viewer frame: top bar with three actions, caption with title and subtitle, and a snackbar host. */
@JvmName("MediaInfoBar")
fun MediaViewerScaffold(
    title: String,
    subtitle: String,
    onNavigationClick: Function0<Any?>,
    onFirstActionClick: Function0<Any?>,
    onSecondActionClick: Function0<Any?>,
    snackbarState: mj8,
    insets: k9a,
    modifier: Modifier,
    content: ro1,
    composer: Composer,
    changed: Int,
) {
    composer.f0(661884667)
    // 0xc80000 fixes bits for the insets slot and the modifier slot instead of comparing them.
    val dirty = changed or (if (composer.f(title)) 4 else 2) or (if (composer.f(subtitle)) 32 else 16) or
        (if (composer.h(onNavigationClick)) 256 else 128) or (if (composer.h(onFirstActionClick)) 2048 else 1024) or
        (if (composer.h(onSecondActionClick)) 16384 else 8192) or 0xc80000
    val insetsOut: k9a
    val modifierOut: Modifier
    if (composer.shouldExecute((0x2492493 and dirty) != 38347922, dirty and 1)) {
        composer.a0()
        val companion = e36.X
        val dirty2: Int
        val barInsets: k9a
        // On the defaults path the caller's modifier and insets are not used: the modifier becomes
        // the empty chain and the insets come from lc9.a(composer).l.
        if ((changed and 1) != 0 && !composer.B()) {
            composer.Y()
            modifierOut = modifier
            dirty2 = dirty and 0x380000.inv()
            barInsets = insets
        } else {
            val systemInsets = lc9.a(composer).l
            dirty2 = dirty and 0x380000.inv()
            barInsets = systemInsets
            modifierOut = companion
        }
        composer.r()
        val filledModifier = modifierOut.D(fi8.c)
        val black = dl1.b
        // The root is the modifier plus fi8.c, with a black background in shape uf8.e0.
        val backgroundModifier = zl7.y(filledModifier, black, uf8.e0)
        val rootPolicy = fq0.c(nj1.Y, false)
        val rootHash = composer.T.hashCode()
        val rootLocals = composer.l()
        val rootModifier = uo4.Y(composer, backgroundModifier)
        composer.h0()
        val inserting = composer.S
        val nodeFactory = jw4.R0
        if (inserting) {
            composer.k(nodeFactory)
        } else {
            composer.q0()
        }
        val setMeasurePolicy = o56.e0
        lc9.e(setMeasurePolicy, composer, rootPolicy)
        val setLocals = o56.d0
        lc9.e(setLocals, composer, rootLocals)
        val setHash = o56.f0
        lc9.e(setHash, composer, rootHash)
        lc9.d(composer)
        val setModifier = o56.c0
        lc9.e(setModifier, composer, rootModifier)
        val box = sq0.a
        // content is emitted first in the root node, so the top bar and the caption come after it
        // in the same node.
        content.e(box, composer, 54)

        // Top bar row.
        val topBarModifier = xp2.c0(w79.p0(box.a(fi8.f(companion, 1.0f), nj1.Z), i35(barInsets, 0x10 or 0xf)), 8.0f)
        val topRowPolicy = ny7.a(n56.f, nj1.k0, composer, 54)
        val topRowHash = composer.T.hashCode()
        val topRowLocals = composer.l()
        val topRowModifier = uo4.Y(composer, topBarModifier)
        composer.h0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.q0()
        }
        lc9.e(setMeasurePolicy, composer, topRowPolicy)
        lc9.e(setLocals, composer, topRowLocals)
        // vj2.w sets the compound hash in one call, doing what the separate hash steps did for the
        // root node.
        vj2.w(topRowHash, composer, setHash, composer)
        lc9.e(setModifier, composer, topRowModifier)
        // The navigation button's flags move onNavigationClick's slot down from dirty2 into slot
        // 0.
        eo9.h(onNavigationClick, null, false, null, null, c1b.a, composer, ((dirty2 shr 6) and 0xe) or 0x180000, 62)
        val actionsPolicy = ny7.a(n56.a, nj1.j0, composer, 0)
        val actionsHash = composer.T.hashCode()
        val actionsLocals = composer.l()
        val actionsModifier = uo4.Y(composer, companion)
        composer.h0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.q0()
        }
        lc9.e(setMeasurePolicy, composer, actionsPolicy)
        lc9.e(setLocals, composer, actionsLocals)
        vj2.w(actionsHash, composer, setHash, composer)
        lc9.e(setModifier, composer, actionsModifier)
        // The two action buttons share an inner row, built with its own policy, so they stay
        // grouped at the end of the bar.
        eo9.h(onFirstActionClick, null, false, null, null, c1b.b, composer, ((dirty2 shr 9) and 0xe) or 0x180000, 62)
        eo9.h(onSecondActionClick, null, false, null, null, c1b.c_2, composer, ((dirty2 shr 12) and 0xe) or 0x180000, 62)
        // The first q(true) closes the actions row and the second closes the top row.
        composer.q(true)
        composer.q(true)

        // Caption over a bottom gradient.
        val fullWidth = fi8.f(companion, 1.0f)
        val bottomAlignment = nj1.h0
        val bottomModifier = box.a(fullWidth, bottomAlignment)
        // The caption's gradient runs from dl1.f to black at 0.6 alpha and fills the caption area
        // with shape uf8.e0.
        val gradientColors = arrayOf(dl1.box(dl1.f), dl1.box(dl1.b(black, 0.6f)))
        val gradient = jxa.q(qi7.K(*gradientColors))
        val shape = uf8.e0
        val captionBackground = bottomModifier.D(zi0(0L, gradient, shape, 1))
        val captionSides = 0x20 or 0xf
        // The caption uses the same insets as the snackbar host, with side flags 0x20 or 0xf, then
        // padding of 16 and 12.
        val captionModifier = xp2.d0(w79.p0(captionBackground, i35(barInsets, captionSides)), 16.0f, 12.0f)
        val columnPolicy = vl1.a(n56.c_2, nj1.m0, composer, 0)
        val columnHash = composer.T.hashCode()
        val columnLocals = composer.l()
        val columnModifier = uo4.Y(composer, captionModifier)
        composer.h0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.q0()
        }
        lc9.e(setMeasurePolicy, composer, columnPolicy)
        lc9.e(setLocals, composer, columnLocals)
        vj2.w(columnHash, composer, setHash, composer)
        lc9.e(setModifier, composer, columnModifier)
        val white = dl1.c
        val typography = fj5.a
        val titleStyle = (composer.j(typography) as cj5).b.i
        // The title is drawn in white with SemiBold weight and the typography's b.i style. The
        // subtitle below uses white at 0.85 alpha and style b.n.
        h79.b(title, null, white, 0L, FontWeight.SemiBold, null, 0L, null, 0L, 2, false, 1, 0, null, titleStyle, composer,
            (dirty2 and 0xe) or 0x180180, 24960, 110522)
        h79.b(subtitle, null, dl1.b(white, 0.85f), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
            (composer.j(typography) as cj5).b.n, composer, ((dirty2 shr 3) and 0xe) or 0x180, 0, 131066)
        composer.q(true)
        // The snackbar host uses the same bottom alignment and inset sides as the caption, so both
        // sit along the bottom edge.
        uo4.f(snackbarState, w79.p0(box.a(companion, bottomAlignment), i35(barInsets, captionSides)), c1b.d, composer, 390)
        composer.q(true)
        // The resolved insets and modifier are forwarded to the restart so a restart uses the same
        // values.
        insetsOut = barInsets
    } else {
        composer.Y()
        insetsOut = insets
        modifierOut = modifier
    }
    composer.endRestartGroup()?.updateScope(MediaViewerScaffoldRestart(title, subtitle, onNavigationClick, onFirstActionClick, onSecondActionClick, snackbarState,
        insetsOut, modifierOut, content, changed))
}

/** Selection handles and toolbar of a text field. */
fun TextFieldSelectionHandles(manager: q59, show: Boolean, composer: Composer, changed: Int) {
    composer.f0(626339208)
    // The body is skipped when both manager and show report "same" and bit 0 is clear.
    val dirty = (if (composer.h(manager)) 4 else 2) or changed or (if (composer.g(show)) 32 else 16)
    if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        if (show) {
            composer.e0(1530097388)
            val state = manager.d
            var layout: k79? = null
            if (state != null) {
                // Handles need a layout result and state.p false; EditableTextField sets p to true
                // whenever it replaces the layout delegate.
                val layoutResult = state.d()
                if (layoutResult != null) {
                    val textLayout = layoutResult.a
                    val current = manager.d
                    if (if (current != null) !current.p else false) {
                        layout = textLayout
                    }
                }
            }
            if (layout == null) {
                composer.e0(1530097387)
                composer.q(false)
            } else {
                composer.e0(1530097388)
                // Handles are drawn only when v79.d does not hold for the selection. Its packed
                // ends, high and low 32 bits, are mapped through manager.b into layout offsets.
                if (!v79.d(manager.l().b)) {
                    composer.e0(2109807302)
                    val start = manager.b.t((manager.l().b shr 32).toInt())
                    val end = manager.b.t((manager.l().b and 0xffffffffL).toInt())
                    val startRect = layout.a(start)
                    // The end handle uses the box of the character before end, never below 0.
                    // Example: end 5 uses offset 4, and end 0 uses offset 0.
                    val endRect = layout.a(Math.max(end - 1, 0))
                    val startState = manager.d
                    if (startState != null && startState.m.getValue() as Boolean) {
                        composer.e0(2110225306)
                        // The manager's slot moves from slot 0 to slot 2 via shl 6, and slot 0 is
                        // fixed with 6.
                        x0b.a(true, startRect, manager, composer, ((dirty shl 6) and 0x380) or 6)
                        composer.q(false)
                    } else {
                        composer.e0(2110490542)
                        composer.q(false)
                    }
                    val endState = manager.d
                    if (endState != null && endState.n.getValue() as Boolean) {
                        composer.e0(2110574459)
                        x0b.a(false, endRect, manager, composer, ((dirty shl 6) and 0x380) or 6)
                        composer.q(false)
                    } else {
                        composer.e0(2110838734)
                        composer.q(false)
                    }
                    composer.q(false)
                } else {
                    composer.e0(2110860558)
                    composer.q(false)
                }
                val toolbarState = manager.d
                if (toolbarState != null) {
                    val showToolbar = toolbarState.l
                    // Hide the toolbar once the text changed.
                    if (manager.u.a.Y != manager.l().a.Y) {
                        showToolbar.setValue(false)
                    }
                    // The toolbar is shown via s() or hidden via m() only while toolbarState.b()
                    // holds; otherwise its flag is left unread.
                    if (toolbarState.b()) {
                        if (showToolbar.getValue() as Boolean) {
                            manager.s()
                        } else {
                            manager.m()
                        }
                    }
                }
                composer.q(false)
            }
            composer.q(false)
        } else {
            composer.e0(1989076778)
            composer.q(false)
            // When show is false the toolbar is hidden through m() on every such pass.
            manager.m()
        }
    } else {
        composer.Y()
    }
    composer.endRestartGroup()?.updateScope(mi0(manager, show, changed))
}

/** Pager over the media pages, optionally with a content description. */
@JvmName("MediaAttachmentItem")
fun MediaPager(
    mediaViewerPages: List<MediaViewerPage>,
    position: MediaPagerPosition,
    modifier: Modifier,
    description: String?,
    scrollEnabled: Boolean,
    pageContent: ro1,
    composer: Composer,
    changed: Int,
) {
    composer.f0(-1243145153)
    // Only pages, position, description and scrollEnabled are compared; modifier and pageContent
    // are not part of dirty.
    val dirty = changed or (if (composer.f(mediaViewerPages)) 4 else 2) or (if (composer.f(position)) 32 else 16) or
        (if (composer.f(description)) 2048 else 1024) or (if (composer.g(scrollEnabled)) 16384 else 8192)
    if (composer.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
        // The key of the position's page is computed each pass and handed to the page content xr5.
        val currentKey = pageKey(position.page)
        val empty = iq1.a
        val pagerModifier: Modifier
        if (description == null) {
            composer.e0(966144131)
            composer.q(false)
            pagerModifier = modifier
        } else {
            composer.e0(966183594)
            val descriptionChanged = (dirty and 0x1c00) == 2048
            var rememberedSemantics = composer.Q()
            // The semantics lambda is rebuilt when the description slot (2048) reports
            // "different".
            if (descriptionChanged || rememberedSemantics === empty) {
                rememberedSemantics = kh2(description, 26.toByte())
                composer.n0(rememberedSemantics)
            }
            pagerModifier = z78.b(modifier, false, rememberedSemantics as Function1<Any?, Any?>)
            composer.q(false)
        }
        val pagerState = position.pagerState
        val pagesChanged = (dirty and 0xe) == 4
        var rememberedKeys = composer.Q()
        // The page-key function bs0 is rebuilt only when the pages slot reports "different".
        if (pagesChanged || rememberedKeys === empty) {
            rememberedKeys = bs0(3.toByte(), mediaViewerPages)
            composer.n0(rememberedKeys)
        }
        khb.b(pagerState, pagerModifier, null, null, null, null, scrollEnabled, rememberedKeys as Function1<Any?, Any?>, null, null, null,
            tp0.E(-1546133632, xr5(mediaViewerPages, pageContent, currentKey, 0.toByte()), composer), composer,
            (dirty shl 12) and 0xe000000)
    } else {
        composer.Y()
    }
    composer.endRestartGroup()?.updateScope(MediaPagerRestart(mediaViewerPages, position, modifier, description, scrollEnabled, pageContent, changed))
}

/** Cursor handle shown below the caret of a non-empty text field. */
fun TextFieldCursorHandle(manager: q59, composer: Composer, changed: Int) {
    composer.f0(-1436003720)
    val dirty = (if (composer.h(manager)) 4 else 2) or changed
    if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        val state = manager.d
        // The handle appears only when state.o is true and the text from manager.k() is non-empty;
        // otherwise an empty group is emitted.
        if (state != null && state.o.getValue() as Boolean) {
            val text = manager.k()
            if (text != null && text.Y.length > 0) {
                composer.e0(-2112351432)
                val managerChanged = composer.f(manager)
                var rememberedObserver = composer.Q()
                val empty = iq1.a
                if (managerChanged || rememberedObserver === empty) {
                    rememberedObserver = l59(manager)
                    composer.n0(rememberedObserver)
                }
                val dragObserver = rememberedObserver as w29
                val density = composer.consume(zt1.h) as Density
                val mapping = manager.b
                val selection = manager.l().b
                val offset = mapping.t((selection shr 32).toInt())
                val current = manager.d
                val layoutResult: l79? = if (current != null) current.d() else null
                // The !! makes this branch require that state.d() returns a layout result whenever
                // state.o is true.
                val textLayout = layoutResult!!.a
                // The cursor offset goes through zl7.C with 0 and the laid-out text length before
                // the box is looked up.
                val cursorRect = textLayout.c(zl7.C(offset, 0, textLayout.a.a.Y.length))
                val left = cursorRect.a
                // The anchor x is the cursor's left edge plus half of density.k0(2.0f). Example:
                // if k0 returns 6 and left is 100, x is 103.
                val x = density.k0(2.0f) / 2.0f + left
                val bottom = cursorRect.d
                // Pack the handle anchor (x, bottom) into one long.
                val anchor = (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or
                    (0xffffffffL and java.lang.Float.floatToRawIntBits(bottom).toLong())
                // The position provider and the semantics are both rebuilt only when the packed
                // anchor changes.
                val anchorChanged = composer.e(anchor)
                var rememberedProvider = composer.Q()
                if (anchorChanged || rememberedProvider === empty) {
                    rememberedProvider = kj2(anchor)
                    composer.n0(rememberedProvider)
                }
                val positionProvider = rememberedProvider as androidx.compose.foundation.text.selection.OffsetProvider
                val handlerChanged = composer.h(dragObserver) or composer.h(manager)
                var rememberedHandler = composer.Q()
                if (handlerChanged || rememberedHandler === empty) {
                    rememberedHandler = mj2(dragObserver, manager, 0.toByte())
                    composer.n0(rememberedHandler)
                }
                val handler = rememberedHandler as PointerInputEventHandler
                // The pointer input is keyed by the drag observer, so a new observer restarts the
                // handler.
                val pointerModifier = qx8.b(e36.X, dragObserver, handler)
                val semanticsChanged = composer.e(anchor)
                var rememberedSemantics = composer.Q()
                if (semanticsChanged || rememberedSemantics === empty) {
                    rememberedSemantics = un(anchor, 1.toByte())
                    composer.n0(rememberedSemantics)
                }
                wn.a(positionProvider, z78.b(pointerModifier, false, rememberedSemantics as Function1<Any?, Any?>), 0L, composer, 0, 4)
                composer.q(false)
            } else {
                composer.e0(-2111042550)
                composer.q(false)
            }
        } else {
            composer.e0(-2111042550)
            composer.q(false)
        }
    } else {
        composer.Y()
    }
    composer.endRestartGroup()?.updateScope(y1(manager, changed, 28.toByte()))
}

/** Zoomable image of one attachment; loads the media and shows a retry or progress placeholder. */
@JvmName("MediaImage")
fun ZoomableMediaImage(
    chatController: ChatController,
    messageId: String,
    attachmentIndex: Int,
    attachment: MediaAttachmentReferenceFfi,
    scale: Float,
    offset: Long,
    onTransform: Function1<Any?, Any?>,
    onTap: Function1<Any?, Any?>,
    isSelf: Boolean,
    active: Boolean,
    composer: Composer,
    changed: Int,
) {
    val center = nj1.e0
    composer.f0(-481076123)
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composer.f(chatController) else composer.h(chatController)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(messageId)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.d(attachmentIndex)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.f(attachment)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.c(scale)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composer.e(offset)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.h(onTransform)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composer.h(onTap)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composer.g(isSelf)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composer.g(active)) 536870912 else 268435456)
    }
    if (composer.shouldExecute((dirty and 0x12492493) != 306783378, dirty and 1)) {
        // Arguments are wrapped in states so the remembered gesture handlers read current values
        // without being rebuilt for every scale change.
        val scaleState = mca.f0(scale, composer)
        val offsetState = mca.f0(jq6(offset), composer)
        val transformState = mca.f0(onTransform, composer)
        val tapState = mca.f0(onTap, composer)
        val sourceEpoch = attachment.sourceEpoch.toString()
        // Identifies the loaded media; all load state is reset when it changes.
        val mediaKey = "$messageId#$attachmentIndex#$sourceEpoch"
        val imageKeyChanged = composer.f(mediaKey)
        var rememberedImage = composer.Q()
        val empty = iq1.a
        // Image, failure flag and retry counter each compare mediaKey in their own slot, so all
        // three reset together when the key changes.
        if (imageKeyChanged || rememberedImage === empty) {
            rememberedImage = mca.a0(null)
            composer.n0(rememberedImage)
        }
        val imageState = rememberedImage as MutableState<Any?>
        val failedKeyChanged = composer.f(mediaKey)
        var rememberedFailed = composer.Q()
        if (failedKeyChanged || rememberedFailed === empty) {
            rememberedFailed = mca.a0(false)
            composer.n0(rememberedFailed)
        }
        val failedState = rememberedFailed as MutableState<Any?>
        val retryKeyChanged = composer.f(mediaKey)
        val rememberedRetry = composer.Q()
        // A changed key discards the old counter and takes a fresh on3.f(0) state.
        val retryCount = (if (!retryKeyChanged && rememberedRetry !== empty) rememberedRetry else on3.f(0, composer)) as kz6
        val widthImage = imageState.getValue() as cq2?
        val width: Int
        // A Bitmap gives its pixel size and an AnimatedImageDrawable its intrinsic size. No image
        // gives 0 by 0, and any other cq2 subtype calls v63.a() and returns.
        if (widthImage is bq2) {
            width = widthImage.a.width
        } else if (widthImage is aq2) {
            width = widthImage.a.intrinsicWidth
        } else {
            if (widthImage != null) {
                v63.a()
                return
            }
            width = 0
        }
        val heightImage = imageState.getValue() as cq2?
        val height: Int
        if (heightImage is bq2) {
            height = heightImage.a.height
        } else if (heightImage is aq2) {
            height = heightImage.a.intrinsicHeight
        } else {
            if (heightImage != null) {
                v63.a()
                return
            }
            height = 0
        }
        val retry = retryCount.intValue
        // The load is rebuilt on a "different" verdict for attachmentIndex, active, messageId,
        // attachment, isSelf or chatController, the last also compared by identity when bit 8 is
        // set. A new image or failed state holder rebuilds it too.
        val loadChanged = ((dirty and 0x380) == 256) or
            (((dirty and 0x70000000) == 536870912) or composer.f(imageState) or composer.f(failedState) or
                ((dirty and 0xe) == 4 || (dirty and 8) != 0 && composer.h(chatController)) or ((dirty and 0x70) == 32)) or
            ((dirty and 0x1c00) == 2048) or ((0xe000000 and dirty) == 67108864)
        var rememberedLoad = composer.Q()
        if (loadChanged || rememberedLoad === empty) {
            val load = hs5(active, chatController, messageId, attachmentIndex, attachment, isSelf, imageState, failedState, null)
            composer.n0(load)
            rememberedLoad = load
        }
        // The load effect is keyed by mediaKey, the retry count and active, so raising the count
        // or activating the page reruns it.
        kz1.m(mediaKey, retry, active, rememberedLoad as oy3, composer)
        val disposedImage = imageState.getValue() as cq2?
        val disposeChanged = composer.f(imageState)
        var rememberedDispose = composer.Q()
        if (disposeChanged || rememberedDispose === empty) {
            rememberedDispose = ZoomableImageReleaseEffect(imageState, 5.toByte())
            composer.n0(rememberedDispose)
        }
        // The release effect is keyed by mediaKey and the current image, so it is set up again for
        // each new image.
        kz1.h(mediaKey, disposedImage, rememberedDispose as Function1<Any?, Any?>, composer)
        val fillModifier = fi8.c
        val tapChanged = composer.f(transformState) or composer.f(tapState)
        var rememberedTap = composer.Q()
        if (tapChanged || rememberedTap === empty) {
            rememberedTap = mj2(transformState, tapState, 1.toByte())
            composer.n0(rememberedTap)
        }
        // Both pointer handlers are keyed by mediaKey, so gestures restart when the media changes.
        // The gesture handler is also rebuilt when the image size changes.
        val tapModifier = qx8.b(fillModifier, mediaKey, rememberedTap as PointerInputEventHandler)
        val gestureChanged = composer.f(scaleState) or composer.f(offsetState) or composer.d(width) or composer.d(height) or
            composer.f(transformState) or composer.f(tapState)
        var rememberedGesture = composer.Q()
        if (gestureChanged || rememberedGesture === empty) {
            rememberedGesture = bh0(width, height, scaleState, offsetState, transformState, tapState, 1.toByte())
            composer.n0(rememberedGesture)
        }
        // scale is applied on both axes. The offset's high 32 bits become the first translation
        // and its low 32 bits the second.
        val imageModifier = w79.W(
            qx8.b(tapModifier, mediaKey, rememberedGesture as PointerInputEventHandler),
            scale,
            scale,
            0.0f,
            java.lang.Float.intBitsToFloat((offset shr 32).toInt()),
            java.lang.Float.intBitsToFloat((offset and 0xffffffffL).toInt()),
            0.0f,
            0.0f,
            null,
            false,
            1048548,
        )
        val boxPolicy = fq0.c(nj1.Y, false)
        val keyHash = composer.T.hashCode()
        val locals = composer.l()
        val boxModifier = uo4.Y(composer, fillModifier)
        composer.h0()
        if (composer.S) {
            composer.k(jw4.R0)
        } else {
            composer.q0()
        }
        lc9.e(o56.e0, composer, boxPolicy)
        lc9.e(o56.d0, composer, locals)
        lc9.e(o56.f0, composer, keyHash)
        lc9.d(composer)
        lc9.e(o56.c0, composer, boxModifier)
        val shownImage = imageState.getValue() as cq2?
        val contentScale = ky1.b
        // Bitmaps are drawn with nu1.b and animated drawables with emb.a, both with the
        // fileName-based description and the zoom modifier.
        if (shownImage is bq2) {
            composer.e0(-218710238)
            val bitmap: Bitmap = shownImage.a
            nu1.b(cp(bitmap), kp5.z(attachment.fileName), imageModifier, contentScale, composer, 24576)
            composer.q(false)
        } else if (shownImage is aq2) {
            composer.e0(1101334741)
            val drawable: AnimatedImageDrawable = shownImage.a
            emb.a(drawable, kp5.z(attachment.fileName), contentScale, imageModifier, composer, 384)
            composer.q(false)
        } else {
            if (shownImage != null) {
                throw iw6.h(1101321089, composer, false)
            }
            composer.e0(1101345662)
            val failed = failedState.getValue() as Boolean
            val companion = e36.X
            val box = sq0.a
            // A failed load shows a retry control whose callback yr5 is bound to the retry
            // counter. Because the counter keys the load effect, a change to it reruns the load;
            // otherwise a progress indicator is shown.
            if (failed) {
                composer.e0(1101347494)
                val retryChanged = composer.f(retryCount)
                var rememberedOnRetry = composer.Q()
                if (retryChanged || rememberedOnRetry === empty) {
                    rememberedOnRetry = yr5(retryCount, 0.toByte())
                    composer.n0(rememberedOnRetry)
                }
                d2b.a(0, 0, rememberedOnRetry as Function0<Any?>, composer, box.a(companion, center))
                composer.q(false)
            } else {
                composer.e0(1101355161)
                ph7.a(box.a(companion, center), dl1.c, 0.0f, 0L, 0, 0.0f, composer, 48, 60)
                composer.q(false)
            }
            composer.q(false)
        }
        composer.q(true)
    } else {
        composer.Y()
    }
    // The restart passes all ten arguments back with the original changed flags.
    composer.endRestartGroup()?.updateScope(ZoomableMediaImageRestart(chatController, messageId, attachmentIndex, attachment, scale, offset, onTransform, onTap, isSelf,
        active, changed))
}

/** Returns cached bytes of own media when present, else loads the media. */
suspend fun loadMediaBytes(
    chatController: ChatController,
    messageId: String,
    attachmentIndex: Int,
    attachment: MediaAttachmentReferenceFfi,
    isSelf: Boolean,
    progress: y50,
): Any? {
    if (isSelf) {
        // Only own media checks the cache. getOrNull makes an index past the cached list count as
        // a miss.
        val cached = chatController.cachedMedia(messageId).getOrNull(attachmentIndex) as CachedMediaEntry?
        if (cached != null) {
            var bytes = cached.bytes
            if (bytes != null) {
                // An empty byte array counts as absent, so it falls through to a real load instead
                // of being returned.
                if (bytes.size == 0) {
                    bytes = null
                }
                if (bytes != null) {
                    return bytes
                }
            }
        }
    }
    // The reference is resolved first, then cast back to MediaAttachmentReferenceFfi before
    // loadMedia receives it with the progress object.
    val resolved = resolveAttachment(
        attachment,
        isSelf,
        pr5(chatController, messageId, attachmentIndex, attachment, null, 2.toByte()),
    ) as MediaAttachmentReferenceFfi
    return chatController.loadMedia(messageId, attachmentIndex, resolved, progress)
}

/** Fetches a fresh reference for media of others that has no source epoch yet. */
suspend fun resolveAttachment(attachment: MediaAttachmentReferenceFfi, isSelf: Boolean, fetch: Function1<Any?, Any?>): Any? =
    if (!isSelf && attachment.sourceEpoch == 0UL) {
        // Only others' media with sourceEpoch 0 is fetched. The fetch function gets the
        // continuation directly, and its return value either is the result or signals that it will
        // resume later.
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> fetch.c(continuation) }
    } else {
        attachment
    }

/** Ends the running input session, if any, and detaches it from the state. */
fun stopInputSession(state: v15) {
    val session = state.e
    if (session != null) {
        val processor = state.d
        // Before detaching, the last processor value, passed through u69.a(…, null, 0L, 3), is
        // reported through state.v.
        state.v.c(u69.a(processor.X as TextFieldValue, null, 0L, 3))
        val service = session.a
        val currentSession = service.b
        // The holder is cleared only while it still refers to this session, and only that clear
        // calls service.a.d(). If another session replaced it meanwhile, the loop ends without
        // stopping that session.
        do {
            if (currentSession.compareAndSet(session, null)) {
                service.a.d()
                break
            }
        } while (currentSession.get() === session)
    }
    // state.e is cleared even when the session had already been replaced in the service.
    state.e = null
}

/**
 * Pages are identified by message id plus attachment index. MediaViewerPager compares pages by
 * this key to keep the shown page after the list changes, and two pages with the same pair share
 * one key.
 */
@JvmName("toKey")
fun pageKey(page: MediaViewerPage): MediaPageKey = MediaPageKey(page.messageId, page.attachmentIndex)

/** Pushes the current text layout to the input session outside of snapshot observation. */
fun updateInputSessionLayout(state: v15, value: TextFieldValue, offsetMapping: mq6) {
    // The current snapshot and its read observer are saved here and restored in the finally block,
    // even on the early returns below.
    val snapshot = o56.k()
    val readObserver = if (snapshot != null) snapshot.e() else null
    val previous = o56.l(snapshot)
    try {
        // The call does nothing until a layout result, an open session and layout coordinates all
        // exist.
        val layoutResult = state.d() ?: return
        val session = state.e ?: return
        val coordinates = state.c() ?: return
        f0b.c(value, state.a, layoutResult.a, coordinates, session, state.b(), offsetMapping)
    } finally {
        o56.n(snapshot, previous, readObserver)
    }
}

/** Parses "major.minor.patch[-suffix]"; returns null for anything else. */
fun parseVersion(s: String?): ParsedVersion? {
    // A null string, or one for which ws8.t0 holds, returns null without compiling the pattern.
    if (s != null && !ws8.t0(s)) {
        // Major, minor and patch are all required and the whole string must match. Example:
        // "1.2.3-beta" parses to 1, 2, 3 and suffix "beta"; "10.0.1" gets an empty suffix; "1.2"
        // and "v1.2.3" return null.
        val matcher = Pattern.compile("(\\d+)(?:\\.(\\d+))(?:\\.(\\d+))(?:-(.+))?").matcher(s)
        if (matcher.matches()) {
            val majorText = matcher.group(1)
            if (majorText != null) {
                // parseInt throws NumberFormatException for a component too large for an Int, such
                // as "99999999999.0.0".
                val major = Integer.parseInt(majorText)
                val minorText = matcher.group(2)
                if (minorText != null) {
                    val minor = Integer.parseInt(minorText)
                    val patchText = matcher.group(3)
                    if (patchText != null) {
                        val patch = Integer.parseInt(patchText)
                        val suffix = if (matcher.group(4) != null) matcher.group(4) else ""
                        return ParsedVersion(Objects.requireNonNull(suffix), major, minor, patch)
                    }
                }
            }
        }
    }
    return null
}

/** Starts an input session for the state and publishes it to the service. */
fun startInputSession(service: b79, state: v15, value: TextFieldValue, imeOptions: ImeOptions, offsetMapping: mq6) {
    val processor = state.d
    val onValueChange = state.v
    val onImeAction = state.w
    // The holder lets the edit callback reach the session created below, because the callback must
    // exist before the platform service starts.
    val sessionHolder = Ref.ObjectRef<Any?>()
    val editCallback = sq3(processor, onValueChange, sessionHolder, 27.toByte())
    val platformService = service.a
    platformService.e(value, imeOptions, editCallback, onImeAction)
    val session = e79(service, platformService)
    // The session is published in service.b, which stopInputSession clears with compareAndSet only
    // while it still refers to that session.
    service.b.set(session)
    sessionHolder.X = session
    state.e = session
    // The layout is pushed right away so the new session starts with the current text geometry.
    updateInputSessionLayout(state, value, offsetMapping)
}
