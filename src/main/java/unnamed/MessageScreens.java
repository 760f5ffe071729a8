/*
 * Compose UI for chat messages: a full-screen message body, a message bubble shown through a
 * dialog, a section header row, and a message-info dialog, plus a helper that widens a packed text
 * range. Every composable here follows the same restart pattern. It packs a 3-bit slot per
 * argument into a changed mask, runs its body only when some slot reads changed or bit 0 is set,
 * and otherwise skips to the group end. Finally it hands the returned recompose scope an object
 * holding the same arguments, so Compose can call it again later.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import android.content.res.Configuration;
import android.os.LocaleList;

import dev.ipf.marmotkit.AppMessageRecordFfi;
import dev.ipf.marmotkit.MarkdownDocumentFfi;
import dev.ipf.whitenoise.android.R;

import java.time.ZoneId;
import java.util.Locale;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.BoxKt;

public abstract class MessageScreens {
    public static ImageVector cachedIcon;
    /**
     * A composable lambda with a fixed key, built from CacheKeyFactory kind 19.
     */
    public static final ComposableLambdaImpl cache;

    static {
        new ComposableLambdaImpl(2075817209, false, new CacheKeyFactory((byte) 18));
        cache = new ComposableLambdaImpl(-358046007, false, new CacheKeyFactory((byte) 19));
    }

    /**
     * Renders the markdown and its parsed document inside a top-start Box tagged
     * "message-full-screen-body", using a theme that is remembered for each markdown and document
     * pair. When that theme is active, the body goes through OverlayContainer with the theme's
     * overlay state; otherwise the body lambda is invoked directly.
     */
    public static final void showFullScreenMessage(final String markdown, final MarkdownDocumentFfi parsedDoc, final Function1 onOpenShareAsQr, final Function1 onCopyText, final Function1 onReplyQuote, final Function1 onRequestPopup, final ThemeHolder2 theme, Modifier modifier, Composer composer, final int i) {
        composer.startRestartGroup(-1132495400);
        // Each argument owns a 3-bit slot starting at bit 1: the middle bit means changed and the
        // low bit means same. For example, a changed markdown adds 4 instead of 2, and an
        // unchanged parsedDoc adds 16.
        int i3 = i | (composer.changed(markdown) ? 4 : 2) | (composer.changed(parsedDoc) ? 32 : 16)
                | (composer.changedInstance(onOpenShareAsQr) ? 256 : 128) | (composer.changedInstance(onCopyText) ? 2048 : 1024)
                | (composer.changedInstance(onReplyQuote) ? 16384 : 8192) | (composer.changedInstance(onRequestPopup) ? 131072 : 65536)
                | (composer.changedInstance(theme) ? 1048576 : 524288);
        // 4793491 keeps bit 0 plus the "same" bit of eight slots, bits 1 to 22; the eighth slot is
        // the modifier's, which comes only from i. The body is skipped only when all eight read
        // same and bit 0 is clear. If markdown alone changed, bit 1 is missing and the comparison
        // fails, so the body runs.
        if (composer.shouldExecute((4793491 & i3) != 4793490, i3 & 1)) {
            // The remembered key changes with the markdown text or the parsed document.
            int keyChanged = ((i3 & 0x70) == 32 ? 1 : 0) | ((i3 & 14) == 4 ? 1 : 0);
            Object thin = composer.rememberedValue();
            Object empty = EmptySlot.empty;
            // A new Object is stored when either input changed or the slot is still empty on first
            // composition. As a result, rememberTheme receives a new key identity exactly in those
            // cases.
            if (keyChanged != 0 || thin == empty) {
                thin = new Object();
                composer.updateRememberedValue(thin);
            }
            ThemeHolder2 themeFinal = ThemeModifiers.rememberTheme(thin, theme, composer, 0);
            ComposableLambdaImpl composableLambdaE = ComposableLambdaFactory.composableLambda(1313488503, new FullScreenBodyContent(parsedDoc, markdown, themeFinal, onOpenShareAsQr, onCopyText, onReplyQuote, onRequestPopup), composer);
            Modifier modifierWithTag = ChatSupport.withTag(modifier, "message-full-screen-body");
            boolean changed = composer.changedInstance(themeFinal);
            Object objQ = composer.rememberedValue();
            // The ThemeStateCallback is remembered for each themeFinal instance, so applyTheme
            // gets the same Function1 until the theme object changes.
            if (changed || objQ == empty) {
                objQ = new ThemeStateCallback(themeFinal, (byte) 25);
                composer.updateRememberedValue(objQ);
            }
            Modifier modifier2 = ThemeModifiers.applyTheme(modifierWithTag, themeFinal, (Function1) objQ, composer, 64);
            // The Box's measure policy uses top-start alignment and does not propagate minimum
            // constraints to the content.
            MeasurePolicy measurePolicyC = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.topStart, false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMapL = composer.getCurrentCompositionLocalMap();
            Modifier modifierC = UiUtils.withComposedModifierGroup(composer, modifier2);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            // A layout node is created only while inserting; on recomposition the existing node is
            // reused and its setters run only for values that changed.
            if (composer.getInserting()) {
                composer.createNode(NodeConstructors.layoutNode);
            } else {
                composer.useNode();
            }
            CoroutineTimeouts.updateIfChanged(NodeSetters.setMeasurePolicy, composer, measurePolicyC);
            CoroutineTimeouts.updateIfChanged(NodeSetters.setCompositionLocals, composer, compositionLocalMapL);
            Integer numValueOf = hashCode;
            CoroutineTimeouts.updateIfChanged(NodeSetters.setCompositeKeyHash, composer, numValueOf);
            CoroutineTimeouts.applyEmptyUpdate(composer);
            CoroutineTimeouts.updateIfChanged(NodeSetters.setModifier, composer, modifierC);
            // The two branches use different replace-group keys, so switching between overlay and
            // plain rendering replaces that group's slots instead of mixing them.
            if (themeFinal.isActive()) {
                composer.startReplaceGroup(-1856223366);
                OverlayState overlayState = themeFinal.overlayState;
                ComposableLambdaImpl composableLambdaE2 = ComposableLambdaFactory.composableLambda(-283232269, new WrappedContent(composableLambdaE, (byte) 9), composer);
                Wrapper2 wrapper2 = OverlayState.defaults;
                OverlayContainer.render(overlayState, null, composableLambdaE2, composer, 392, 2);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1856102993);
                composableLambdaE.invoke(composer, 6);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScopeU = composer.endRestartGroup();
        // The scope is present only when this group can be recomposed. It receives the original
        // arguments and i, so a rerun repeats this call with the same inputs.
        if (recomposeScopeU != null) {
            recomposeScopeU.updateScope(new DispatchingComposable(markdown, parsedDoc, onOpenShareAsQr, onCopyText, onReplyQuote, onRequestPopup, theme, modifier, i, (byte) 5));
        }
    }

    /**
     * Builds the bubble body from the message fields, flags and callbacks, using a theme keyed on
     * the preview text and parsed document. It then shows that body through
     * MotionDurationScale.dialog, with onToggleReaction as the first argument.
     */
    public static final void showMessageBubble(final String id, final String chatId, final String body, final String previewText, final MarkdownDocumentFfi parsedDoc, final Function1 onOpenShareAsQr, final Function1 onCopyText, final Function1 onReplyQuote, final Function1 onRequestPopup, final String deliveryState, final boolean z, final DeliveryStatus deliveryStatus, final boolean z2, final boolean z3, final boolean z4, final Function0 beginReplyGesture, final Function0 onSelect, final Function0 onOpenImageGallery, final Function0 onOpenMessageInfo, final Function0 onToggleReaction, final ComposableLambdaImpl parsedText, Composer composer, final int i) {
        composer.startRestartGroup(-816558104);
        // flags holds ten slots, for id through deliveryState, at bits 1 to 30, with bit 0 taken
        // from i. The rest of the arguments start again at bit 1 in flags2.
        int flags = i | (composer.changed(id) ? 4 : 2) | (composer.changed(chatId) ? 32 : 16)
                | (composer.changed(body) ? 256 : 128) | (composer.changed(previewText) ? 2048 : 1024)
                | (composer.changed(parsedDoc) ? 16384 : 8192);
        flags |= composer.changedInstance(onOpenShareAsQr) ? 131072 : 65536;
        flags |= composer.changedInstance(onCopyText) ? 1048576 : 524288;
        flags |= composer.changedInstance(onReplyQuote) ? 8388608 : 4194304;
        flags |= composer.changedInstance(onRequestPopup) ? 67108864 : 33554432;
        flags |= composer.changed(deliveryState) ? 536870912 : 268435456;
        // deliveryStatus is compared by ordinal, so only its position in the enum affects the
        // mask. flags2 does not include i, so its bit 0 is always clear.
        int flags2 = (composer.changed(z) ? 4 : 2) | (composer.changed(deliveryStatus.ordinal()) ? 32 : 16)
                | (composer.changed(z2) ? 256 : 128) | (composer.changed(z3) ? 2048 : 1024)
                | (composer.changed(z4) ? 16384 : 8192) | (composer.changedInstance(beginReplyGesture) ? 131072 : 65536)
                | (composer.changedInstance(onSelect) ? 1048576 : 524288)
                | (composer.changedInstance(onOpenImageGallery) ? 8388608 : 4194304)
                | (composer.changedInstance(onOpenMessageInfo) ? 67108864 : 33554432)
                | (composer.changedInstance(onToggleReaction) ? 536870912 : 268435456);
        // 0x12492493 keeps bit 0 and the "same" bit of all ten slots, and 306783378 is the same
        // value without bit 0. The body runs if either mask has a changed slot, or if bit 0 of
        // flags is set.
        if (composer.shouldExecute((flags & 0x12492493) != 306783378 || (flags2 & 0x12492493) != 306783378, flags & 1)) {
            // The remembered key changes with the preview text or the parsed document.
            int keyChanged = ((flags & 0x1c00) == 2048 ? 1 : 0) | ((flags & 0xe000) == 16384 ? 1 : 0);
            Object objQ = composer.rememberedValue();
            // The bits tested just above are previewText's slot (bits 10 to 12, changed at 2048)
            // and parsedDoc's slot (bits 13 to 15, changed at 16384). A new key object is stored
            // when either reads changed, or on first composition.
            if (keyChanged != 0 || objQ == EmptySlot.empty) {
                objQ = new Object();
                composer.updateRememberedValue(objQ);
            }
            // No caller theme is given here, so the theme depends only on the remembered key.
            ThemeHolder2 theme = ThemeModifiers.rememberTheme(objQ, null, composer, 0);
            DialogOptions dialogOptions = new DialogOptions(false, false, null, false, false, 230);
            ComposableLambdaImpl composableLambdaE = ComposableLambdaFactory.composableLambda(1684406015, new BubbleContent(theme, onToggleReaction, parsedText, id, chatId, body, deliveryState, z, deliveryStatus, z2, beginReplyGesture, z3, onSelect, onOpenImageGallery, z4, onOpenMessageInfo, previewText, parsedDoc, onOpenShareAsQr, onCopyText, onReplyQuote, onRequestPopup), composer);
            // Shifting flags2 right by 27 and masking with 14 moves onToggleReaction's slot (bits
            // 28 to 30) into bits 1 to 3, the dialog's first slot, where onToggleReaction is
            // passed. For example, changed bit 29 becomes 4.
            MotionDurationScale.dialog(onToggleReaction, dialogOptions, composableLambdaE, composer, ((flags2 >> 27) & 14) | 432, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScopeU = composer.endRestartGroup();
        if (recomposeScopeU != null) {
            recomposeScopeU.updateScope(new MessageBubbleRecompose(id, chatId, body, previewText, parsedDoc, onOpenShareAsQr, onCopyText, onReplyQuote, onRequestPopup, deliveryState, z, deliveryStatus, z2, z3, z4, beginReplyGesture, onSelect, onOpenImageGallery, onOpenMessageInfo, onToggleReaction, parsedText, i));
        }
    }

    /** An anchor row (ComposeLambda2 kind 1 restarts it): AnchorRows.anchorItem; bit 8 of defaults leaves extra out. */
    public static final void AnchorItem(String content, String label, Function0 onJump, String extra, Composer composer, int changed, int defaults) {
        AnchorRows.anchorItem(content, label, onJump, extra, composer, changed, defaults);
    }

    /**
     * Boxes the flag into the state, so readers of mutableState2 observe a Boolean.
     */
    public static final void setStateValue(MutableState mutableState2, boolean z) {
        mutableState2.setValue(Boolean.valueOf(z));
    }

    /**
     * Draws a full-width row holding a weighted column with the title and trailing texts. When a
     * click action is present, the row is clickable and ends in a chevron icon. In i2, bit 4 marks
     * function0 as defaulted and bit 8 marks str as defaulted; either one then becomes null.
     */
    public static final void showSectionHeader(final String title, final String trailing, final Function0 function0, final String str, Composer composer, final int i, final int i2) {
        composer.startRestartGroup(-1134310229);
        int mask = i | (composer.changed(title) ? 4 : 2) | (composer.changed(trailing) ? 32 : 16);
        int clickDefault = i2 & 4;
        Function0 function02;
        if (clickDefault != 0) {
            // Setting both bits of the slot (384) makes the skip test read a defaulted argument as
            // unchanged.
            mask |= 384;
            function02 = function0;
        } else {
            function02 = function0;
            mask |= composer.changedInstance(function0) ? 256 : 128;
        }
        int labelDefault = i2 & 8;
        String str2;
        if (labelDefault != 0) {
            mask |= 3072;
            str2 = str;
        } else {
            str2 = str;
            mask |= composer.changed(str) ? 2048 : 1024;
        }
        // 1171 keeps bit 0 and the "same" bit of the four slots (title, trailing, function0, str).
        // The body is skipped only when bit 0 is clear and all four read same.
        if (composer.shouldExecute((mask & 1171) != 1170, mask & 1)) {
            // Defaults are substituted only when the body runs. On a skip, the passed values stay
            // and flow into the recompose object unchanged.
            if (clickDefault != 0) {
                function02 = null;
            }
            if (labelDefault != 0) {
                str2 = null;
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifierF;
            // With a click action, the full-width row becomes clickable, receiving str2 and
            // function02; without one, it only fills the width.
            if (function02 != null) {
                modifierF = ComposeUnits.clickable(PaddingModifiers.fillMaxWidth(modifierCompanion, 1.0F), false, str2, fx7.box(0), function02, 9);
            } else {
                modifierF = PaddingModifiers.fillMaxWidth(modifierCompanion, 1.0F);
            }
            Modifier modifierE0 = BuildersKt.padding(modifierF, 0.0F, 4.0F, 1);
            VerticalBias verticalBias = Alignments.centerVertically;
            // The row places children from the start and centers them vertically.
            MeasurePolicy rowPolicy = LayoutKt.rowMeasurePolicy(Arrangement2.horizontalStart, verticalBias, composer, 48);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMapL = composer.getCurrentCompositionLocalMap();
            Modifier modifierC = UiUtils.withComposedModifierGroup(composer, modifierE0);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = NodeConstructors.layoutNode;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
            CoroutineTimeouts.updateIfChanged(setMeasurePolicy, composer, rowPolicy);
            Function2 setCompositionLocals = NodeSetters.setCompositionLocals;
            CoroutineTimeouts.updateIfChanged(setCompositionLocals, composer, compositionLocalMapL);
            Integer numValueOf = hashCode;
            Function2 setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
            CoroutineTimeouts.updateIfChanged(setCompositeKeyHash, composer, numValueOf);
            CoroutineTimeouts.applyEmptyUpdate(composer);
            Function2 setModifier = NodeSetters.setModifier;
            CoroutineTimeouts.updateIfChanged(setModifier, composer, modifierC);
            // Weight 1 with fill lets the column take the row's remaining width, which keeps the
            // optional chevron at the row's end.
            LayoutWeightElement weightModifier = new LayoutWeightElement(1.0F, true);
            MeasurePolicy columnPolicy = ShapeFactory.columnMeasurePolicy(Arrangement2.top, Alignments.start, composer, 0);
            int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMapL2 = composer.getCurrentCompositionLocalMap();
            Modifier modifierC2 = UiUtils.withComposedModifierGroup(composer, weightModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            CoroutineTimeouts.updateIfChanged(setMeasurePolicy, composer, columnPolicy);
            CoroutineTimeouts.updateIfChanged(setCompositionLocals, composer, compositionLocalMapL2);
            NodeHelpers.setCompositeKeyHash(hashCode2, composer, setCompositeKeyHash, composer);
            CoroutineTimeouts.updateIfChanged(setModifier, composer, modifierC2);
            ProvidableCompositionLocal themeLocal = ComposeLocals.defaultCjLocal;
            TextStyle titleStyle = ((ThemeHolder) composer.consume(themeLocal)).typography.titleStyle;
            // Shifting the mask right by 0 and masking with 14 passes title's slot (bits 1 to 3)
            // as the text call's first slot. The next call shifts by 3 to do the same for
            // trailing's slot (bits 4 to 6).
            TextComposables.text(title, null, ((ThemeHolder) composer.consume(themeLocal)).colors.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, mask & 14, 0, 131066);
            TextComposables.text(trailing, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeHolder) composer.consume(themeLocal)).typography.bodyStyle, composer, (mask >> 3) & 14, 0, 131070);
            // This endNode closes the column; the icon is then emitted into the row, which is
            // closed by the last endNode.
            composer.endNode();
            // The icon branch and the empty branch use different group keys, so toggling the click
            // action swaps the group cleanly.
            if (function02 != null) {
                composer.startReplaceGroup(300686278);
                IconComposables.icon(TimelineFormats.chevronIcon(), null, PaddingModifiers.size(modifierCompanion, 18.0F), ((ThemeHolder) composer.consume(themeLocal)).colors.secondaryText, composer, 432, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(300921723);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScopeU = composer.endRestartGroup();
        if (recomposeScopeU != null) {
            // The recompose object receives function02 and str2 after default substitution,
            // together with the original i and i2.
            recomposeScopeU.updateScope(new SectionHeaderRecompose(title, trailing, function02, str2, i, i2));
        }
    }

    /**
     * Shows an info dialog for one message, with its status label, a timestamp label and a
     * formatted time. It can also show a separate recorded time and shortened identifiers. The
     * locale and zone used for formatting are remembered in slots.
     */
    public static final void showMessageInfo(final AppMessageRecordFfi message, final DeliveryStatus status, final boolean z, final String pendingId, final String str, final Function0 onDismiss, final Function1 onCopyClicked, Composer composer, final int i) {
        composer.startRestartGroup(1255010529);
        int mask = i | (composer.changed(message) ? 4 : 2) | (composer.changed(status.ordinal()) ? 32 : 16)
                | (composer.changed(z) ? 256 : 128) | (composer.changed(pendingId) ? 2048 : 1024)
                | (composer.changed(str) ? 16384 : 8192) | (composer.changedInstance(onDismiss) ? 131072 : 65536)
                | (composer.changedInstance(onCopyClicked) ? 1048576 : 524288);
        // 599187 keeps bit 0 and the "same" bit of the seven argument slots, from message to
        // onCopyClicked.
        if (composer.shouldExecute((mask & 599187) != 599186, mask & 1)) {
            Configuration configuration = (Configuration) composer.consume(AndroidLocals.localConfiguration);
            boolean configurationChanged = composer.changed(configuration);
            Object objQ = composer.rememberedValue();
            Object empty = EmptySlot.empty;
            // The locale is recomputed whenever the configuration changes. It is the first entry
            // from the configuration's locale list, falling back to Locale.getDefault() when
            // getLocale(0) returns null.
            if (configurationChanged || objQ == empty) {
                LocaleList systemLocales = configuration.getLocales();
                Locale firstMatch = new AppLocales(new v85(systemLocales)).getLocale(0);
                objQ = firstMatch == null ? Locale.getDefault() : firstMatch;
                composer.updateRememberedValue(objQ);
            }
            Locale locale = (Locale) objQ;
            Object objQ2 = composer.rememberedValue();
            // The zone is read once, when the slot is empty, and is reused on every recomposition
            // after that.
            if (objQ2 == empty) {
                objQ2 = ZoneId.systemDefault();
                composer.updateRememberedValue(objQ2);
            }
            ZoneId zoneId = (ZoneId) objQ2;
            String strR0 = NotificationUiHelpers.stringResource(R.string.message_status_pending, composer);
            String strR02 = NotificationUiHelpers.stringResource(R.string.message_status_sent, composer);
            String strR03 = NotificationUiHelpers.stringResource(R.string.message_status_received, composer);
            String strR04 = NotificationUiHelpers.stringResource(R.string.message_status_failed, composer);
            String strR05 = NotificationUiHelpers.stringResource(R.string.message_status_streaming, composer);
            // The status label is chosen by ordinal: 0 keeps the received label, 1 is pending, 2
            // is sent, 3 is failed and 4 is streaming.
            switch (status.ordinal()) {
                case 0:
                    break;
                case 1:
                    strR03 = strR0;
                    break;
                case 2:
                    strR03 = strR02;
                    break;
                case 3:
                    strR03 = strR04;
                    break;
                case 4:
                    strR03 = strR05;
                    break;
                default:
                    UnreachableHandler.unreachable();
                    return;
            }
            String strR06;
            // The timestamp label is "received at" for ordinals 0 and 4, "created at" for 1 and 3,
            // and "sent at" for 2. Each label is read inside a group whose key matches its
            // resource.
            switch (status.ordinal()) {
                case 0:
                    strR06 = GroupedResources.stringInGroup(composer, -820648622, R.string.message_info_received_at, composer, false);
                    break;
                case 1:
                    strR06 = GroupedResources.stringInGroup(composer, -820645135, R.string.message_info_created_at, composer, false);
                    break;
                case 2:
                    strR06 = GroupedResources.stringInGroup(composer, -820652114, R.string.message_info_sent_at, composer, false);
                    break;
                case 3:
                    strR06 = GroupedResources.stringInGroup(composer, -820645135, R.string.message_info_created_at, composer, false);
                    break;
                case 4:
                    strR06 = GroupedResources.stringInGroup(composer, -820648622, R.string.message_info_received_at, composer, false);
                    break;
                default:
                    throw HashCombiner.unexpectedBranch(-820653433, composer, false);
            }
            // Timestamps are unsigned; prefer the receive time for incoming messages when it is set.
            long j = !z && Long.compareUnsigned(message.getReceivedAt_s_VKNKU(), 0L) > 0 ? message.getReceivedAt_s_VKNKU()
                    : message.getRecordedAt_s_VKNKU();
            // Receive time is used only when z is false and that time is nonzero; otherwise the
            // recorded time is used. For example, received 0 and recorded 100 gives 100.
            String strA = TimelineFormats.formatTimestamp(j, zoneId, locale);
            String str5;
            // For example, recorded 100 and received 103 differ by 3, so str5 stays empty;
            // received 110 differs by 10, so the recorded time is shown. The larger value is found
            // with an unsigned compare before subtracting, so the difference never goes negative.
            if (!z) {
                long recordedAt = message.getRecordedAt_s_VKNKU();
                long receivedAt = message.getReceivedAt_s_VKNKU();
                // Show the recorded time separately only when it differs from the receive time by more than 5.
                if (recordedAt != 0L && receivedAt != 0L
                        && Long.compareUnsigned(Long.compareUnsigned(recordedAt, receivedAt) > 0
                        ? recordedAt - receivedAt : receivedAt - recordedAt, 5L) > 0) {
                    str5 = TimelineFormats.formatTimestamp(message.getRecordedAt_s_VKNKU(), zoneId, locale);
                } else {
                    str5 = "";
                }
            } else {
                str5 = "";
            }
            // str and the message id hex go through TimelineFormats.abbreviate with different size
            // arguments before display.
            String strD = TimelineFormats.abbreviate(12, 6, str);
            String strD2 = TimelineFormats.abbreviate(8, 4, message.getMessageIdHex());
            String strR07 = NotificationUiHelpers.stringResource(R.string.copy_text, composer);
            // Shifting the mask right by 12 and masking with 112 moves onDismiss's slot (bits 16
            // to 18) to bits 4 to 6, the second slot of show, where onDismiss is passed. For
            // example, changed 131072 becomes 32.
            InfoDialog.show(NotificationUiHelpers.stringResource(R.string.message_info, composer), onDismiss, null,
                    ComposableLambdaFactory.composableLambda(-697415481, new MessageInfoContent(strA, strR06, str5, z, str, pendingId, strD, onCopyClicked, strR07, message, strD2, strR03, zoneId, locale), composer), composer,
                    ((mask >> 12) & 112) | 3072);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScopeU = composer.endRestartGroup();
        if (recomposeScopeU != null) {
            recomposeScopeU.updateScope(new MessageInfoRecompose(message, status, z, pendingId, str, onDismiss, onCopyClicked, i));
        }
    }

    /**
     * j packs a range, with its start in the high 32 bits and its end in the low 32 bits. Each end
     * is replaced by the range objectPool.rangeAt reports for it. That range is optionally
     * collapsed to one of its edges by the bound's side, and the result is the union of both
     * ranges, reversed when j was reversed.
     */
    public static long coerceRange(long j, ObjectPool objectPool, RangeBound rangeBound) {
        int zero = TextRange.zero;
        long jH = objectPool.rangeAt((int) (j >> 32), true);
        long jH2;
        // A collapsed j reuses the start's range instead of looking up the same offset again.
        if (TextRange.isCollapsed(j)) {
            jH2 = jH;
        } else {
            jH2 = objectPool.rangeAt((int) (j & 4294967295L), true);
        }
        BoundSide endSide = null;
        BoundSide startSide;
        if (rangeBound != null) {
            startSide = rangeBound.start;
        } else {
            startSide = null;
        }
        // A collapsed j applies the start side to both ends.
        if (TextRange.isCollapsed(j)) {
            endSide = startSide;
        } else if (rangeBound != null) {
            endSide = rangeBound.end;
        }
        // Snap each end to the start or the end of its own range, as its bound side asks.
        if (startSide != null && !TextRange.isCollapsed(jH)) {
            int iOrdinal = startSide.ordinal();
            if (iOrdinal != 0) {
                if (iOrdinal != 1) {
                    UnreachableHandler.unreachable();
                    return 0L;
                }
                int i3 = (int) (jH & 4294967295L);
                jH = ComposeUnits.packRange(i3, i3);
            } else {
                int i4 = (int) (jH >> 32);
                jH = ComposeUnits.packRange(i4, i4);
            }
        }
        if (endSide != null && !TextRange.isCollapsed(jH2)) {
            int iOrdinal2 = endSide.ordinal();
            if (iOrdinal2 != 0) {
                if (iOrdinal2 != 1) {
                    UnreachableHandler.unreachable();
                    return 0L;
                }
                int i6 = (int) (jH2 & 4294967295L);
                jH2 = ComposeUnits.packRange(i6, i6);
            } else {
                int i5 = (int) (jH2 >> 32);
                jH2 = ComposeUnits.packRange(i5, i5);
            }
        }
        // For example, ranges of 10 to 10 and 30 to 40 give 10 to 40, or 40 to 10 when j was
        // reversed.
        int iMin = Math.min(TextRange.min(jH), TextRange.min(jH2));
        int iMax = Math.max(TextRange.max(jH), TextRange.max(jH2));
        return TextRange.isReversed(j) ? ComposeUnits.packRange(iMax, iMin) : ComposeUnits.packRange(iMin, iMax);
    }
}
