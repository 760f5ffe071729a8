/*
 * Builds the text-to-speech reading UI: a playback panel, a session side-effect and the list of
 * "read from sentence" choices. TtsPlaybackPanel remembers a conflated channel, a pending-value
 * state and a TtsQueue per chat controller. It wraps its callback parameters in MutableState
 * objects and builds remembered lambdas from all of them. It starts SyncEffect and hands the
 * lambdas to TtsPanel. TtsSessionEffect remembers one TtsSessionEffectBlock and passes it to
 * kz1.m, keyed on the controller and two flags. sentenceChoices looks up at most 200 sentences,
 * keeps an open/closed flag for a chooser dialog, and returns zero or one TtsChoiceEntry depending
 * on how many sentences were found.
 */
package unnamed;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.BufferedChannel;

import android.view.MotionEvent;
import android.view.View;

import dev.ipf.whitenoise.android.R;

import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.lazy.LazyListState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.unit.Density;
import kotlin.collections.EmptyList;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;

/**
 * Only static members are declared here, so the abstract class is never instantiated.
 */
public abstract class TtsComposablesKt {
    /**
     * One process-wide instance, created with false; every reader of this field shares the same
     * object.
     */
    public static final BooleanState2 defaultHolder = new BooleanState2(false);

    /**
     * Each parameter has a three-bit slot in changed and dirty: 2 means unchanged, 4 means
     * changed, 0 means unknown (ask the composer), and the top bit of the slot picks an instance
     * comparison. The last three callbacks overflow into dirty1, so they always start unknown.
     */
    public static final void TtsPlaybackPanel(final ChatController chatController, final SyncStateController syncState, final TtsChapter chapterItem, final LazyListState listState, final ChapterItem onClose, final boolean onNextSentence, final boolean onPrev, final boolean onSkipBack, final AttachmentStore onSkipNext, final boolean onSkipForward, final Function0 onTogglePlay, final Function1 onStop, final Function0 onScrollToMessage, Composer composer, final int changed) {
        // This group is closed by endRestartGroup below on both the execute path and the skip
        // path; the two calls must stay paired.
        composer.startRestartGroup(-1507324946);
        // Compose change flags for each parameter
        int dirty;
        if ((changed & 6) == 0) {
            // Worked example: with changed = 0 and a new controller, composer.changed returns
            // true, so dirty starts as 4; an equal controller gives 2.
            dirty = (((changed & 8) == 0 ? composer.changed(chatController) : composer.changedInstance(chatController)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(syncState) : composer.changedInstance(syncState)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.changed(chapterItem) : composer.changedInstance(chapterItem)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(listState) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ((changed & 0x8000) == 0 ? composer.changed(onClose) : composer.changedInstance(onClose)) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(onNextSentence) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(onPrev) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(onSkipBack) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(onSkipNext) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changed(onSkipForward) ? 536870912 : 268435456;
        }
        int dirty1 = (composer.changedInstance(onTogglePlay) ? 4 : 2) | (composer.changedInstance(onStop) ? 32 : 16) | (composer.changedInstance(onScrollToMessage) ? 256 : 128);
        // Masking with 0x12492493 keeps bit 0 and the "unchanged" bit of each slot. The body is
        // skipped only when that mask yields exactly 0x12492492 (every one of the first ten
        // parameters reports 2 and bit 0 is clear) and the three callbacks in dirty1 likewise all
        // report 2.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x93) != 146, dirty & 1)) {
            int controllerBits = dirty & 0xe;
            // The channel is recreated when the controller slot reads 4, or when instance
            // comparison is flagged and the composer sees a new controller. The pending state and
            // the queue below use the same test, so all three are replaced together for a new
            // controller.
            int channelInvalid = controllerBits != 4 && ((dirty & 8) == 0 || !composer.changed(chatController)) ? 0 : 1;
            // Remembered values are read back in call order, so the sequence of
            // rememberedValue/updateRememberedValue pairs in this block must not change between
            // compositions or values would land in the wrong slots.
            Object channelValue = composer.rememberedValue();
            Object empty = iq1.a;
            if (channelInvalid != 0 || channelValue == empty) {
                // Conflated channel (capacity -1)
                BufferedChannel newChannel = mca.d(-1, null, null, 6);
                composer.updateRememberedValue(newChannel);
                channelValue = newChannel;
            }
            Channel channel = (Channel) channelValue;
            int pendingInvalid = controllerBits != 4 && ((dirty & 8) == 0 || !composer.changed(chatController)) ? 0 : 1;
            Object pendingValue = composer.rememberedValue();
            if (pendingInvalid != 0 || pendingValue == empty) {
                // Starts out holding null; SentenceCallback, SessionStartLambda and
                // PanelDismissCallback all receive this same state object.
                pendingValue = mca.a0(null);
                composer.updateRememberedValue(pendingValue);
            }
            MutableState pendingState = (MutableState) pendingValue;
            int queueInvalid = controllerBits != 4 && ((dirty & 8) == 0 || !composer.changed(chatController)) ? 0 : 1;
            Object queueValue = composer.rememberedValue();
            if (queueInvalid != 0 || queueValue == empty) {
                // A fresh, empty queue per controller; the sentence, action and dismiss lambdas
                // share it.
                queueValue = new TtsQueue();
                composer.updateRememberedValue(queueValue);
            }
            TtsQueue queue = (TtsQueue) queueValue;
            // Values read from the composition and cast to the types used below; the View, focus
            // manager and keyboard controller also act as keys for the action lambda.
            FocusManager actionHolder = (FocusManager) composer.consume(zt1.i);
            SoftwareKeyboardController closeableHandle = (SoftwareKeyboardController) composer.consume(zt1.r);
            View view = (View) composer.consume(bn.f);
            Density densityDelegate = (Density) composer.consume(zt1.h);
            WeakHashMap defaults = jaa.w;
            kt scope = lc9.a(composer).c;
            pt9 placeholder = lc9.a(composer).r;
            Object coroutineScopeValue = composer.rememberedValue();
            // Keyed on nothing, so the same coroutine scope is kept for as long as this call site
            // stays in the composition.
            if (coroutineScopeValue == empty) {
                coroutineScopeValue = kz1.I(composer);
                composer.updateRememberedValue(coroutineScopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) coroutineScopeValue;
            // The four callback parameters are held in MutableState objects. The remembered
            // lambdas take these states as inputs and as keys instead of the raw values.
            MutableState skipForwardState = mca.f0(onSkipForward, composer);
            MutableState togglePlayState = mca.f0(onTogglePlay, composer);
            MutableState stopState = mca.f0(onStop, composer);
            MutableState scrollState = mca.f0(onScrollToMessage, composer);
            // Here (dirty & 0x1c00) == 2048 means the listState slot reported "changed".
            boolean offsetInvalid = (dirty & 0x1c00) == 2048 | composer.changed(scope) | composer.changed(densityDelegate);
            int onCloseBits = dirty & 0xe000;
            boolean offsetChanged = offsetInvalid | (onCloseBits == 16384 || (dirty & 0x8000) != 0 && composer.changedInstance(onClose));
            Object offsetValue = composer.rememberedValue();
            if (offsetChanged || offsetValue == empty) {
                // This provider depends on the list state, scope, density and onClose; the state
                // built from it feeds the placement provider and the sentence lambda.
                offsetValue = new InsetsOffsetProvider(listState, scope, densityDelegate, onClose, (byte) 14);
                composer.updateRememberedValue(offsetValue);
            }
            MutableState offsetState = mca.f0((Function0) offsetValue, composer);
            int controllerInvalid = controllerBits != 4 && ((dirty & 8) == 0 || !composer.changedInstance(chatController)) ? 0 : 1;
            Object controllerValue = composer.rememberedValue();
            if (controllerInvalid != 0 || controllerValue == empty) {
                controllerValue = new ControllerCallback(chatController, (byte) 6);
                composer.updateRememberedValue(controllerValue);
            }
            MutableState controllerState = mca.f0((Function0) controllerValue, composer);
            // Placement is keyed on offsetState, so a new offset provider (and its new state) also
            // rebuilds the placement provider; construction order offset, then placement, must be
            // kept.
            boolean placementChanged = composer.changed(offsetState) | composer.changed(placeholder) | composer.changed(densityDelegate) | (onCloseBits == 16384 || (dirty & 0x8000) != 0 && composer.changedInstance(onClose));
            Object placementValue = composer.rememberedValue();
            if (placementChanged || placementValue == empty) {
                // Built with a different argument list and tag (15) than the offset provider above
                // (14).
                InsetsOffsetProvider placementProvider = new InsetsOffsetProvider(placeholder, densityDelegate, onClose, offsetState, (byte) 15);
                composer.updateRememberedValue(placementProvider);
                placementValue = placementProvider;
            }
            MutableState placementState = mca.f0((Function0) placementValue, composer);
            int syncBits = dirty & 0x70;
            // A syncBits value of 32 is the "changed" code for the syncState slot (bits 4 to 6).
            int syncInvalid = syncBits != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(syncState)) ? 0 : 1;
            Object syncValue = composer.rememberedValue();
            if (syncInvalid != 0 || syncValue == empty) {
                syncValue = new SyncStateCallback(syncState, (byte) 0);
                composer.updateRememberedValue(syncValue);
            }
            Function0 syncCallback = (Function0) syncValue;
            boolean channelChanged = composer.changedInstance(channel);
            Object channelCallbackValue = composer.rememberedValue();
            if (channelChanged || channelCallbackValue == empty) {
                channelCallbackValue = new ChannelCallback(channel, (byte) 29);
                composer.updateRememberedValue(channelCallbackValue);
            }
            // SyncEffect receives one callback bound to syncState and one bound to the remembered
            // channel.
            TtsPanelEffects.SyncEffect(syncCallback, (Function0) channelCallbackValue, composer, 0);
            boolean sentenceChanged = composer.changedInstance(queue) | composer.changed(pendingState) | composer.changed(skipForwardState) | (syncBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(syncState)) | composer.changed(togglePlayState)
                    | composer.changed(offsetState) | composer.changed(controllerState);
            Object sentenceValue = composer.rememberedValue();
            if (sentenceChanged || sentenceValue == empty) {
                // Rebuilt whenever the queue, pending state, syncState or any of the four wrapped
                // states changes.
                sentenceValue = new SentenceCallback(queue, syncState, skipForwardState, togglePlayState, offsetState, controllerState, pendingState, (byte) 2);
                composer.updateRememberedValue(sentenceValue);
            }
            Function0 sentenceCallback = (Function0) sentenceValue;
            // (dirty & 0xe000000) == 67108864 tests the onSkipNext slot. onSkipNext is passed to
            // the lambda directly rather than through a state, so a new value must rebuild the
            // lambda.
            boolean actionChanged = (dirty & 0xe000000) == 67108864 | (composer.changedInstance(channel) | composer.changed(pendingState) | composer.changedInstance(queue) | composer.changedInstance(coroutineScope)) | composer.changed(closeableHandle)
                    | composer.changedInstance(actionHolder) | composer.changed(skipForwardState) | composer.changed(placementState) | (syncBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(syncState)) | composer.changedInstance(view)
                    | composer.changed(controllerState) | composer.changed(togglePlayState) | composer.changed(stopState) | composer.changed(scrollState);
            Object actionValue = composer.rememberedValue();
            if (actionChanged || actionValue == empty) {
                actionValue = new SessionStartLambda(channel, queue, coroutineScope, pendingState, closeableHandle, actionHolder, syncState, view, onSkipNext, skipForwardState, placementState, controllerState, togglePlayState, stopState, scrollState);
                composer.updateRememberedValue(actionValue);
            }
            Function2 actionHandler = (Function2) actionValue;
            boolean dismissChanged = composer.changedInstance(queue) | (syncBits != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(syncState)) ? false : true) | composer.changed(pendingState);
            Object dismissValue = composer.rememberedValue();
            if (dismissChanged || dismissValue == empty) {
                dismissValue = new PanelDismissCallback(queue, syncState, pendingState, (byte) 24);
                composer.updateRememberedValue(dismissValue);
            }
            Function0 dismissCallback = (Function0) dismissValue;
            ChatControllerCompanion companion = ChatController.Companion;
            int shiftedDirty = dirty >> 9;
            // TtsPanel gets its own flags by moving slots. chatController keeps bits 1 to 3 plus
            // bit 8 for instance comparison. chapterItem moves from 0x380 to 0x70 through >> 3.
            // The three booleans move from 0x70000, 0x380000 and 0x1c00000 to 0x380, 0x1c00 and
            // 0xe000 through >> 9. The three lambdas get slot 0, meaning unknown.
            TtsPanelKt.TtsPanel(chatController, chapterItem, onNextSentence, onPrev, onSkipBack, sentenceCallback, actionHandler, dismissCallback, composer,
                    8 | controllerBits | dirty >> 3 & 0x70 | shiftedDirty & 0x380 | shiftedDirty & 0x1c00 | shiftedDirty & 0xe000);
        } else {
            // Nothing changed, so the output of the previous composition is kept as it is.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The updater captures every argument and the original changed value, so a later
            // recomposition can call this function again with the same inputs.
            recomposeScope.updateScope(new TtsPanelUpdater(chatController, syncState, chapterItem, listState, onClose, onNextSentence, onPrev, onSkipBack, onSkipNext, onSkipForward, onTogglePlay, onStop, onScrollToMessage, changed));
        }
    }

    /**
     * Uses the same three-bit change slots as the panel above, with nine parameters, all held in
     * dirty.
     */
    public static final void TtsSessionEffect(final ChatController chatController, final SyncStateController syncState, final boolean showStopConfirmation, final boolean firstChatId, final MutableState reorderState, final AtomicBoolean syncedChat, final Function0 isReorderMode, final Function1 onOpenMessageReorder, final Function0 onCloseMessageReorder, Composer composer, final int $changed) {
        composer.startRestartGroup(1091670348);
        // Compose change flags for each parameter
        int dirty;
        if (($changed & 6) == 0) {
            dirty = ((($changed & 8) == 0 ? composer.changed(chatController) : composer.changedInstance(chatController)) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= (($changed & 0x40) == 0 ? composer.changed(syncState) : composer.changedInstance(syncState)) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= composer.changed(showStopConfirmation) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= composer.changed(firstChatId) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            dirty |= composer.changed(reorderState) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            dirty |= composer.changedInstance(syncedChat) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            dirty |= composer.changedInstance(isReorderMode) ? 1048576 : 524288;
        }
        if ((0xc00000 & $changed) == 0) {
            dirty |= composer.changedInstance(onOpenMessageReorder) ? 8388608 : 4194304;
        }
        if (($changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onCloseMessageReorder) ? 67108864 : 33554432;
        }
        // 0x2492492 is "unchanged" (2) in each of the nine slots with bit 0 clear; any other
        // masked value runs the body.
        if (composer.shouldExecute((dirty & 0x2492493) != 38347922, dirty & 1)) {
            Density densityDelegate = (Density) composer.consume(zt1.h);
            WeakHashMap defaults = jaa.w;
            kt scope = lc9.a(composer).c;
            pt9 placeholder = lc9.a(composer).r;
            // Boxed so they can be passed as plain object keys to kz1.m alongside chatController.
            Boolean showKey = showStopConfirmation;
            Boolean firstKey = firstChatId;
            // The block is rebuilt if any of the following is reported changed: firstChatId,
            // showStopConfirmation, reorderState, syncState, syncedChat, isReorderMode,
            // onOpenMessageReorder or onCloseMessageReorder. The three values read from the
            // composition above also trigger a rebuild.
            boolean invalid = (dirty & 0x1c00) == 2048 | ((dirty & 0x380) == 256 | (0xe000 & dirty) == 16384
                    | ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composer.changedInstance(syncState)) | composer.changedInstance(syncedChat)) | composer.changed(scope) | composer.changed(densityDelegate) | composer.changed(placeholder)
                    | (dirty & 0x380000) == 1048576 | (dirty & 0xe000000) == 67108864
                    | (dirty & 0x1c00000) == 8388608;
            Object effectValue = composer.rememberedValue();
            if (invalid || effectValue == iq1.a) {
                // The block captures all the inputs it needs; its final constructor argument is
                // null.
                TtsSessionEffectBlock block = new TtsSessionEffectBlock(showStopConfirmation, reorderState, syncState, syncedChat, firstChatId, isReorderMode, onOpenMessageReorder, scope, densityDelegate, placeholder, onCloseMessageReorder, null);
                composer.updateRememberedValue(block);
                effectValue = block;
            }
            Function2 effect = (Function2) effectValue;
            ChatControllerCompanion companion = ChatController.Companion;
            // chatController and the two flags go to kz1.m together with the remembered block.
            kz1.m(chatController, showKey, firstKey, effect, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // Re-invokes this function with the captured arguments and the original changed bits
            // on recomposition.
            recomposeScope.updateScope(new TtsStateUpdater(chatController, syncState, showStopConfirmation, firstChatId, reorderState, syncedChat, isReorderMode, onOpenMessageReorder, onCloseMessageReorder, $changed));
        }
    }

    // Packs the raw screen coordinates of a pointer into one long: x in the high 32 bits, y in the low 32 bits.
    public static long rawPointerCoordinates(MotionEvent event, int pointerIndex) {
        float rawX = event.getRawX(pointerIndex);
        float rawY = event.getRawY(pointerIndex);
        long xBits = Float.floatToRawIntBits(rawX);
        // Masking y to its low 32 bits stops sign extension from overwriting x. For example, y =
        // -1.0f has raw bits 0xBF800000, which would otherwise widen to 0xFFFFFFFFBF800000. x
        // needs no mask because the shift drops its upper bits.
        return Float.floatToRawIntBits(rawY) & 0xffffffffL | xBits << 32;
    }

    /**
     * Returns an empty list when no sentences are found, a single "read from sentence" entry when
     * exactly one is found, and a single entry that opens the chooser dialog when several are
     * found.
     */
    public static final List sentenceChoices(final String content, final String sentenceSource, final SentenceSource onSelectSentence, Composer $composer, final int $changed) {
        // XOR with the slot's unchanged pattern turns the flags into a test. For onSelectSentence,
        // a slot of 0 gives 384 (greater than 256, so ask the composer), a slot of 256 (changed)
        // gives 128 and is caught by the second clause, and a slot of 128 (unchanged) gives 256,
        // which counts as unchanged.
        int sourceBits = $changed & 0x380 ^ 0x180;
        int sourceChanged = sourceBits > 256 && $composer.changed(onSelectSentence) || ($changed & 0x180) == 256 ? 1 : 0;
        // The same test for content: a slot of 0 gives 6 (ask the composer), 2 gives 4
        // (unchanged), and 4 is caught by ($changed & 6) == 4.
        int contentBits = $changed & 0xe ^ 6;
        int contentChanged = sourceChanged | (contentBits > 4 && $composer.changed(content) || ($changed & 6) == 4 ? 1 : 0);
        int keyBits = $changed & 0x70 ^ 0x30;
        // The sentence list is reloaded when any of the three inputs changes.
        int sentencesInvalid = contentChanged | (keyBits > 32 && $composer.changed(sentenceSource) || ($changed & 0x30) == 32 ? 1 : 0);
        Object sentencesValue = $composer.rememberedValue();
        EmptyList emptyList = EmptyList.INSTANCE;
        Object empty = iq1.a;
        if (sentencesInvalid != 0 || sentencesValue == empty) {
            List loaded;
            // A null source or a null lookup result both end up as the empty list.
            if (onSelectSentence != null) {
                loaded = (List) onSelectSentence.sentenceLookup.m(content, sentenceSource);
            } else {
                loaded = null;
            }
            // At most 200 sentences are offered
            sentencesValue = wk1.b1(loaded == null ? emptyList : loaded, 200);
            $composer.updateRememberedValue(sentencesValue);
        }
        List sentences = (List) sentencesValue;
        int sourceChangedAgain = sourceBits > 256 && $composer.changed(onSelectSentence) || ($changed & 0x180) == 256 ? 1 : 0;
        // The same three-input test repeated for the next remembered slot, so changing content,
        // source or key resets the chooser flag to false and closes an open dialog.
        int stateInvalid = (contentBits > 4 && $composer.changed(content) || ($changed & 6) == 4 ? 1 : 0) | sourceChangedAgain | (keyBits > 32 && $composer.changed(sentenceSource) || ($changed & 0x30) == 32 ? 1 : 0);
        Object stateValue = $composer.rememberedValue();
        if (stateInvalid != 0 || stateValue == empty) {
            stateValue = mca.a0(Boolean.FALSE);
            $composer.updateRememberedValue(stateValue);
        }
        MutableState sentenceChoicesState = (MutableState) stateValue;
        // Both labels are loaded on every composition, because each branch below may need one of
        // them.
        String readFromSentence = gj5.r0(R.string.tts_read_from_sentence, $composer);
        String chooseSentence = gj5.r0(R.string.tts_choose_sentence, $composer);
        // The dialog is shown only while the flag is true and there is at least one sentence; an
        // open flag with an empty list shows nothing.
        if ((Boolean) sentenceChoicesState.getValue() && !sentences.isEmpty()) {
            // Each branch has its own replace group key, so remembered values inside one branch
            // never share slots with the other; the empty group at 306 keeps the structure
            // balanced.
            $composer.startReplaceGroup(313850436);
            Modifier modifier = kz1.b1(Modifier.Companion, "tts_sentence_chooser");
            boolean dismissChanged = $composer.changed(sentenceChoicesState);
            Object dismissValue = $composer.rememberedValue();
            if (dismissChanged || dismissValue == empty) {
                // Built on the same flag state as the open callback below, but with tag 28 instead
                // of 29.
                dismissValue = new BooleanStateCallback(sentenceChoicesState, (byte) 28);
                $composer.updateRememberedValue(dismissValue);
            }
            Function0 onDismiss = (Function0) dismissValue;
            ComposableLambdaImpl dismissButton = tp0.E(-526615355, new DialogDismissButton(sentenceChoicesState, (byte) 19), $composer);
            ComposableLambdaImpl title = tp0.E(-436555065, new DialogTitle(chooseSentence, (byte) 26), $composer);
            // The list content gets the sentences, the source and the flag state, so choosing a
            // sentence can act on the source and reach the dialog flag.
            ComposableLambdaImpl text = tp0.E(1755958728, new SentenceList(sentences, onSelectSentence, sentenceChoicesState, (byte) 25), $composer);
            hlb.a(onDismiss, TtsComposableSingletons.confirmButton, modifier, dismissButton, title, text, null, 0L, 0L, 0L, 0L, null, $composer, 1772976, 16272);
            $composer.endReplaceGroup();
        } else {
            $composer.startReplaceGroup(314663628);
            $composer.endReplaceGroup();
        }
        // The branch taken depends on the size of the list, which is already capped at 200.
        int size = sentences.size();
        if (size != 0) {
            if (size != 1) {
                $composer.startReplaceGroup(-1652411084);
                boolean openChanged = $composer.changed(sentenceChoicesState);
                Object openValue = $composer.rememberedValue();
                if (openChanged || openValue == empty) {
                    // Remembered per flag state; the entry built from it is the only item in the
                    // returned list.
                    openValue = new BooleanStateCallback(sentenceChoicesState, (byte) 29);
                    $composer.updateRememberedValue(openValue);
                }
                Function0 openChooser = (Function0) openValue;
                List choices = qi7.J(new TtsChoiceEntry(openChooser, chooseSentence));
                $composer.endReplaceGroup();
                return choices;
            }
            $composer.startReplaceGroup(-1652415146);
            // Recomputes the onSelectSentence change test, because this group has its own
            // remembered slot.
            boolean sourceInvalid = (sourceBits <= 256 || !$composer.changed(onSelectSentence)) && ($changed & 0x180) != 256 ? false : true;
            boolean readChanged = $composer.changedInstance(sentences) | sourceInvalid;
            Object readValue = $composer.rememberedValue();
            if (readChanged || readValue == empty) {
                // Bound to the source and the one-element list, so choosing the entry uses the
                // only sentence found.
                readValue = new SettingsScreenLambda(onSelectSentence, sentences, (byte) 17);
                $composer.updateRememberedValue(readValue);
            }
            Function0 readFrom = (Function0) readValue;
            List choices = qi7.J(new TtsChoiceEntry(readFrom, readFromSentence));
            $composer.endReplaceGroup();
            return choices;
        }
        // With no sentences, an empty group is still opened and closed and the shared EmptyList
        // instance is returned.
        $composer.startReplaceGroup(-1652416031);
        $composer.endReplaceGroup();
        return emptyList;
    }
}
