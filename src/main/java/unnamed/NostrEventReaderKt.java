/*
 * Renders a Nostr event and plays linked video, using Compose and Media3 ExoPlayer.
 * NostrEventReader lays out a column with the title, a name-and-time label and the reference.
 * Below them it shows a loading box, a markdown body or plain fallback text. NostrEventEmbed and
 * EventContentSection wrap event content in a container or surface, and EventActions draws the
 * type label row with optional copy and open buttons. VideoPlayer builds and remembers an
 * ExoPlayer per url and media type, hands it to lifecycle and disposable effects, and opens a
 * dismissible container. Each composable opens a restart group, packs per-argument change flags,
 * runs or skips its body, and then registers a restart lambda that holds the same arguments.
 */
package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.AudioAttributes;
import okhttp3.OkHttpClient;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.datasource.okhttp.OkHttpDataSource;
import androidx.media3.common.MediaItem;
import androidx.lifecycle.LifecycleOwner;
import android.content.Context;
import android.net.Uri;

import androidx.media3.exoplayer.ExoPlayer;

import dev.ipf.marmotkit.MarkdownDocumentFfi;
import dev.ipf.whitenoise.android.R;

import java.util.Collections;
import java.util.List;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.BoxKt;

public abstract class NostrEventReaderKt {
    /**
     * Audio attributes with the movie content type, built once and handed to every player
     * VideoPlayer creates; the true passed alongside them asks ExoPlayer to handle audio focus
     * itself.
     */
    public static final AudioAttributes spacing;
    /**
     * Lazily held value that VideoPlayer casts to OkHttpClient and feeds to the OkHttp data source
     * factory, so every player built here reads its client from this one holder.
     */
    public static final LazyValue textStyle;

    static {
        spacing = new AudioAttributes.Builder().setContentType(C.AUDIO_CONTENT_TYPE_MOVIE).build();

        // Supplier given to the LazyValue; the byte is passed through as given.
        StepSupplier supplier = new StepSupplier((byte) 26);
        textStyle = new LazyValue(supplier);
    }

    /**
     * Each argument gets a three-bit slot in bitsSet: a changed value sets the slot's high bit (4,
     * 32, 256 ...) and an unchanged one its low bit (2, 16, 128 ...). The mask 599187 is bit 0
     * plus all seven low bits, so the composer may skip only when every argument reports unchanged
     * (599186) and bit 0 is clear; one changed argument drops its low bit and forces a run.
     */
    public static final void NostrEventReader(final DocumentState document, final String reference, final MarkdownDocumentFfi markdown, final boolean loading, final Function1 onLinkClick, final Function1 onLinkLongPress, final Function1 onLinkHover, Composer recomposeRef, final int changed) {
        recomposeRef.startRestartGroup(-241836833);
        int bitsSet = changed | (recomposeRef.changedInstance(document) ? 4 : 2) | (recomposeRef.changed(reference) ? 32 : 16) | (recomposeRef.changed(markdown) ? 256 : 128) | (recomposeRef.changed(loading) ? 2048 : 1024) | (recomposeRef.changedInstance(onLinkClick) ? 16384 : 8192) | (recomposeRef.changedInstance(onLinkLongPress) ? 131072 : 65536) | (recomposeRef.changedInstance(onLinkHover) ? 1048576 : 524288);
        if (recomposeRef.shouldExecute((bitsSet & 599187) != 599186, bitsSet & 1)) {
            // Outer padding of 20 and 18 on the leading chain; the column spaces its children 12
            // apart.
            Modifier paddingModifier = BuildersKt.paddingSymmetric(an.createLeadingList(PaddingModifiers.defaultChain, an.currentColors(recomposeRef), false, 14), 20.0f, 18.0f);
            MeasurePolicy measurePolicy = ColorProvider.column(Arrangement2.spacedBy(12.0f), ColorSchemes.defaultScheme, recomposeRef, 6);
            // The composite hash, the current locals and the composed modifier are gathered before
            // the node opens and written to it below; every layout emitted in this class repeats
            // this sequence.
            int compositeKey = Long.hashCode(recomposeRef.getCompositeKeyHashCode());
            CompositionLocalMap currentComposer = recomposeRef.getCurrentCompositionLocalMap();
            Modifier outerModifier = UiUtils.withComposedModifierGroup(recomposeRef, paddingModifier);
            Constants.NODE_FACTORY.getClass();
            // A node is created only while the composer is inserting new content, and the existing
            // node is reused on recomposition; the endNode at the end of the body closes it, so
            // the two must stay paired.
            recomposeRef.startReusableNode();
            boolean inserting = recomposeRef.getInserting();
            if (inserting) {
                recomposeRef.createNode(ComposeKeys.NODE_CONSTRUCTOR);
            } else {
                recomposeRef.useNode();
            }
            // Each setter writes only when its value differs from the one stored on the node, so
            // an unchanged measure policy, locals map, hash or modifier costs no update.
            CoroutineTimeouts.updateIfChanged(Keys.SET_MEASURE_POLICY, recomposeRef, measurePolicy);
            CoroutineTimeouts.updateIfChanged(Keys.SET_LOCAL_MAP, recomposeRef, currentComposer);
            CoroutineTimeouts.updateIfChanged(Keys.SET_COMPOSITE_HASH, recomposeRef, compositeKey);
            CoroutineTimeouts.applyEmptyUpdate(recomposeRef);
            CoroutineTimeouts.updateIfChanged(Keys.SET_MODIFIER, recomposeRef, outerModifier);
            String title = document.title;
            String titleText = title;
            // A null or blank title collapses to null so both take the empty branch; the two
            // replace groups use different keys, so switching between a shown and a hidden title
            // swaps groups instead of reusing mismatched slots.
            if (title == null || StringUtils.isBlank(title)) {
                titleText = null;
            }
            if (titleText == null) {
                recomposeRef.startReplaceGroup(-1663634044);
                recomposeRef.endReplaceGroup();
            } else {
                recomposeRef.startReplaceGroup(-1663634043);
                TextComposables.Text(titleText, null, 0L, 0L, TextColors.Unspecified, null, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeHolder) recomposeRef.consume(ComposeLocals.defaultCjLocal)).typography.bodySmall, recomposeRef, 1572864, 0, 131006);
                recomposeRef.endReplaceGroup();
            }
            long timestamp = document.timestamp;
            // Throws NullPointerException on a null onLinkClick before it is handed to the display
            // name lookup.
            onLinkClick.getClass();
            String displayName = FormattingUtils.resolveDisplayName(document, onLinkClick);
            String formatShortDate = FormattingUtils.formatShortDate(timestamp, recomposeRef);
            // Display name and short date are formatted separately, then passed with the
            // middle-dot separator string to build one label in the theme's text color.
            String masked = wk1.G0(ArithmeticGuard.arrayToList(new String[]{displayName, formatShortDate}), " \u00b7 ", null, null, null, 62);
            TextComposables.Text(masked, null, ((ThemeHolder) recomposeRef.consume(ComposeLocals.defaultCjLocal)).colors.textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeHolder) recomposeRef.consume(ComposeLocals.defaultCjLocal)).typography.labelMedium, recomposeRef, 0, 0, 131066);
            String referenceText = reference;
            // The reference follows the same null-or-blank rule as the title; when present it
            // fills the width, uses a monospace font and carries a fixed tag string.
            if (referenceText == null || StringUtils.isBlank(referenceText)) {
                referenceText = null;
            }
            if (referenceText == null) {
                recomposeRef.startReplaceGroup(-1663174500);
                recomposeRef.endReplaceGroup();
            } else {
                recomposeRef.startReplaceGroup(-1663174499);
                TextComposables.Text(referenceText, ChatSupport.withTag(PaddingModifiers.fillWidth(Modifier.Companion, 1.0f), "nostr-event-reader-reference"), ((ThemeHolder) recomposeRef.consume(ComposeLocals.defaultCjLocal)).colors.textColor, 0L, null, FontFamilies.monospace, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeHolder) recomposeRef.consume(ComposeLocals.defaultCjLocal)).typography.titleSmall, recomposeRef, 48, 0, 130936);
                recomposeRef.endReplaceGroup();
            }
            // Exactly one body branch runs: loading wins over any markdown, non-empty markdown
            // wins over plain text, and each branch has its own replace-group key.
            if (loading) {
                recomposeRef.startReplaceGroup(-746374054);
                // The loading box fills the width, is padded 32 through paddingEdges and holds
                // PlayerSetup.show called with zeroed arguments.
                Modifier boxModifier = BuildersKt.paddingEdges(PaddingModifiers.fillWidth(Modifier.Companion, 1.0f), 0.0f, 32.0f, 1);
                MeasurePolicy resolveDefault = BoxKt.maybeCachedBoxMeasurePolicy(ColorSchemes.elevated, false);
                int compositeKey2 = Long.hashCode(recomposeRef.getCompositeKeyHashCode());
                CompositionLocalMap currentComposer2 = recomposeRef.getCurrentCompositionLocalMap();
                Modifier outerModifier2 = UiUtils.withComposedModifierGroup(recomposeRef, boxModifier);
                recomposeRef.startReusableNode();
                boolean inserting2 = recomposeRef.getInserting();
                if (inserting2) {
                    recomposeRef.createNode(ComposeKeys.NODE_CONSTRUCTOR);
                } else {
                    recomposeRef.useNode();
                }
                CoroutineTimeouts.updateIfChanged(Keys.SET_MEASURE_POLICY, recomposeRef, resolveDefault);
                CoroutineTimeouts.updateIfChanged(Keys.SET_LOCAL_MAP, recomposeRef, currentComposer2);
                // Here the hash goes through Formatter2 instead of the updateIfChanged call used
                // for the outer node, and no empty update is applied for this box.
                Formatter2.updateCompositeHash(compositeKey2, recomposeRef, Keys.SET_COMPOSITE_HASH, recomposeRef);
                CoroutineTimeouts.updateIfChanged(Keys.SET_MODIFIER, recomposeRef, outerModifier2);
                PlayerSetup.show(null, 0L, 0.0f, 0L, 0, 0.0f, recomposeRef, 0, 63);
                recomposeRef.endNode();
                recomposeRef.endReplaceGroup();
            } else {
                // A null markdown or one with an empty block list falls through to the plain-text
                // branch.
                if (markdown != null && !markdown.getBlocks().isEmpty()) {
                    recomposeRef.startReplaceGroup(-746364111);
                    // The flag word re-slots this method's bits for the renderer: (bitsSet >> 6) &
                    // 14 moves markdown's 256/128 to 4/2, (bitsSet >> 9) & 896 moves
                    // onLinkLongPress's 131072/65536 to 256/128, (bitsSet >> 6) & 57344 moves
                    // onLinkHover's 1048576/524288 to 16384/8192, and 196608 fills both bits of
                    // slot six, which holds the literal true.
                    MarkdownRenderer.renderDocument(markdown, null, onLinkLongPress, null, onLinkHover, true, null, null, null, null, null, null, null, null, null, recomposeRef, ((bitsSet >> 6) & 14) | 196608 | ((bitsSet >> 9) & 896) | ((bitsSet >> 6) & 57344), 32714);
                    recomposeRef.endReplaceGroup();
                } else {
                    recomposeRef.startReplaceGroup(-746354958);
                    // Subtitle is preferred; fallbackText is used only when subtitle is null, so
                    // an empty subtitle still shows as empty text.
                    String bodyText = document.subtitle;
                    if (bodyText == null) {
                        bodyText = document.fallbackText;
                    }
                    TextComposables.Text(bodyText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeHolder) recomposeRef.consume(ComposeLocals.defaultCjLocal)).typography.labelSmall, recomposeRef, 0, 0, 131070);
                    recomposeRef.endReplaceGroup();
                }
            }
            recomposeRef.endNode();
        } else {
            recomposeRef.skipToGroupEnd();
        }
        // When the composer returns a restart scope, it stores a lambda carrying the same
        // arguments and the caller's original changed word, so an invalidated scope redraws this
        // reader on its own.
        ScopeUpdateScope scope = recomposeRef.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new NostrEventReaderLambda(document, reference, markdown, loading, onLinkClick, onLinkLongPress, onLinkHover, changed));
        }
    }

    /**
     * Unlike the reader, this method asks the composer about a slot only when the caller left that
     * slot at zero. The value 8 within a slot picks identity over equality: with changed = 8,
     * documentState is checked through changedInstance, and with 0 through changed. The remembered
     * state below is keyed on documentId.
     */
    public static final void NostrEventEmbed(DocumentState documentState, String reference, Function1 onLinkClick, Function1 onLinkLongPress, Function1 onLinkHover, Function2 onEvent, Function0 onClick, Composer recomposeRef, int changed) {
        // Reading documentId first means a null documentState throws here, before any group is
        // opened; the getClass calls below do the same for the five callbacks.
        String documentId = documentState.documentId;
        onLinkClick.getClass();
        onLinkLongPress.getClass();
        onLinkHover.getClass();
        onEvent.getClass();
        onClick.getClass();
        recomposeRef.startRestartGroup(-334756821);
        int changed2 = changed;
        if ((changed & 6) == 0) {
            changed2 |= ((changed & 8) == 0 ? recomposeRef.changed(documentState) : recomposeRef.changedInstance(documentState)) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed2 |= recomposeRef.changed(reference) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            changed2 |= recomposeRef.changedInstance(onLinkClick) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            changed2 |= recomposeRef.changedInstance(onLinkLongPress) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            changed2 |= recomposeRef.changedInstance(onLinkHover) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            changed2 |= ((changed & 262144) == 0 ? recomposeRef.changed(onEvent) : recomposeRef.changedInstance(onEvent)) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            changed2 |= recomposeRef.changedInstance(onClick) ? 1048576 : 524288;
        }
        if (recomposeRef.shouldExecute((changed2 & 599187) != 599186, changed2 & 1)) {
            Context context = (Context) recomposeRef.consume(CompositionLocals.LocalFontSize);
            androidx.compose.ui.platform.Clipboard resultHandler = (androidx.compose.ui.platform.Clipboard) recomposeRef.consume(TtsCompositionKeys.resultHandlerLocal);
            // The coroutine scope is remembered with no key, so it is kept across recompositions
            // even when documentId changes.
            Object rememberedValue = recomposeRef.rememberedValue();
            if (rememberedValue == EmptySlot.EMPTY) {
                rememberedValue = ChatSupport.rememberFlow(recomposeRef);
                recomposeRef.updateRememberedValue(rememberedValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedValue;
            // Prefix the reference with the nostr: scheme unless it already carries it
            String value = reference == null ? null : StringUtil.startsWithIgnoreCase(reference, "nostr:", true) ? reference : "nostr:" + reference;
            // This state starts as null and is recreated, not just cleared, whenever documentId
            // changes, so a value stored for one event never carries over to the next.
            boolean changedInstance = recomposeRef.changed(documentId);
            Object rememberedValue2 = recomposeRef.rememberedValue();
            if (changedInstance || rememberedValue2 == EmptySlot.EMPTY) {
                rememberedValue2 = ChatAppUtils.wrapInMutableState(null);
                recomposeRef.updateRememberedValue(rememberedValue2);
            }
            MutableState mutableState = (MutableState) rememberedValue2;
            // Second per-document state, starting at TRUE and likewise rebuilt on a documentId
            // change.
            boolean changedInstance2 = recomposeRef.changed(documentId);
            Object rememberedValue3 = recomposeRef.rememberedValue();
            if (changedInstance2 || rememberedValue3 == EmptySlot.EMPTY) {
                rememberedValue3 = ChatAppUtils.wrapInMutableState(Boolean.TRUE);
                recomposeRef.updateRememberedValue(rememberedValue3);
            }
            MutableState mutableState2 = (MutableState) rememberedValue3;
            String subtitle = documentState.subtitle;
            // The effect is rebuilt when either state object, onEvent or documentState changes.
            // For each slot the caller's word is trusted first: (changed2 & 458752) == 131072
            // means onEvent's slot says changed, and only when its 262144 bit is set is the
            // composer asked again. documentState uses the same test with 14, 4 and 8.
            boolean keysChanged = recomposeRef.changed(mutableState) | ((changed2 & 458752) == 131072 || ((changed2 & 262144) != 0 && recomposeRef.changedInstance(onEvent))) | ((changed2 & 14) == 4 || ((changed2 & 8) != 0 && recomposeRef.changedInstance(documentState))) | recomposeRef.changed(mutableState2);
            Object rememberedValue4 = recomposeRef.rememberedValue();
            if (keysChanged || rememberedValue4 == EmptySlot.EMPTY) {
                BackgroundTaskCoroutine2 effect = new BackgroundTaskCoroutine2(onEvent, documentState, mutableState, mutableState2, null);
                recomposeRef.updateRememberedValue(effect);
                rememberedValue4 = effect;
            }
            // The remembered effect is handed over together with documentId and subtitle.
            ChatSupport.observeEffect(documentId, subtitle, (Function2) rememberedValue4, recomposeRef);
            // onClick's slot moves from 1048576/524288 down to 4/2 through (changed2 >> 18) & 14,
            // and 432 sets both bits of the second and third slots. The content lambda receives
            // the prefixed value alongside the raw reference, both states, the scope, the
            // clipboard and the context read from LocalFontSize.
            ContainerSurface.show(onClick, new ContainerProperties(true, false, null, false, false, 228), ComposableLambdaFactory.E(-412144652, new NostrEventContent(documentState, reference, onLinkClick, onLinkLongPress, onLinkHover, value, onClick, mutableState, mutableState2, coroutineScope, resultHandler, context), recomposeRef), recomposeRef, ((changed2 >> 18) & 14) | 432, 0);
        } else {
            recomposeRef.skipToGroupEnd();
        }
        ScopeUpdateScope scope = recomposeRef.endRestartGroup();
        if (scope != null) {
            // Restart lambda tagged 5 receives the caller's original changed word, not changed2.
            scope.updateScope(new ComposableLambdaImpl2(documentState, reference, onLinkClick, onLinkLongPress, onLinkHover, onEvent, onClick, changed, (byte) 5));
        }
    }

    /**
     * One row holds a leading control for onClick, then the type label, which takes the remaining
     * width through a weight of 1, then the copy and open buttons. The mask 1171 is bit 0 plus the
     * low bits of the four slots, so the row may be skipped only when none of the four arguments
     * changed and bit 0 is clear.
     */
    public static final void EventActions(final DocumentState documentState, final Function0 onClick, final Function0 onCopy, final Function0 onOpen, Composer recomposeRef, final int i) {
        recomposeRef.startRestartGroup(1551424323);
        int bitsSet = i | (recomposeRef.changedInstance(documentState) ? 4 : 2) | (recomposeRef.changedInstance(onClick) ? 32 : 16) | (recomposeRef.changedInstance(onCopy) ? 256 : 128) | (recomposeRef.changedInstance(onOpen) ? 2048 : 1024);
        if (recomposeRef.shouldExecute((bitsSet & 1171) != 1170, bitsSet & 1)) {
            Modifier resolved = BuildersKt.paddingSymmetric(PaddingModifiers.fillWidth(Modifier.Companion, 1.0f), 4.0f, 4.0f);
            VerticalBias verticalBias = ColorSchemes.centerVertical;
            MeasurePolicy measurePolicy = ny7.a(Arrangement2.ARRANGEMENT, verticalBias, recomposeRef, 48);
            int compositeKey = Long.hashCode(recomposeRef.getCompositeKeyHashCode());
            CompositionLocalMap currentComposer = recomposeRef.getCurrentCompositionLocalMap();
            Modifier outerModifier = UiUtils.withComposedModifierGroup(recomposeRef, resolved);
            Constants.NODE_FACTORY.getClass();
            recomposeRef.startReusableNode();
            boolean inserting = recomposeRef.getInserting();
            if (inserting) {
                recomposeRef.createNode(ComposeKeys.NODE_CONSTRUCTOR);
            } else {
                recomposeRef.useNode();
            }
            CoroutineTimeouts.updateIfChanged(Keys.SET_MEASURE_POLICY, recomposeRef, measurePolicy);
            CoroutineTimeouts.updateIfChanged(Keys.SET_LOCAL_MAP, recomposeRef, currentComposer);
            CoroutineTimeouts.updateIfChanged(Keys.SET_COMPOSITE_HASH, recomposeRef, compositeKey);
            CoroutineTimeouts.applyEmptyUpdate(recomposeRef);
            CoroutineTimeouts.updateIfChanged(Keys.SET_MODIFIER, recomposeRef, outerModifier);
            // (bitsSet >> 3) & 14 shifts onClick's slot, 32/16, into the callee's first slot as
            // 4/2.
            eo9.h(onClick, null, false, null, null, d2b.a, recomposeRef, ((bitsSet >> 3) & 14) | 1572864, 62);
            // The label is derived from both kind and kindCode.
            String eventTypeLabel = FormattingUtils.nostrEventTypeLabel(documentState.kind, documentState.kindCode, recomposeRef);
            TextComposables.Text(eventTypeLabel, new LayoutWeightElement(1.0f, true), 0L, 0L, TextColors.Unspecified, null, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeHolder) recomposeRef.consume(ComposeLocals.defaultCjLocal)).typography.bodyLarge, recomposeRef, 1572864, 0, 131004);
            // The buttons appear only when both onCopy and onOpen are present; one null callback
            // hides both.
            if (onCopy == null || onOpen == null) {
                recomposeRef.startReplaceGroup(2088332835);
                recomposeRef.endReplaceGroup();
            } else {
                recomposeRef.startReplaceGroup(2087986875);
                // (bitsSet << 3) & 64512 lifts onCopy's 256/128 to 2048/1024 and onOpen's
                // 2048/1024 to 16384/8192, the fourth and fifth slots where ActionButtonRow.show
                // takes them.
                ActionButtonRow.show(((ThemeHolder) recomposeRef.consume(ComposeLocals.defaultCjLocal)).colors.surfaceColor, NotificationUiHelpers.getStringRes(R.string.nostr_event_copy, recomposeRef), NotificationUiHelpers.getStringRes(R.string.nostr_event_open, recomposeRef), onCopy, onOpen, null, recomposeRef, (bitsSet << 3) & 64512, 32);
                recomposeRef.endReplaceGroup();
            }
            recomposeRef.endNode();
        } else {
            recomposeRef.skipToGroupEnd();
        }
        ScopeUpdateScope scope = recomposeRef.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenContentLambda2((byte) 22, i, documentState, onClick, onCopy, onOpen));
        }
    }

    /**
     * Wraps the event body in a surface using the theme's background and surface colors. onCopy is
     * not null-checked here, while onOpen is. Ten slots are packed, and 306783379 is bit 0 plus
     * their ten low bits (306783378 when all report unchanged).
     */
    public static final void EventContentSection(final DocumentState document, final String reference, final MarkdownDocumentFfi markdown, final boolean loading, final Function1 onLinkClick, final Function1 onLinkLongPress, final Function1 onLinkHover, final Function0 onClick, final Function0 onCopy, final Function0 onOpen, Modifier modifier, Composer recomposeRef, final int changed) {
        onLinkClick.getClass();
        onLinkLongPress.getClass();
        onLinkHover.getClass();
        onOpen.getClass();
        recomposeRef.startRestartGroup(1765190122);
        int changed2 = changed | (recomposeRef.changedInstance(document) ? 4 : 2) | (recomposeRef.changed(reference) ? 32 : 16) | (recomposeRef.changed(markdown) ? 256 : 128) | (recomposeRef.changed(loading) ? 2048 : 1024) | (recomposeRef.changedInstance(onLinkClick) ? 16384 : 8192) | (recomposeRef.changedInstance(onLinkLongPress) ? 131072 : 65536) | (recomposeRef.changedInstance(onLinkHover) ? 1048576 : 524288) | (recomposeRef.changedInstance(onClick) ? 8388608 : 4194304) | (recomposeRef.changedInstance(onCopy) ? 67108864 : 33554432) | (recomposeRef.changedInstance(onOpen) ? 536870912 : 268435456);
        Modifier rightModifier;
        if (recomposeRef.shouldExecute((306783379 & changed2) != 306783378, changed2 & 1)) {
            Modifier right = PaddingModifiers.defaultChain;
            SurfaceBox2.Surface(right, null, ((ThemeHolder) recomposeRef.consume(ComposeLocals.defaultCjLocal)).colors.backgroundColor, ((ThemeHolder) recomposeRef.consume(ComposeLocals.defaultCjLocal)).colors.surfaceColor, 0.0f, 0.0f, null, ComposableLambdaFactory.E(1952680495, new NostrEventBody(document, onOpen, onClick, onCopy, reference, markdown, loading, onLinkClick, onLinkLongPress, onLinkHover), recomposeRef), recomposeRef, 12582912, 114);
            // After a run the restart receives e36.X as the modifier; after a skip it keeps the
            // caller's modifier.
            rightModifier = e36.X;
        } else {
            recomposeRef.skipToGroupEnd();
            rightModifier = modifier;
        }
        ScopeUpdateScope scope = recomposeRef.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new NostrEventSection(document, reference, markdown, loading, onLinkClick, onLinkLongPress, onLinkHover, onClick, onCopy, onOpen, rightModifier, changed));
        }
    }

    /**
     * With a single argument the mask is 3, bits 0 and 1, so the body may be skipped only when
     * onRetry's slot reads 2 and bit 0 is clear. A caller that already filled the slot keeps its
     * own value.
     */
    public static final void VideoPlaybackError(final Function0 onRetry, Composer recomposeRef, final int changed) {
        recomposeRef.startRestartGroup(1683415190);
        int changed2 = (changed & 6) == 0 ? changed | (recomposeRef.changedInstance(onRetry) ? 4 : 2) : changed;
        if (recomposeRef.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
            Modifier resolved = BuildersKt.paddingAll(Modifier.Companion, 24.0f);
            // Padding of 24 comes first, then withShadow in the base color at 0.78 alpha with the
            // medium shape, then 20 more padding, so the outer 24 lies outside the drawn area and
            // the 20 inside it.
            Modifier shadowModifier = BuildersKt.paddingAll(ComposeMath.withShadow(resolved, ColorUtils.withAlpha(ColorUtils.BASE, 0.78f), ((ThemeHolder) recomposeRef.consume(ComposeLocals.defaultCjLocal)).shapes.medium), 20.0f);
            MeasurePolicy measurePolicy = ColorProvider.column(Arrangement2.spacedBy(8.0f), ColorSchemes.startHorizontal, recomposeRef, 54);
            int compositeKey = Long.hashCode(recomposeRef.getCompositeKeyHashCode());
            CompositionLocalMap currentComposer = recomposeRef.getCurrentCompositionLocalMap();
            Modifier outerModifier = UiUtils.withComposedModifierGroup(recomposeRef, shadowModifier);
            Constants.NODE_FACTORY.getClass();
            recomposeRef.startReusableNode();
            boolean inserting = recomposeRef.getInserting();
            if (inserting) {
                recomposeRef.createNode(ComposeKeys.NODE_CONSTRUCTOR);
            } else {
                recomposeRef.useNode();
            }
            CoroutineTimeouts.updateIfChanged(Keys.SET_MEASURE_POLICY, recomposeRef, measurePolicy);
            CoroutineTimeouts.updateIfChanged(Keys.SET_LOCAL_MAP, recomposeRef, currentComposer);
            CoroutineTimeouts.updateIfChanged(Keys.SET_COMPOSITE_HASH, recomposeRef, compositeKey);
            CoroutineTimeouts.applyEmptyUpdate(recomposeRef);
            CoroutineTimeouts.updateIfChanged(Keys.SET_MODIFIER, recomposeRef, outerModifier);
            TextComposables.Text(NotificationUiHelpers.getStringRes(R.string.nostr_video_playback_failed, recomposeRef), null, ColorUtils.ERROR, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeHolder) recomposeRef.consume(ComposeLocals.defaultCjLocal)).typography.labelSmall, recomposeRef, 384, 0, 131066);
            // (changed2 & 14) passes onRetry's own slot straight through, and 805306368 sets both
            // bits of the tenth slot.
            sma.d(onRetry, null, false, null, null, null, d2b.c, recomposeRef, (changed2 & 14) | 805306368, 510);
            recomposeRef.endNode();
        } else {
            recomposeRef.skipToGroupEnd();
        }
        ScopeUpdateScope scope = recomposeRef.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentComposable(onRetry, changed, (byte) 1));
        }
    }

    /**
     * The url and onDismiss are null-checked up front. mediaType may be null, in which case
     * setMimeType receives null and the media item carries no MIME type.
     */
    public static final void VideoPlayer(final String url, final String mediaType, final Function0 onDismiss, Composer recomposeRef, int changed) {
        url.getClass();
        onDismiss.getClass();
        recomposeRef.startRestartGroup(127824994);
        int i = changed | (recomposeRef.changed(url) ? 4 : 2) | (recomposeRef.changed(mediaType) ? 32 : 16) | (recomposeRef.changedInstance(onDismiss) ? 256 : 128);
        if (recomposeRef.shouldExecute((i & 147) != 146, i & 1)) {
            // i2 is url's slot. The flag is reset to FALSE when that slot reads exactly 4, so a
            // url reported as changed clears a previous TRUE.
            int i2 = i & 14;
            Object rememberedValue = recomposeRef.rememberedValue();
            if (i2 == 4 || rememberedValue == EmptySlot.EMPTY) {
                rememberedValue = ChatAppUtils.wrapInMutableState(Boolean.FALSE);
                recomposeRef.updateRememberedValue(rememberedValue);
            }
            MutableState mutableState2 = (MutableState) rememberedValue;
            boolean stateChanged = recomposeRef.changed(mutableState2);
            Object rememberedProvider = recomposeRef.rememberedValue();
            if (stateChanged || rememberedProvider == EmptySlot.EMPTY) {
                // Provider over the flag, rebuilt only when the state object itself changes; the
                // player listener below holds it.
                rememberedProvider = new StateProvider(mutableState2, (byte) 8);
                recomposeRef.updateRememberedValue(rememberedProvider);
            }
            Function0 stateProvider = (Function0) rememberedProvider;
            Context context = (Context) recomposeRef.consume(CompositionLocals.LocalFontSize);
            LifecycleOwner lifecycleOwner = (LifecycleOwner) recomposeRef.consume(u75.a);
            // For each key the slot decides first: 4 rebuilds, 2 or 6 keep, and only an unset slot
            // asks the composer. For url, (i2 ^ 6) > 4 holds only for i2 = 0 (0 ^ 6 = 6), while 2,
            // 4 and 6 give 4, 2 and 0. mediaType repeats the test with 112, 48 and 32.
            boolean changedInstance = ((((i2 ^ 6) > 4 && recomposeRef.changed(url)) || (i & 6) == 4)) | ((((i & 112) ^ 48) > 32 && recomposeRef.changed(mediaType)) || (i & 48) == 32);
            Object rememberedValue2 = recomposeRef.rememberedValue();
            if (changedInstance || rememberedValue2 == EmptySlot.EMPTY) {
                // The player is rebuilt whenever the url or the media type changes
                ExoPlayer.Builder playerBuilder = new ExoPlayer.Builder(context);
                // Media is fetched through OkHttp using the client held by textStyle, and formats
                // are probed by the default extractors.
                DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(new OkHttpDataSource.Factory((OkHttpClient) textStyle.getValue()), new DefaultExtractorsFactory());
                playerBuilder.setMediaSourceFactory(mediaSourceFactory);
                ExoPlayer player = playerBuilder.build();
                rememberedValue2 = player;
                // The true flag makes the player request and give up audio focus by itself
                // according to these attributes.
                player.setAudioAttributes(NostrEventReaderKt.spacing, true);
                // The listener is registered before the media item is set and holds the provider
                // built above.
                final ActionForwarder actionForwarder = new ActionForwarder(stateProvider);
                player.addListener(actionForwarder);
                MediaItem.Builder itemBuilder = new MediaItem.Builder();

                // Uri.parse accepts any string without validating it.
                Uri media = Uri.parse(url);
                String id = null;
                if (mediaType != null) {
                    id = mediaType;
                }
                android.net.Uri mediaUri;
                if (media != null) {
                    mediaUri = media;
                    itemBuilder.setUri(mediaUri).setMimeType(id);
                }
                // Only the media item is set in this block; nothing here calls prepare or play.
                player.setMediaItem(itemBuilder.build());
                recomposeRef.updateRememberedValue(rememberedValue2);
            }
            ExoPlayer exoPlayer = (ExoPlayer) rememberedValue2;
            exoPlayer.getClass();
            // The view factory, the lifecycle observer and the disposable task are each keyed on
            // the player instance, so a rebuilt player replaces all three.
            boolean changedInstance2 = recomposeRef.changedInstance(exoPlayer);
            Object rememberedValue3 = recomposeRef.rememberedValue();
            if (changedInstance2 || rememberedValue3 == EmptySlot.EMPTY) {
                rememberedValue3 = new PlayerViewFactory(exoPlayer, (byte) 2);
                recomposeRef.updateRememberedValue(rememberedValue3);
            }
            ChatSupport.attachPlayer(exoPlayer, (Function1) rememberedValue3, recomposeRef);
            // The lifecycle observer is also keyed on lifecycleOwner, so a new owner alone
            // rebuilds it.
            boolean changedInstance3 = recomposeRef.changedInstance(exoPlayer) | recomposeRef.changedInstance(lifecycleOwner);
            Object rememberedValue4 = recomposeRef.rememberedValue();
            if (changedInstance3 || rememberedValue4 == EmptySlot.EMPTY) {
                rememberedValue4 = new MultiCaseFunction2(lifecycleOwner, exoPlayer, (byte) 12);
                recomposeRef.updateRememberedValue(rememberedValue4);
            }
            ChatSupport.observeLifecycle(lifecycleOwner, exoPlayer, (Function1) rememberedValue4, recomposeRef);
            boolean changedInstance4 = recomposeRef.changedInstance(exoPlayer);
            Object rememberedValue5 = recomposeRef.rememberedValue();
            if (changedInstance4 || rememberedValue5 == EmptySlot.EMPTY) {
                rememberedValue5 = new BackgroundTask(exoPlayer, null, (byte) 12);
                recomposeRef.updateRememberedValue(rememberedValue5);
            }
            // The disposable effect receives the player together with the background task built
            // for it.
            ChatSupport.disposable((Function2) rememberedValue5, recomposeRef, exoPlayer);

            // (i >> 6) & 14 moves onDismiss's 256/128 into the first slot; the content lambda
            // tagged 5 gets the player, the flag and onDismiss.
            ContainerSurface.show(onDismiss, new ContainerProperties(true, false, null, false, false, 228), ComposableLambdaFactory.E(119887787, new SettingsScreenLambda(exoPlayer, mutableState2, onDismiss, (byte) 5), recomposeRef), recomposeRef, ((i >> 6) & 14) | 432, 0);
        } else {
            recomposeRef.skipToGroupEnd();
        }
        ScopeUpdateScope scope = recomposeRef.endRestartGroup();
        if (scope != null) {
            // Restart lambda tagged 6 holds url, mediaType, onDismiss and the caller's changed
            // word.
            scope.updateScope(new SettingsScreenLambda(url, mediaType, onDismiss, changed, (byte) 6));
        }
    }

    /**
     * Stacks the player view, an optional error overlay and a thumbnail control in a box drawn
     * with withShadow in the base color. The view factory is keyed on the player instance, while
     * the converter below is remembered once with no key. The mask 1171 covers bit 0 and the low
     * bits of the four slots.
     */
    public static final void VideoPlayerContainer(final ExoPlayer player, final boolean showError, final Function0 onRetry, final Function0 onThumbnailClicked, Composer recomposeRef, final int i) {
        recomposeRef.startRestartGroup(1164122604);
        int bitsSet = i | (recomposeRef.changedInstance(player) ? 4 : 2) | (recomposeRef.changed(showError) ? 32 : 16) | (recomposeRef.changedInstance(onRetry) ? 256 : 128) | (recomposeRef.changedInstance(onThumbnailClicked) ? 2048 : 1024);
        if (recomposeRef.shouldExecute((bitsSet & 1171) != 1170, bitsSet & 1)) {
            Modifier fillModifier = PaddingModifiers.defaultChain;
            Modifier boxModifier = ComposeMath.withShadow(fillModifier, ColorUtils.BASE, SqlExecutor.DEFAULT_SHADOW);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(ColorSchemes.elevated, false);
            int compositeKey = Long.hashCode(recomposeRef.getCompositeKeyHashCode());
            CompositionLocalMap currentComposer = recomposeRef.getCurrentCompositionLocalMap();
            Modifier outerModifier = UiUtils.withComposedModifierGroup(recomposeRef, boxModifier);
            Constants.NODE_FACTORY.getClass();
            recomposeRef.startReusableNode();
            boolean inserting = recomposeRef.getInserting();
            if (inserting) {
                recomposeRef.createNode(ComposeKeys.NODE_CONSTRUCTOR);
            } else {
                recomposeRef.useNode();
            }
            CoroutineTimeouts.updateIfChanged(Keys.SET_MEASURE_POLICY, recomposeRef, measurePolicy);
            CoroutineTimeouts.updateIfChanged(Keys.SET_LOCAL_MAP, recomposeRef, currentComposer);
            CoroutineTimeouts.updateIfChanged(Keys.SET_COMPOSITE_HASH, recomposeRef, compositeKey);
            CoroutineTimeouts.applyEmptyUpdate(recomposeRef);
            CoroutineTimeouts.updateIfChanged(Keys.SET_MODIFIER, recomposeRef, outerModifier);
            boolean playerChanged = recomposeRef.changedInstance(player);
            Object rememberedFactory = recomposeRef.rememberedValue();
            if (playerChanged || rememberedFactory == EmptySlot.EMPTY) {
                rememberedFactory = new PlayerViewFactory(player, (byte) 1);
                recomposeRef.updateRememberedValue(rememberedFactory);
            }
            Function1 viewFactory = (Function1) rememberedFactory;
            Object rememberedValue = recomposeRef.rememberedValue();
            if (rememberedValue == EmptySlot.EMPTY) {
                rememberedValue = new MessageValueConverter((byte) 28);
                recomposeRef.updateRememberedValue(rememberedValue);
            }
            PermissionInstallUtils.InstallPrompt(viewFactory, fillModifier, (Function1) rememberedValue, null, recomposeRef, 3120, 20);
            // Both branches open a replace group with distinct keys and share the endReplaceGroup
            // after them, so showing or hiding the overlay swaps groups. (bitsSet >> 6) & 14 hands
            // onRetry's 256/128 to the callee as 4/2.
            if (showError) {
                recomposeRef.startReplaceGroup(601057268);
                VideoPlaybackError(onRetry, recomposeRef, (bitsSet >> 6) & 14);
            } else {
                recomposeRef.startReplaceGroup(1452938800);
            }
            recomposeRef.endReplaceGroup();
            Alignment boxModifierAlignment = ColorSchemes.centerStart;
            // The thumbnail control is aligned to centerStart with 8 of padding, and (bitsSet >>
            // 9) & 14 moves onThumbnailClicked's 2048/1024 into the first slot.
            eo9.h(onThumbnailClicked, BuildersKt.paddingAll(eo9.h0(sq0.a.align(Modifier.Companion, boxModifierAlignment), eo9.k), 8.0f), false, null, null, d2b.b, recomposeRef, ((bitsSet >> 9) & 14) | 1572864, 60);
            recomposeRef.endNode();
        } else {
            recomposeRef.skipToGroupEnd();
        }
        ScopeUpdateScope scope = recomposeRef.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AccountRowWrapper(player, showError, onRetry, onThumbnailClicked, i, (byte) 12));
        }
    }

    /** VideoPlayer under the name its restart (SettingsScreenLambda 6) calls it by. */
    public static final void playerMessage(String url, String mediaType, Function0 onDismiss, Composer composer, int changed) {
        VideoPlayer(url, mediaType, onDismiss, composer, changed);
    }

    /** VideoPlayerContainer under the name the player dialog's content (SettingsScreenLambda 5) calls it by. */
    public static final void playerControls(ExoPlayer player, boolean showError, Function0 onRetry, Function0 onThumbnailClicked, Composer composer, int changed) {
        VideoPlayerContainer(player, showError, onRetry, onThumbnailClicked, composer, changed);
    }
}
