/*
 * Jetpack Compose functions for the disappearing-message timer UI and an account-switch item, plus
 * standalone helpers for Opus timing and lenient string formatting. Every composable follows one
 * pattern: open a restart group, fold per-parameter change checks into a dirty mask of three-bit
 * slots (4 for changed, 2 for unchanged), then run the body or skip to the group end. Afterwards
 * it registers a restarter that carries the same arguments, so that function alone can be rerun.
 * TimerHintBanner keeps the chosen seconds in remembered state and, while its picker flag is true,
 * composes TimerPickerDialog with a confirm handler built on that state and the flag.
 * formatDisappearingTimer turns a seconds count into a localized label by trying label overrides
 * first and then units from years down to seconds.
 */
package unnamed;

import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.MutableLongState;
import dev.ipf.whitenoise.android.R;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.Density;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.State;

public abstract class DisappearingMessageUi2 {

    /**
     * Animates an alpha over the given transition, from 0 or 1 depending on whether the current
     * state is non-null to 0 or 1 depending on whether the target is non-null. It then hands the
     * transition to AnimatedSwitcher with content that receives that alpha, immediate, sizePx,
     * index and content.
     */
    public static final void DisappearingTimerSection(Transition state, int index, boolean immediate, Function1 contentKey, ComposableLambdaImpl content, Composer composer, int changed) {
        // getClass on a null contentKey throws NullPointerException before any group is opened.
        contentKey.getClass();
        composer.startRestartGroup(125179326);
        // contentKey and content get no change check of their own here, so their slots carry only
        // what the caller passes in changed.
        int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changed(index) ? 32 : 16) | (composer.changed(immediate) ? 256 : 128);
        int unchanged = 0;
        // Mask 0x2493 covers bit 0 and the unchanged bit (value 2) of each of the five slots; the
        // body is asked to run unless all five carry that bit and bit 0 is clear.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // sizePx is computed on each executing pass from the current Density local and 48.0F,
            // and it reaches only the content lambda.
            float sizePx = ax2.toPx(((Density) composer.consume(CompositionLocals.localDensity)), 48.0F);
            int stateBits = dirty & 0xe;
            TwoWayConverter converter = VectorConverters.floatConverter;
            int transitionBits = (stateBits | 0x180) & 0xe | 0xc00;
            boolean seeking = state.isSeeking();
            Object empty = ComposerSentinels.empty;
            Object current;
            // When not seeking, the current state is remembered and re-read only when invalid is
            // set; while seeking it is read directly on every pass, inside an empty replace group
            // so that both branches emit a group here.
            if (!seeking) {
                composer.startReplaceGroup(1666573488);
                // The state slot value v is masked to bits 1..3. invalid is 1 when v & 6 is 4 (the
                // slot says changed), or when v is none of 2, 4 or 6 and composer.changed(state)
                // also reports a change.
                int invalid = (transitionBits & 0xe ^ 6) > 4 && composer.changed(state) || (transitionBits & 6) == 4 ? 1 : 0;
                current = composer.rememberedValue();
                if (invalid != 0 || current == empty) {
                    // Read the current state without registering a snapshot read
                    Snapshot snapshot = ComposeInternals.currentSnapshot();
                    Function1 readObserver;
                    if (snapshot != null) {
                        readObserver = snapshot.getReadObserver();
                    } else {
                        readObserver = null;
                    }
                    // The read observer is captured first so exitNonObservable can restore it, and
                    // the finally block restores it even when getCurrentState throws.
                    Snapshot previous = ComposeInternals.enterNonObservable(snapshot);
                    try {
                        current = state.getCurrentState();
                    } finally {
                        ComposeInternals.exitNonObservable(snapshot, previous, readObserver);
                    }
                    composer.updateRememberedValue(current);
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1666827533);
                composer.endReplaceGroup();
                current = state.getCurrentState();
            }
            composer.startReplaceGroup(2080216812);
            // A non-null current state starts the alpha at 1, a null one at 0.
            float initialAlpha = current != null ? 1.0F : 0.0F;
            composer.endReplaceGroup();
            Float initial = initialAlpha;
            int stateFlags = transitionBits & 0xe;
            int flippedFlags = stateFlags ^ 6;
            // targetInvalid and segmentInvalid repeat the state-slot test used for invalid, so
            // each derived state is rebuilt only when the transition is reported changed or
            // nothing is remembered yet.
            int targetInvalid = flippedFlags > 4 && composer.changed(state) || (transitionBits & 6) == 4 ? 1 : 0;
            Object targetHolder = composer.rememberedValue();
            if (targetInvalid != 0 || targetHolder == empty) {
                targetHolder = DerivedStates.derivedOf(new TransitionReader(state, (byte) 6));
                composer.updateRememberedValue(targetHolder);
            }
            Object targetValue = ((State) targetHolder).getValue();
            composer.startReplaceGroup(2080216812);
            // The target alpha follows the same rule; for example, a null current state with a
            // non-null target animates from 0 to 1.
            float targetAlpha = targetValue != null ? 1.0F : 0.0F;
            composer.endReplaceGroup();
            Float target = targetAlpha;
            int segmentInvalid = flippedFlags > 4 && composer.changed(state) || (transitionBits & 6) == 4 ? 1 : 0;
            Object segmentHolder = composer.rememberedValue();
            if (segmentInvalid != 0 || segmentHolder == empty) {
                segmentHolder = DerivedStates.derivedOf(new TransitionReader(state, (byte) 7));
                composer.updateRememberedValue(segmentHolder);
            }
            ((Transition.Segment) ((State) segmentHolder).getValue()).getClass();
            composer.startReplaceGroup(1958999549);
            // With immediate set, a snap spec is used, so the alpha jumps; otherwise the tween is
            // built from 200, 2 and Easings.standard.
            FiniteAnimationSpec spec = immediate ? AnimMath.snapSpec() : AnimMath.tweenSpec(200, 2, Easings.standard);
            composer.endReplaceGroup();
            State alpha = UiUtils.animateTransitionValue(state, initial, target, spec, converter, composer, stateFlags | 0x30000);
            Modifier modifier = SizeModifiers.fillMaxSize;
            Alignment alignment = Alignments.center;
            // immediateChanged is 1 only when the immediate slot (bits 7..9) equals 256, meaning
            // changed, which rebuilds the remembered FlagCallback; otherwise the first one is
            // reused.
            int immediateChanged = (dirty & 0x380) == 256 ? 1 : unchanged;
            Object transitionSpec = composer.rememberedValue();
            if (immediateChanged != 0 || transitionSpec == empty) {
                transitionSpec = new FlagCallback((byte) 9, immediate);
                composer.updateRememberedValue(transitionSpec);
            }
            // stateBits forwards the state slot unchanged, while 0x36c30 fills the other slots of
            // this call with constant bits.
            AnimatedSwitcher.show(state, modifier, (Function1) transitionSpec, alignment, contentKey,
                    ComposableLambdas.remember(-1849702641, new TimerSectionContent(alpha, immediate, sizePx, index, content), composer),
                    composer, stateBits | 0x36c30);
        } else {
            composer.skipToGroupEnd();
        }
        // The restarter receives the caller's original changed value, not the computed dirty mask.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TimerSectionRestarter(state, index, immediate, contentKey, content, changed));
        }
    }

    /**
     * Shows a dialog for choosing a unit and an amount, seeded from seconds. The split of seconds
     * is recomputed only when the seconds slot says changed (value 4) or nothing is remembered
     * yet.
     */
    public static final void TimerPickerDialog(long seconds, Function0 onDismiss, Function1 onConfirm, boolean shown, Composer composer, int changed) {
        composer.startRestartGroup(1488414932);
        // onDismiss gets no change check, so its slot comes only from changed; 0x6c00 writes a
        // constant 6 into slots 3 and 4.
        int dirty = changed | (composer.changed(seconds) ? 4 : 2) | (composer.changedInstance(onConfirm) ? 256 : 128) | 0x6c00;
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            List units = TimerPresets.units;
            int secondsBits = dirty & 0xe;
            int secondsChanged = secondsBits == 4 ? 1 : 0;
            Object splitValue = composer.rememberedValue();
            Object empty = ComposerSentinels.empty;
            if (secondsChanged != 0 || splitValue == empty) {
                // A non-positive seconds value is rejected through InlineLambda.fail, and the
                // method returns without remembering a split.
                if (seconds <= 0L) {
                    InlineLambda.fail("Failed requirement.");
                    return;
                }
                // TimerPresets.split is tried with true, then with false. If both return null,
                // unit 0 is used with seconds clamped into 1..59; for example, 90 seconds with no
                // split becomes an amount of 59.
                TimerSplit split = TimerPresets.split(seconds, true);
                if (split == null && (split = TimerPresets.split(seconds, false)) == null) {
                    splitValue = new TimerSplit(0, (int) AnimMath.clampLong(seconds, 1L, 59L));
                } else {
                    splitValue = split;
                }
                composer.updateRememberedValue(splitValue);
            }
            TimerSplit split = (TimerSplit) splitValue;
            composer.startReplaceGroup(142652055);
            // One label string is resolved per unit in list order, so label positions line up with
            // the unit indexes held in unitIndex.
            ArrayList labels = new ArrayList<>(CollectionUtils.sizeOrDefault(units, 10));
            Iterator iterator = units.iterator();
            while (iterator.hasNext()) {
                labels.add(StringFormatter.stringOf(((TimerUnit) iterator.next()).labelRes, composer));
            }
            composer.endReplaceGroup();
            String[] unitLabels = (String[]) labels.toArray(new String[0]);
            int unitChanged = secondsBits == 4 ? 1 : 0;
            Object unitHolder = composer.rememberedValue();
            // unitIndex and amount start from the split. They are taken fresh from
            // rememberIntState when seconds changes, and otherwise the previously remembered
            // holder is reused.
            MutableIntState unitIndex = (MutableIntState) (unitChanged != 0 || unitHolder == empty ? ComposeShortcuts.rememberIntState(split.unitIndex, composer) : unitHolder);
            int amountChanged = secondsBits == 4 ? 1 : 0;
            Object amountHolder = composer.rememberedValue();
            MutableIntState amount = (MutableIntState) (amountChanged != 0 || amountHolder == empty ? ComposeShortcuts.rememberIntState(split.amount, composer) : amountHolder);
            // max is the unit's maxAmount unless the current amount is larger, and the shown
            // amount is clamped into 1..max. For example, maxAmount 59 with amount 75 gives max
            // 75, and amount 0 shows as 1.
            int max = Math.max(((TimerUnit) units.get(unitIndex.getIntValue())).maxAmount, amount.getIntValue());
            int clamped = AnimMath.clampInt(amount.getIntValue(), 1, max);
            int textColor = AnimMath.toInt(((ThemeHolder) composer.consume(TTSAppStateKt.localTheme)).colors.textPrimary);
            ComposableLambdaImpl pickerContent = ComposableLambdas.remember(-874827435, new DisappearingSettingsContent(amount, textColor, max, clamped, unitIndex, unitLabels, onDismiss, onConfirm, (byte) 1), composer);
            composer.startReplaceGroup(131389685);
            // onDismiss goes both to Dialogs.show and into DisappearingSettingsContent, while
            // onConfirm reaches only the content.
            Dialogs.show(onDismiss, new DialogOptions(3), ComposableLambdas.remember(-2134804730, new ContentWrapper(pickerContent, (byte) 5), composer), composer, 438, 0);
            composer.endReplaceGroup();
            // shown is set only on the executing path, and its value is read only by the restarter
            // below.
            shown = true;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TimerPickerRestarter(seconds, onDismiss, onConfirm, shown, changed));
        }
    }

    /**
     * Shows a dialog for a disappearing timer held in remembered state and, while pickerVisible is
     * true, a TimerPickerDialog for entering a custom value.
     */
    public static final void TimerHintBanner(long seconds, Function0 onDismiss, Function1 onSetTimer, Composer composer, int changed) {
        onDismiss.getClass();
        onSetTimer.getClass();
        composer.startRestartGroup(-1768367742);
        int dirty = changed | (composer.changed(seconds) ? 4 : 2);
        // onDismiss is compared only when the caller left bits 4 and 5 of its slot at 0;
        // onSetTimer is always compared.
        int dirtyAll = ((changed & 0x30) == 0 ? dirty | (composer.changedInstance(onDismiss) ? 32 : 16) : dirty) | (composer.changedInstance(onSetTimer) ? 256 : 128);
        int one = 1;
        // Mask 0x93 checks bit 0 and the unchanged bit of the three parameter slots.
        if (composer.shouldExecute((dirtyAll & 0x93) != 146, dirtyAll & 1)) {
            int secondsChanged = (dirtyAll & 0xe) != 4 ? 0 : one;
            Object timerHolder = composer.rememberedValue();
            Object empty = ComposerSentinels.empty;
            // timer is recreated from seconds whenever the seconds slot says changed, which
            // replaces any value set locally since then.
            if (secondsChanged != 0 || timerHolder == empty) {
                timerHolder = SnapshotLongStateKt.mutableLongStateOf(seconds);
                composer.updateRememberedValue(timerHolder);
            }
            MutableLongState timer = (MutableLongState) timerHolder;
            Object pickerHolder = composer.rememberedValue();
            // pickerVisible is remembered once with no key and starts false, so it keeps its value
            // when seconds changes.
            if (pickerHolder == empty) {
                pickerHolder = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(pickerHolder);
            }
            MutableState pickerVisible = (MutableState) pickerHolder;
            // A timer value outside TimerPresets.presetValues counts as custom, and !isPreset is
            // passed to the row content.
            boolean isPreset = TimerPresets.presetValues.contains(timer.getLongValue());
            Dialogs.show(onDismiss, new DialogOptions(false, false, null, false, false, 231),
                    ComposableLambdas.remember(-2014421159, new TimerRowContent(onDismiss, onSetTimer, timer, !isPreset, pickerVisible, (byte) 0), composer), composer, dirtyAll >> 3 & 0xe | 0x1b0, 0);
            if ((Boolean) pickerVisible.getValue()) {
                composer.startReplaceGroup(629069291);
                // The picker opens at the current custom value when it is positive, otherwise at
                // 60; for example, a preset value opens it at 60.
                long initialSeconds = !isPreset && timer.getLongValue() > 0L ? timer.getLongValue() : 60L;
                Object dismissHolder = composer.rememberedValue();
                // The dismiss handler is built once on pickerVisible, whereas the confirm handler
                // is rebuilt whenever composer.changed(timer) reports a change.
                if (dismissHolder == empty) {
                    dismissHolder = new ResetStateAction(pickerVisible, (byte) 13);
                    composer.updateRememberedValue(dismissHolder);
                }
                Function0 onPickerDismiss = (Function0) dismissHolder;
                boolean timerChanged = composer.changed(timer);
                Object confirmHolder = composer.rememberedValue();
                if (timerChanged || confirmHolder == empty) {
                    confirmHolder = new TimerConfirmHandler(timer, pickerVisible, (byte) 3);
                    composer.updateRememberedValue(confirmHolder);
                }
                // changed value 48 writes 6 into slot 1, the onDismiss slot, which
                // TimerPickerDialog takes only from the caller.
                TimerPickerDialog(initialSeconds, onPickerDismiss, (Function1) confirmHolder, false, composer, 48);
                composer.endReplaceGroup();
            } else {
                // The hidden branch still opens and closes a replace group, so this position emits
                // a group either way.
                composer.startReplaceGroup(629458496);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TimerHintRestarter(seconds, onDismiss, onSetTimer, changed));
        }
    }

    /**
     * Emits a full-width selectable row, with 20 between its children and padding of 20 and 12,
     * holding a radio indicator followed by the label text.
     */
    public static final void SettingsHeader(String label, boolean selected, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(641878013);
        int dirty = (composer.changed(label) ? 4 : 2) | changed | (composer.changed(selected) ? 32 : 16);
        // onClick is compared only when the caller left bits 7 and 8 of its slot at 0.
        int dirtyAll = (changed & 0x180) == 0 ? dirty | (composer.changedInstance(onClick) ? 256 : 128) : dirty;
        if (composer.shouldExecute((dirtyAll & 0x93) != 146, dirtyAll & 1)) {
            Modifier modifier = PaddingModifiers.paddingSymmetric(ChatSupport.selectable(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), selected, false, fx7.box(3), onClick, 10), 20.0F, 12.0F);
            Alignment.Vertical verticalAlignment = Alignments.centerVertically;
            MeasurePolicy measurePolicy = RowLayouts.measurePolicy(Arrangement2.spacedBy(20.0F), verticalAlignment, composer, 54);
            // The composite key hash, the current composition locals and the materialized modifier
            // are all gathered before startNode so that they can be written into the node.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = UiUtils.materializeModifier(composer, modifier);
            UiNodes.companion.getClass();
            composer.startNode();
            // A new node is created while the composer is inserting; otherwise the node already at
            // this position is reused.
            if (composer.getInserting()) {
                composer.createNode(NodeFactories.newNode);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeInternals.setMeasurePolicy, composer, measurePolicy);
            NodeUpdater.set(ComposeInternals.setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(ComposeInternals.setKeyHash, composer, keyHashValue);
            NodeUpdater.applyPending(composer);
            NodeUpdater.set(ComposeInternals.setModifier, composer, materialized);
            // dirtyAll >> 3 & 0xe moves the selected slot into slot 0, because selected is
            // radioIndicator's first argument.
            ResponseHelpers.radioIndicator(selected, null, false, null, composer, dirtyAll >> 3 & 0xe | 0x30, 60);
            // The label's slot passes through in place, because label is also the first argument
            // of text.
            TextComposables.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeHolder) composer.consume(TTSAppStateKt.localTheme)).typography.body, composer,
                    dirtyAll & 0xe, 0, 131070);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new OptionRowRestarter(label, selected, onClick, changed, (byte) 0));
        }
    }

    /**
     * Fills the available space with an accent-colored surface tagged quick-account-switch-cue,
     * whose content is an AccountCueContent for the account.
     */
    public static final void QuickAccountSwitchCue(AccountSwitchState account, Composer composer, int changed) {
        composer.startRestartGroup(513204818);
        int dirty = (composer.changed(account) ? 4 : 2) | changed;
        // Mask 3 checks bit 0 and the unchanged bit of the single account slot.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            SurfaceBox2.surface(ChatSupport.testTag(LayerModifiers.graphicsLayer(SizeModifiers.fillMaxSize, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, false, 983039),
                    "quick-account-switch-cue"), null, ((ThemeHolder) composer.consume(TTSAppStateKt.localTheme)).colors.surfaceAccent, 0L, 0.0F, 0.0F, null,
                    ComposableLambdas.remember(-1072231465, new AccountCueContent(account), composer), composer, 12582912, 122);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restarter is an AccountCueContent built from account and the original changed
            // value, using a different constructor from the one that builds the surface content.
            scope.updateScope(new AccountCueContent(account, changed));
        }
    }

    /**
     * Shows the account with an enter animation and a fading exit driven by a transition state
     * that follows enabled. It also runs a worker built from the account, the transition state and
     * onSwitchAccount.
     */
    public static final void AccountSwitchItem(AccountSwitchState account, boolean enabled, Function1 onSwitchAccount, Composer composer, int changed) {
        onSwitchAccount.getClass();
        composer.startRestartGroup(1736447091);
        int dirty = changed | (composer.changed(account) ? 4 : 2) | (composer.changed(enabled) ? 32 : 16) | (composer.changedInstance(onSwitchAccount) ? 256 : 128);
        boolean yes = true;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The movable group is keyed by the account id, or by null when there is no account,
            // so the remembered state inside stays with that account if the item moves among its
            // siblings.
            composer.startMovableGroup(-2016617596, account != null ? Long.valueOf(account.id) : null);
            Object holderValue = composer.rememberedValue();
            Object empty = ComposerSentinels.empty;
            if (holderValue == empty) {
                // The transition state is created once from the first enabled value; later values
                // of enabled reach it only through SwitchSync.
                holderValue = new MutableTransitionState(Boolean.valueOf(enabled));
                composer.updateRememberedValue(holderValue);
            }
            MutableTransitionState holder = (MutableTransitionState) holderValue;
            // The non-short-circuit | makes composer.changedInstance(holder) run on every pass,
            // whatever the result of the enabled check.
            boolean syncChanged = (dirty & 0x70) == 32 | composer.changedInstance(holder);
            Object syncValue = composer.rememberedValue();
            if (syncChanged || syncValue == empty) {
                syncValue = new SwitchSync(holder, enabled, (byte) 8);
                composer.updateRememberedValue(syncValue);
            }
            ChatSupport.sideEffect((Function0) syncValue, composer);
            // The exit fades out with a tween built from 128 and 6, and the content is a
            // DataLoader over the account.
            ChatSupport.animatedVisibility(holder, null, EnterTransitions.defaultEnter, ExitTransitions.fadeOut(AnimMath.tweenSpec(128, 6, null), 2), null,
                    ComposableLambdas.remember(517065784, new DataLoader(account, (byte) 18), composer), composer, 199680);
            // Six keys go to launchedEffect: the account's id, label and detail (all three null
            // without an account), followed by the transition's current state, target state and
            // idle flag.
            Object[] keys = {account != null ? Long.valueOf(account.id) : null, account != null ? account.label : null, account != null ? account.detail : null,
                    holder.getCurrentState(), holder.getTargetState(), holder.isIdle()};
            boolean accountChanged = (dirty & 0xe) == 4;
            // The worker is rebuilt when the holder instance changes, when the account slot says
            // changed (4), or when the onSwitchAccount slot (bits 7..9) equals 256; otherwise the
            // first worker is reused.
            boolean effectChanged = composer.changedInstance(holder) | accountChanged | ((dirty & 0x380) != 256 ? false : yes);
            Object effectValue = composer.rememberedValue();
            if (effectChanged || effectValue == empty) {
                DmAppStateWorker worker = new DmAppStateWorker(account, holder, onSwitchAccount, null, (byte) 7);
                composer.updateRememberedValue(worker);
                effectValue = worker;
            }
            ChatSupport.launchedEffect(keys, (Function2) effectValue, composer);
            composer.endMovableGroup();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AccountItemRestarter(account, enabled, onSwitchAccount, changed, (byte) 13));
        }
    }

    /**
     * Returns three chunks: the header itself, then two 8-byte longs in native byte order, the
     * pre-skip in nanoseconds and a fixed 80,000,000. For example, bytes 10..11 of 0x38 and 0x01
     * give 312 samples, and 312 * 1,000,000,000 / 48,000 = 6,500,000 ns. The header needs at least
     * 12 bytes.
     */
    public static ArrayList buildOpusPacketChunks(byte[] header) {
        // Bytes 10..11 hold a little-endian sample count at 48 kHz, converted here to nanoseconds
        long preSkipNs = ((header[11] & 0xff) << 8 | header[10] & 0xff) * 1000000000L / 48000L;
        ArrayList chunks = new ArrayList<>(3);
        chunks.add(header);
        chunks.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(preSkipNs).array());
        chunks.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(80000000L).array());
        return chunks;
    }

    /**
     * Zero maps to the off label. Otherwise a label override for seconds wins, then years
     * (31,536,000), months (2,592,000) and weeks (604,800) through TimerPresets.isMultipleOf, then
     * days, hours and minutes by exact remainder; anything left stays in seconds.
     */
    public static final String formatDisappearingTimer(long seconds, Composer composer) {
        OffTimer off = OffTimer.instance;
        DurationBase spec;
        if (seconds == 0L) {
            List presets = TimerPresets.presetValues;
            spec = off;
        } else {
            Map overrides = TimerPresets.labelOverrides;
            if (overrides.get(seconds) != null) {
                Object labelRes = overrides.get(seconds);
                if (labelRes == null) {
                    InlineLambda.fail("Required value was null.");
                    return null;
                }
                int labelId = ((Number) labelRes).intValue();
                spec = new TimerLabel(labelId);
            } else if (TimerPresets.isMultipleOf(seconds, 31536000L)) {
                long years = seconds / 31536000L;
                spec = new Years(years);
            } else if (TimerPresets.isMultipleOf(seconds, 2592000L)) {
                long months = seconds / 2592000L;
                spec = new Months(months);
            } else if (TimerPresets.isMultipleOf(seconds, 604800L)) {
                long weeks = seconds / 604800L;
                spec = new Weeks(weeks);
            } else if (seconds % 86400L == 0L) {
                long days = seconds / 86400L;
                spec = new Days(days);
            } else if (seconds % 3600L == 0L) {
                long hours = seconds / 3600L;
                spec = new Hours(hours);
            } else if (seconds % 60L == 0L) {
                long minutes = seconds / 60L;
                spec = new Minutes(minutes);
            } else {
                spec = new Seconds(seconds);
            }
        }
        if (spec.equals(off)) {
            return ComposeShortcuts.stringInGroup(composer, -1696458887, R.string.disappearing_off, composer, false);
        }
        if (spec instanceof TimerLabel) {
            composer.startReplaceGroup(-1696456182);
            String text = StringFormatter.stringOf(((TimerLabel) spec).labelRes, composer);
            composer.endReplaceGroup();
            return text;
        }
        // Seconds, minutes, hours and days each use a plain format string with the long amount as
        // its only argument.
        if (spec instanceof Seconds) {
            composer.startReplaceGroup(-1696453488);
            String text = StringFormatter.format(R.string.disappearing_seconds_format, new Object[]{((Seconds) spec).amount}, composer);
            composer.endReplaceGroup();
            return text;
        }
        if (spec instanceof Minutes) {
            composer.startReplaceGroup(-1696449616);
            String text = StringFormatter.format(R.string.disappearing_minutes_format, new Object[]{((Minutes) spec).amount}, composer);
            composer.endReplaceGroup();
            return text;
        }
        if (spec instanceof Hours) {
            composer.startReplaceGroup(-1696445810);
            String text = StringFormatter.format(R.string.disappearing_hours_format, new Object[]{((Hours) spec).amount}, composer);
            composer.endReplaceGroup();
            return text;
        }
        if (spec instanceof Days) {
            composer.startReplaceGroup(-1696442099);
            String text = StringFormatter.format(R.string.disappearing_days_format, new Object[]{((Days) spec).amount}, composer);
            composer.endReplaceGroup();
            return text;
        }
        // Weeks, months and years narrow the amount to int and pass it both as the plural count
        // and as the single format argument.
        if (spec instanceof Weeks) {
            composer.startReplaceGroup(-1696438352);
            Object[] args = new Object[1];
            int count = (int) ((Weeks) spec).amount;
            args[0] = count;
            String text = StringFormatter.plural(R.plurals.disappearing_weeks_count, count, args, composer);
            composer.endReplaceGroup();
            return text;
        }
        if (spec instanceof Months) {
            composer.startReplaceGroup(-1696433487);
            Object[] args = new Object[1];
            int count = (int) ((Months) spec).amount;
            args[0] = count;
            String text = StringFormatter.plural(R.plurals.disappearing_months_count, count, args, composer);
            composer.endReplaceGroup();
            return text;
        }
        // Any spec type not handled above throws from ComposeErrors.invalidBranch.
        if (!(spec instanceof Years)) {
            throw ComposeErrors.invalidBranch(-1696460517, composer, false);
        }
        composer.startReplaceGroup(-1696428624);
        Object[] args = new Object[1];
        int count = (int) ((Years) spec).amount;
        args[0] = count;
        String text = StringFormatter.plural(R.plurals.disappearing_years_count, count, args, composer);
        composer.endReplaceGroup();
        return text;
    }

    // Packet duration in microseconds, from the Opus TOC byte and the frame-count byte
    public static long getOpusPacketDuration(byte toc, byte frameCountByte) {
        // The low two TOC bits give the frame count: code 0 is one frame, codes 1 and 2 are two
        // frames, and code 3 reads the count from the low six bits of the second byte.
        int tocValue = toc & 0xff;
        int code = toc & 3;
        int frames;
        if (code != 0) {
            frames = 2;
            if (code != 1 && code != 2) {
                frames = frameCountByte & 0x3f;
            }
        } else {
            frames = 1;
        }
        // The top five bits select the configuration: 16 and up use 2,500 µs shifted left by the
        // size bits, 12 to 15 use 10,000 or 20,000 µs, and below 12 use 10,000 µs shifted left by
        // the size bits, except that size bits 3 give 60,000 µs.
        int config = tocValue >> 3;
        int sizeBits = config & 3;
        // Examples: toc 0x03 with a count byte of 0x05 gives 5 frames of 10,000 µs, so 50,000; toc
        // 0x78 is configuration 15 with code 0, so one 20,000 µs frame.
        return (long) frames * (config >= 16 ? 2500 << sizeBits : config >= 12 ? 10000 << (config & 1) : sizeBits == 3 ? 60000 : 10000 << sizeBits);
    }

    /**
     * A null account gives false; otherwise the account key must equal key by UiUtils.areEqual and
     * flag must be true.
     */
    public static final boolean matchesAccountAndFlag(AccountSwitchState account, String key, boolean flag) {
        return account != null && UiUtils.areEqual(account.key, key) && flag;
    }

    public static final boolean equalsAndFlag(String first, String second, boolean flag) {
        return UiUtils.areEqual(first, second) && flag;
    }

    /**
     * Replaces each %s in order with the next argument's lenientToString text; unused placeholders
     * stay literal, and leftover arguments are appended as [a, b]. Examples: "x=%s" with 1 and 2
     * gives "x=1 [2]", and "%s-%s" with only 1 gives "1-%s".
     */
    public static String lenientFormat(Object[] args, String template) {
        int length = args.length;
        int templateLength = template.length();
        // The capacity allows 16 characters per argument as an estimate, and the builder grows if
        // that falls short.
        StringBuilder builder = new StringBuilder(templateLength + length * 16);
        int argIndex = 0;
        int start = 0;
        int argCount;
        while (true) {
            argCount = args.length;
            if (argIndex >= argCount) {
                break;
            }
            int placeholder = template.indexOf("%s", start);
            if (placeholder == -1) {
                break;
            }
            builder.append(template, start, placeholder);
            builder.append(lenientToString(args[argIndex]));
            // The search resumes after the two placeholder characters, so substituted text is
            // never scanned for %s.
            start = placeholder + 2;
            argIndex++;
        }
        builder.append(template, start, template.length());
        // argCount still holds args.length from the last loop check, so this is true only when
        // arguments were left over.
        if (argIndex < argCount) {
            String separator = " [";
            while (argIndex < args.length) {
                builder.append(separator);
                builder.append(lenientToString(args[argIndex]));
                argIndex++;
                separator = ", ";
            }
            builder.append(']');
        }
        return builder.toString();
    }

    /**
     * Null gives the text null. A toString that throws is logged as a warning and replaced by
     * <ClassName@hash threw ExceptionClass>, with the identity hash in hex.
     */
    public static String lenientToString(Object value) {
        if (value == null) {
            return "null";
        }
        try {
            return value.toString();
        } catch (Exception e) {
            String name = value.getClass().getName();
            String hexString = Integer.toHexString(System.identityHashCode(value));
            int nameLength = name.length();
            int hashLength = String.valueOf(hexString).length();
            String description = BuilderUtils.appendAll(new StringBuilder(nameLength + 1 + hashLength), name, "@", hexString);
            Logger.getLogger("com.google.common.base.Strings")
                    .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                    "Exception during lenientFormat for ".concat(description), e);
            String exceptionName = e.getClass().getName();
            // The extra 8 covers "<" and " threw ", and the final +1 leaves room for the closing
            // ">".
            int capacity = description.length() + 8;
            int exceptionLength = exceptionName.length();
            StringBuilder builder = new StringBuilder(capacity + exceptionLength + 1);
            BuilderAppends.appendParts(builder, "<", description, " threw ", exceptionName);
            return builder.append(">").toString();
        }
    }
}
