/*
 * Compose UI for the read-aloud voice settings. render remembers a TtsSettingsModel for each
 * AccountManager and passes it to VoiceDetailScreen. That screen collects the model's flows, keeps
 * dialog visibility in remembered MutableState flags, and draws a scaffold plus whichever dialogs
 * those flags turn on. Smaller composables draw the media-mix switch card and a voice status row,
 * while formatSpeed and contentHeight compute labels and sizes. Every composable here that opens a
 * restart group folds argument changes into a flags int, skips the body when nothing changed, and
 * registers a restart lambda so it can be recomposed on its own.
 */
package unnamed;

import android.content.res.Configuration;

import dev.ipf.whitenoise.android.R;

import java.text.NumberFormat;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.LifecycleOwner;
import kotlin.collections.builders.ListBuilder;
import unnamed.textmenu.StateMachine;

public abstract class MediaMixUi {

    /**
     * Wraps content in a modifier built from model: an effect lambda, a collector of model.flow,
     * and an action lambda.
     */
    public static final void LoadingIndicator(LoadingModel model, ComposableLambda composableLambda, Composer composer, int i) {
        int nFlags;
        composer.startRestartGroup(-614342087);
        // Each parameter gets change bits in the flags: for the first, 4 means changed and 2 means
        // unchanged; the second uses 32 and 16, the third 256 and 128, and the fourth 2048 and
        // 1024.
        nFlags = (composer.changedInstance(model) ? 4 : 2) | i;
        // Mask 19 keeps bit 0 and the unchanged bits of the first two parameters. The body runs
        // unless both are marked unchanged (18), and the low bit is passed on as the second
        // argument.
        if (composer.shouldExecute((nFlags & 19) != 18, nFlags & 1)) {
            composer.startReplaceableGroup(-1009319487);
            ContentRenderer.render(StateModifiers.withHandlers(ModifierBridge.asModifier(new ModelEffectLambda(model, null, (byte) 16)), model.flow, new ModelCollectLambda(model, null, (byte) 7), null, new ModelActionLambda(model, (byte) 3)), composableLambda, composer, 48);
            composer.endReplaceableGroup();
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the group read observable state; otherwise
        // the lambda registered here re-invokes this composable with the same arguments and the
        // caller's original flags.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new LoadingIndicatorRestart(model, composableLambda, i, (byte) 0));
        }
    }

    /**
     * Like LoadingIndicator but keyed on a StateMachine. Until isReady() is true the content gets
     * the empty modifier; after that it gets one carrying the machine's effect, a collector of its
     * source, an update lambda and an action.
     */
    public static final void SelectableContent(StateMachine stateMachine, ComposableLambda composableLambda, Composer composer, int i) {
        int nFlags;
        composer.startRestartGroup(1533506138);
        // The change bits are computed only when the caller left that slot at zero (mask 6 for the
        // first parameter, 48 for the second), meaning the caller did not already know whether the
        // argument changed.
        if ((i & 6) == 0) {
            nFlags = (composer.changedInstance(stateMachine) ? 4 : 2) | i;
        } else {
            nFlags = i;
        }
        if ((i & 48) == 0) {
            nFlags |= composer.changedInstance(composableLambda) ? 32 : 16;
        }
        if (composer.shouldExecute((nFlags & 19) != 18, nFlags & 1)) {
            composer.startReplaceableGroup(-885604480);
            // nFlags & 112 forwards the lambda's change bits, which already sit in the 16-to-64
            // range that render reads for its second argument.
            ContentRenderer.render(!stateMachine.isReady() ? ModifierDefaults.Empty : StateModifiers.withHandlers(ModifierBridge.asModifier(new StateEffectLambda(stateMachine, null, (byte) 0)), stateMachine.source, new StateCollectLambda(stateMachine, null, (byte) 2), new StateUpdateLambda(stateMachine, null, (byte) 0), new PainterAction(stateMachine, (byte) 2)), composableLambda, composer, nFlags & 112);
            composer.endReplaceableGroup();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SelectableContentRestart(stateMachine, composableLambda, i, (byte) 0));
        }
    }

    /**
     * Renders content with a remembered toggle-driven modifier when z is true, or with the empty
     * modifier when z is false.
     */
    public static final void ConditionalBanner(ToggleState toggleState, boolean z, ComposableLambda composableLambda, Composer composer, int i) {
        int i2;
        Modifier semantics;
        composer.startRestartGroup(-1442752422);
        if ((i & 6) == 0) {
            i2 = (composer.changedInstance(toggleState) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changed(z) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changedInstance(composableLambda) ? 256 : 128;
        }
        // Mask 147 covers bit 0 and the unchanged bits of all three parameters (2, 16 and 128); a
        // value of 146 means all three are unchanged, so the group is skipped.
        if (!composer.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(-1299459355);
            if (z) {
                // Each branch opens a replaceable group with its own key, even the empty one. This
                // keeps the remembered slot for the toggle lambda from being read by the other
                // branch.
                composer.startReplaceableGroup(-1299415211);
                boolean stateChanged = composer.changedInstance(toggleState);
                Object obj = composer.rememberedValue();
                // The effect lambda is rebuilt only when a different toggleState instance arrives;
                // otherwise the remembered one is reused.
                if (stateChanged || obj == EmptySlot.EMPTY) {
                    obj = new ToggleEffectLambda(toggleState, null, (byte) 1);
                    composer.updateRememberedValue(obj);
                }
                semantics = ModifierBridge.asModifier((Function2) obj);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-1298836224);
                composer.endReplaceableGroup();
                semantics = ModifierDefaults.Empty;
            }
            // Shifting right by 3 moves the lambda's bits (128 to 512) into the 16-to-64 range
            // that render reads for its second argument.
            ContentRenderer.render(semantics, composableLambda, composer, ((i2 >> 3) & 112));
            composer.endReplaceableGroup();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ConditionalBannerRestart(toggleState, z, composableLambda, i, (byte) 0));
        }
    }

    /**
     * Builds the voice settings page. It collects the selected voice, speed, catalog and mix
     * state, and remembers a refresh counter, a pending voice id and six boolean dialog flags. It
     * runs a lifecycle effect and a refresh effect, then draws the scaffold and each dialog whose
     * flag is set.
     */
    public static final void VoiceDetailScreen(TtsSettingsModel model, Function0 onBack, Composer composer, int i) {
        SpeedSettings speedSettings = model.speedSettings;
        composer.startRestartGroup(-927072030);
        // Both arguments' change bits are always computed here and OR'd into the caller's flags.
        int flags = i | (composer.changedInstance(model) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16);
        if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
            kotlinx.coroutines.flow.StateFlow selectedVoiceFlow = model.voiceStore.selectedVoice;
            // The flow's current value is passed as the initial value of the collected state.
            State selectedVoice = StateCollectors.collectWithInitial(selectedVoiceFlow, selectedVoiceFlow.getValue(), composer, 0, 0);
            State speed = StateCollectors.collect(speedSettings.speed, composer);
            State catalog = StateCollectors.collect(model.voiceCatalog.entries, composer);
            State mixState = StateCollectors.collect(model.mixState.value, composer);
            VoiceGroup group = TtsSettingsSelectors.voiceGroup(model);
            List voices = group.voices;
            VoiceQuery query = model.voiceQuery();
            boolean showVoiceError;
            // The voice error is shown when a query exists and either reports a nonzero code or
            // returns no voices; with no query it stays hidden.
            if (query != null && (query.code != 0 || query.voices.isEmpty())) {
                showVoiceError = true;
            } else {
                showVoiceError = false;
            }
            LifecycleOwner service = (LifecycleOwner) composer.consume(LifecycleLocals.LOCAL);
            // Only the first configured locale is used, both for display names and for number
            // formatting.
            Locale locale = ((Configuration) composer.consume(ConfigurationLocals.current)).getLocales().get(0);
            Object remembered = composer.rememberedValue();
            Object empty = EmptySlot.EMPTY;
            // rememberIntState is called only when the slot is still empty; later compositions
            // cast the remembered value directly.
            MutableIntState refreshCounter = (MutableIntState) (remembered == empty ? StringFormatter.rememberIntState(0, composer) : remembered);
            // Remembered slots are read in the same order on every composition. Reordering or
            // skipping one would hand a value to the wrong state.
            Object pendingVoiceSlot = composer.rememberedValue();
            if (pendingVoiceSlot == empty) {
                pendingVoiceSlot = StateFactory.mutableValueOf(null);
                composer.updateRememberedValue(pendingVoiceSlot);
            }
            MutableState pendingVoice = (MutableState) pendingVoiceSlot;
            Object confirmSlot = composer.rememberedValue();
            if (confirmSlot == empty) {
                confirmSlot = StateFactory.mutableValueOf(Boolean.FALSE);
                composer.updateRememberedValue(confirmSlot);
            }
            MutableState showVoiceConfirm = (MutableState) confirmSlot;
            Object speedMenuSlot = composer.rememberedValue();
            if (speedMenuSlot == empty) {
                speedMenuSlot = StateFactory.mutableValueOf(Boolean.FALSE);
                composer.updateRememberedValue(speedMenuSlot);
            }
            MutableState showSpeedMenu = (MutableState) speedMenuSlot;
            Object speedPickerSlot = composer.rememberedValue();
            if (speedPickerSlot == empty) {
                speedPickerSlot = StateFactory.mutableValueOf(Boolean.FALSE);
                composer.updateRememberedValue(speedPickerSlot);
            }
            MutableState showSpeedPicker = (MutableState) speedPickerSlot;
            Object voiceDialogSlot = composer.rememberedValue();
            if (voiceDialogSlot == empty) {
                voiceDialogSlot = StateFactory.mutableValueOf(Boolean.FALSE);
                composer.updateRememberedValue(voiceDialogSlot);
            }
            MutableState showVoiceDialog = (MutableState) voiceDialogSlot;
            Object engineDialogSlot = composer.rememberedValue();
            if (engineDialogSlot == empty) {
                engineDialogSlot = StateFactory.mutableValueOf(Boolean.FALSE);
                composer.updateRememberedValue(engineDialogSlot);
            }
            MutableState showEngineDialog = (MutableState) engineDialogSlot;
            Object voiceInfoSlot = composer.rememberedValue();
            if (voiceInfoSlot == empty) {
                voiceInfoSlot = StateFactory.mutableValueOf(Boolean.FALSE);
                composer.updateRememberedValue(voiceInfoSlot);
            }
            MutableState showVoiceInfoDialog = (MutableState) voiceInfoSlot;
            // The disposable effect is keyed on the LifecycleOwner and rebuilt when the owner
            // changes. It is given refreshCounter, whose value keys the refresh effect below.
            boolean serviceChanged = composer.changedInstance(service);
            Object serviceEffect = composer.rememberedValue();
            if (serviceChanged || serviceEffect == empty) {
                serviceEffect = new DisposableHookLambda(service, refreshCounter, (byte) 2);
                composer.updateRememberedValue(serviceEffect);
            }
            Effects.disposableEffect(service, (Function1) serviceEffect, composer);
            Integer refreshKey = refreshCounter.getValue();
            // flags & 0xe isolates the model's change bits. Value 4 means the caller already knows
            // the model changed; when bit 8 is set, changedInstance decides instead.
            int modelFlags = flags & 0xe;
            boolean modelChanged = modelFlags == 4 || (flags & 8) != 0 && composer.changedInstance(model);
            Object refreshEffect = composer.rememberedValue();
            if (modelChanged || refreshEffect == empty) {
                refreshEffect = new LaunchedHookLambda(model, null, (byte) 2);
                composer.updateRememberedValue(refreshEffect);
            }
            // The refresh effect is keyed on the counter's current value, so the effect is tied to
            // each new count.
            Effects.launchedEffect((Function2) refreshEffect, composer, refreshKey);
            // The voice can be changed when the current one is not a local voice, or when several are offered
            boolean canChangeVoice;
            // The loop looks for the option whose id equals group.selectedId. If none matches,
            // current is null, its source counts as not Local, and the voice is changeable. An
            // empty list, or a Local match, falls through to the second test. For example, a
            // single Local option gives false, while two options with a collected selected voice
            // give true.
            decided: {
                if (!voices.isEmpty()) {
                    Iterator iterator = voices.iterator();
                    Object match;
                    do {
                        if (!iterator.hasNext()) {
                            match = null;
                            break;
                        }
                        match = iterator.next();
                    } while (!((VoiceOption) match).id.equals(group.selectedId));
                    VoiceOption current = (VoiceOption) match;
                    if ((current != null ? current.source : null) != VoiceSource.Local) {
                        canChangeVoice = true;
                        break decided;
                    }
                }
                if ((String) selectedVoice.getValue() == null || voices.size() <= 1) {
                    canChangeVoice = false;
                } else {
                    canChangeVoice = true;
                }
            }
            String selectedId = TtsSettingsSelectors.selectedVoiceId(model);
            ComposableLambda topBar = ScreenScaffold.rememberLambda(-634551650, new TopBarLambda(onBack, (byte) 0), composer);
            // The page body receives the speed menu, voice, voice info and engine dialog flags;
            // the speed picker and confirmation flags are passed only to the dialog bodies below.
            VoiceSettingsBody body = new VoiceSettingsBody(showVoiceError, model, speed, locale, canChangeVoice, group, selectedId, mixState, catalog, showSpeedMenu, showVoiceDialog, showVoiceInfoDialog, showEngineDialog);
            ScreenScaffold.scaffold(null, topBar, null, null, null, 0, 0L, 0L, null, ScreenScaffold.rememberLambda(-1771761741, body, composer), composer, 805306416, 509);
            // Each dialog branch opens its own replaceable group with a distinct key, and each
            // else branch opens an empty one. This way, showing or hiding one dialog does not
            // shift the remembered slots of the others.
            if ((Boolean) showSpeedMenu.getValue()) {
                composer.startReplaceableGroup(-1755586986);
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    // The dismiss lambda captures only the flag, so it is remembered once without
                    // keys.
                    dismiss = new FlagResetLambda(showSpeedMenu, (byte) 26);
                    composer.updateRememberedValue(dismiss);
                }
                DialogHost.alertDialog((Function0) dismiss, null, null, 0.0F, false, null, 0L, 0L, 0L, null, null, null,
                        ScreenScaffold.rememberLambda(-231625527, new DialogBodyLambda(model, speed, showSpeedMenu, locale, showSpeedPicker, (byte) 10), composer), composer, 6, 3072, 8190);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-1754132032);
                composer.endReplaceableGroup();
            }
            if ((Boolean) showSpeedPicker.getValue()) {
                composer.startReplaceableGroup(-1754097095);
                Float value = (Float) speed.getValue();
                // A null collected speed falls back to speedSettings.defaultSpeed(), so the picker
                // always starts from a number.
                float initialSpeed = value != null ? value.floatValue() : speedSettings.defaultSpeed();
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new FlagResetLambda(showSpeedPicker, (byte) 18);
                    composer.updateRememberedValue(dismiss);
                }
                Function0 onDismiss = (Function0) dismiss;
                boolean pickerModelChanged = modelFlags == 4 || composer.changedInstance(model);
                Object onSpeedChosen = composer.rememberedValue();
                // The chosen-speed callback is rebuilt when the model changes, so it always writes
                // to the current model and closes the picker flag.
                if (pickerModelChanged || onSpeedChosen == empty) {
                    onSpeedChosen = new SpeedChosenLambda(model, showSpeedPicker, (byte) 8);
                    composer.updateRememberedValue(onSpeedChosen);
                }
                SpeedPicker.show(initialSpeed, onDismiss, (Function1) onSpeedChosen, composer, 48);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-1753782848);
                composer.endReplaceableGroup();
            }
            if ((Boolean) showVoiceDialog.getValue()) {
                composer.startReplaceableGroup(-1753708417);
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new FlagResetLambda(showVoiceDialog, (byte) 19);
                    composer.updateRememberedValue(dismiss);
                }
                DialogHost.alertDialog((Function0) dismiss, null, null, 0.0F, false, null, 0L, 0L, 0L, null, null, null,
                        ScreenScaffold.rememberLambda(-450084719, new VoiceChoiceBody(group, selectedId, model, showVoiceDialog, pendingVoice, showVoiceConfirm, (byte) 8), composer), composer, 6, 3072,
                        8190);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-1752200608);
                composer.endReplaceableGroup();
            }
            if ((Boolean) showEngineDialog.getValue()) {
                composer.startReplaceableGroup(-1752148466);
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new FlagResetLambda(showEngineDialog, (byte) 20);
                    composer.updateRememberedValue(dismiss);
                }
                DialogHost.alertDialog((Function0) dismiss, null, null, 0.0F, false, null, 0L, 0L, 0L, null, null, null,
                        ScreenScaffold.rememberLambda(-742470544, new EngineChoiceBody(model, catalog, showEngineDialog), composer), composer, 6, 3072, 8190);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-1751423872);
                composer.endReplaceableGroup();
            }
            if ((Boolean) showVoiceInfoDialog.getValue()) {
                composer.startReplaceableGroup(-1751356323);
                VoiceStatus status = (VoiceStatus) model.voiceStatus.getValue();
                String voiceId = TtsSettingsSelectors.selectedVoiceId(model);
                // With no selected voice id, no lookup is done and the info dialog receives a null
                // entry.
                VoiceEntry entry = voiceId != null ? model.voiceLookup.find(voiceId) : null;
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new FlagResetLambda(showVoiceInfoDialog, (byte) 21);
                    composer.updateRememberedValue(dismiss);
                }
                DialogHost.alertDialog((Function0) dismiss, null, null, 0.0F, false, null, 0L, 0L, 0L, null, null, null,
                        ScreenScaffold.rememberLambda(-1034856369, new DialogBodyLambda(entry, model, status, locale, showVoiceInfoDialog, (byte) 11), composer), composer, 6, 3072, 8190);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-1750031104);
                composer.endReplaceableGroup();
            }
            // The confirmation shows only while the flag is set and a pending voice id exists;
            // clearing either hides it.
            if ((Boolean) showVoiceConfirm.getValue() && (String) pendingVoice.getValue() != null) {
                composer.startReplaceableGroup(-1749958254);
                String value = (String) pendingVoice.getValue();
                // The non-short-circuit | makes changed(value) run on every pass, which keeps slot
                // order stable. The confirm lambda is rebuilt whenever the model or the pending id
                // changes, so it applies the id currently shown.
                boolean confirmChanged = (modelFlags == 4 || composer.changedInstance(model)) | composer.changed(value);
                Object confirm = composer.rememberedValue();
                if (confirmChanged || confirm == empty) {
                    confirm = new ConfirmVoiceLambda(model, value, showVoiceConfirm, pendingVoice);
                    composer.updateRememberedValue(confirm);
                }
                Function0 onConfirm = (Function0) confirm;
                Object cancel = composer.rememberedValue();
                if (cancel == empty) {
                    // Cancel captures only the two states, so it is remembered once.
                    cancel = new CancelVoiceLambda(showVoiceConfirm, pendingVoice, (byte) 0);
                    composer.updateRememberedValue(cancel);
                }
                ConfirmDialog.show(onConfirm, (Function0) cancel, composer, 48);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-1749514272);
                composer.endReplaceableGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new VoiceScreenRestart(model, onBack, i, (byte) 13));
        }
    }

    /**
     * Returns a height in dp. Rows of items are separated by 2-dp gaps, an optional 57-dp header
     * line is added, lines are spaced 8 dp apart, and 16 is added once. Example: 5 items, 3 per
     * row, a header, no extra item, itemHeight 40 gives 2 rows and a grid of 2 + 80 = 82. The
     * lines sum to 57 + 82 = 139, so the total is 139 + 16 + 8 = 163.
     */
    public static final float contentHeight(int itemCount, int perRow, boolean withHeader, boolean withExtraItem, float itemHeight) {
        // Ceiling division, with the optional extra item counted as one more cell. perRow must be
        // positive; zero throws ArithmeticException.
        int rows = (itemCount + (withExtraItem ? 1 : 0) + perRow - 1) / perRow;
        int gaps = rows - 1;
        // With no items and no extra, rows is 0 and gaps is -1, which is clamped to 0, so the grid
        // line adds nothing.
        float gridHeight = 2.0F * (gaps < 0 ? 0 : gaps) + itemHeight * rows;
        ListBuilder lines = ListBuilders.create();
        if (withHeader) {
            lines.add(new Dp(57.0F));
        }
        lines.add(new Dp(gridHeight));
        ListBuilder built = ListBuilders.build(lines);
        float lineHeight = 0f;

        ListIterator it = built.listIterator(0);
        while (it.hasNext()) {
            lineHeight += ((Dp) it.next()).value;
        }

        float padding = 16;
        float spacing = 8;
        int lineCount = built.getSize();

        // There are lineCount - 1 gaps of 8 between lines, so without a header no spacing is
        // added.
        float totalLineHeight = ((float) (lineCount - 1)) * spacing;
        float screenHorizontalPadding = totalLineHeight + (padding + lineHeight);

        return screenHorizontalPadding;
    }

    /** contentHeight under the name ForwardUiKt's message actions menu calls it by (its first and second offsets). */
    public static final float computeFlowHeight(int itemCount, int perRow, boolean withHeader, boolean withExtraItem, float itemHeight) {
        return contentHeight(itemCount, perRow, withHeader, withExtraItem, itemHeight);
    }

    /**
     * Passes showBanner and dismissTapAction through to a SettingsCard titled with the media-mix
     * title and subtitle strings, using 16/12 dp insets.
     */
    public static final void MediaMixBanner(boolean showBanner, Function1 dismissTapAction, Composer composer, int i) {
        composer.startRestartGroup(-2069596515);
        int changed = (composer.changed(showBanner) ? 4 : 2) | i | (composer.changedInstance(dismissTapAction) ? 32 : 16);
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            String stringRes = NotificationUiHelpers.getStringRes(R.string.tts_media_mix_title, composer);
            String stringRes2 = NotificationUiHelpers.getStringRes(R.string.tts_media_mix_subtitle, composer);
            PaddingValues insets = PaddingModifiers.paddingValues(16.0f, 12.0f, 16.0f, 12.0f, 0);
            // The semantics block depends only on the two strings, so it is rebuilt only when
            // either one changes, for example after a locale switch.
            boolean changed3 = composer.changed(stringRes) | composer.changed(stringRes2);

            Object rememberedValueObject = composer.rememberedValue();
            if (changed3 || rememberedValueObject == EmptySlot.EMPTY) {
                rememberedValueObject = new SectionLambda(stringRes, stringRes2, (byte) 4);

                composer.updateRememberedValue(rememberedValueObject);
            }

            Function1 semanticsBlock = (Function1) rememberedValueObject;

            // changed << 6 & 0x380 moves showBanner's change bits (2 to 8) into the 128-to-512
            // slot of SettingsCard's third argument.
            SettingsScreensKt.SettingsCard(stringRes, stringRes2, showBanner, false, SemanticsModifiers.applyContentModifierWithFlag(ModifierDefaults.Empty, false, semanticsBlock), insets, 16.0f, dismissTapAction, composer, changed << 24 & 0x70000000 | (changed << 6 & 0x380 | 0xd80000), 280);

        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new MediaMixBannerRestart(showBanner, dismissTapAction, i, (byte) 5));
        }
    }

    /**
     * MediaMixBanner under the name the app-state toggles call it by (AppStateToggleContent): the
     * read-aloud media-mix switch card, checked when enabled, its listener handed each new value.
     */
    public static final void ttsMediaMixSwitch(boolean enabled, Function1 onCheckedChange, Composer composer, int i) {
        MediaMixBanner(enabled, onCheckedChange, composer, i);
    }

    /**
     * Formats a rate followed by a times sign. Whole values print as plain integers, so 2.0 gives
     * "2". Other values go through the locale's number format: 1.5 gives "1.5" in English and
     * "1,5" in German, and NumberFormat's default keeps at most three fraction digits.
     */
    public static final String formatSpeed(float f2, Locale locale) {
        int messageLabelPadding = (int) f2;
        // The int cast truncates toward zero, so only whole numbers within int range take the
        // integer branch. NaN never equals its cast and is handed to NumberFormat.
        if (f2 != ((float) messageLabelPadding)) {

            NumberFormat numberFormat = NumberFormat.getNumberInstance(locale);
            String str = numberFormat.format((double) f2);
            return TextFormatting.appendTimesSign(str, "\u00d7");
        }
        String valueOf = String.valueOf(messageLabelPadding);

        return TextFormatting.appendTimesSign(valueOf, "\u00d7");
    }

    /** formatSpeed under the name the read-aloud rate presets call it by (ComposeContentLambda2). */
    public static final String formatMultiplier(float rate, Locale locale) {
        return formatSpeed(rate, locale);
    }

    /** formatSpeed under the name the read-aloud rate row calls it by (SettingsScreenLambda). */
    public static final String formatRate(float rate, Locale locale) {
        return formatSpeed(rate, locale);
    }

    /**
     * Shows one voice as a settings row. The voice name is the title, and the language name plus a
     * status sentence form the subtitle. The row's fourth argument is true only when the voice
     * resolved without error.
     */
    public static final void VoiceStatusLine(VoiceInfo voiceInfo, Locale locale, boolean enabled, Function0 wording, Composer composer, int i) {
        int flags;
        String stringResource;
        String str = voiceInfo.name;
        ResolveError resolveError = voiceInfo.resolution;
        String language = voiceInfo.localeTag;
        composer.startRestartGroup(-694338974);
        flags = i | (composer.changed(voiceInfo) ? 4 : 2) | (composer.changed(locale) ? 32 : 16) | (composer.changed(enabled) ? 256 : 128) | (composer.changedInstance(wording) ? 2048 : 1024);
        if (composer.shouldExecute((flags & 1171) != 1170, flags & 1)) {
            // The language tag is turned into a display name in the UI locale, so "de-DE" in an
            // English UI gives "German (Germany)". A blank result keeps the raw tag.
            String displayName = Locale.forLanguageTag(language).getDisplayName(locale);
            if (!StringUtils.isBlank(displayName)) {
                language = displayName;
            }
            if (resolveError == null) {
                stringResource = StringFormatter.stringResource(composer, -1539797162, R.string.tts_voice_available_offline, composer, false);
            } else {
                // Each error kind selects its own message; a value without a case throws whatever
                // HashCombiner.noBranchMatched returns.
                switch (resolveError) {
                    case InvalidIdentity:
                        stringResource = StringFormatter.stringResource(composer, -1539809323, R.string.tts_voice_invalid_identity, composer, false);
                        break;
                    case NotInstalled:
                        stringResource = StringFormatter.stringResource(composer, -1539805934, R.string.tts_voice_not_installed, composer, false);
                        break;
                    case RequiresNetwork:
                        stringResource = StringFormatter.stringResource(composer, -1539802539, R.string.tts_voice_requires_network, composer, false);
                        break;
                    case Ambiguous:
                        stringResource = StringFormatter.stringResource(composer, -1539799250, R.string.tts_voice_ambiguous, composer, false);
                        break;
                    default:
                        throw HashCombiner.noBranchMatched(-1539811722, composer, false);
                }
            }
            // The subtitle joins language and status with ". ", and the accessibility text puts
            // the voice name in front, giving "name. language. status".
            String avatar = StringFormatter.concatWithSeparator(language, ". ", stringResource);
            String accessibility = StringFormatter.concatAll(str, ". ", language, ". ", stringResource);
            // flags & 896 forwards enabled's bits into the third slot unchanged. flags << 6 moves
            // wording's bits (1024 to 4096) into 65536 to 262144, the sixth slot, where wording
            // sits.
            SettingsScreensKt.SettingsRow(str, avatar, enabled, resolveError == null, accessibility, wording, composer, (flags & 896) | (0x70000 & (flags << 6)), 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new AccountRowWrapper(voiceInfo, locale, enabled, wording, i, (byte) 18));
        }
    }

    /**
     * The read-aloud settings page as the settings screen opens it (SettingsScreensKt's text-to-speech section): its
     * model, made once for the app state, shown by VoiceDetailScreen with the section's back action.
     */
    public static final void render(AccountManager accounts, Function0 onBack, Composer composer, int changed) {
        // A new model is built only when changedInstance reports a different AccountManager.
        // Passing flags 0 leaves every change check to VoiceDetailScreen.
        boolean accountsChanged = composer.changedInstance(accounts);
        Object model = composer.rememberedValue();
        if (accountsChanged || model == EmptySlot.EMPTY) {
            model = new TtsSettingsModel(accounts);
            composer.updateRememberedValue(model);
        }
        VoiceDetailScreen((TtsSettingsModel) model, onBack, composer, 0);
    }
}
