/*
 * Compose dialogs for dictation. MicrophoneDialog offers dismiss and open-settings actions.
 * ComposerReviewDialog shows dictated text with edit, discard and send actions.
 * DeliveryStatusDialog picks between them from the runtime type of the state it is given. Each
 * composable follows the restart-group pattern: it builds change bits from its parameters, skips
 * the body when nothing changed, and registers a lambda that re-invokes it with the same
 * arguments. buildLocalizedKey builds a locale-qualified key and reports the stored verdict for it
 * to a sink.
 */
package unnamed;

import androidx.compose.ui.platform.ClipboardManager;

import android.content.Context;

import dev.ipf.whitenoise.android.R;

import java.util.Locale;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

public abstract class DictationDialogs {

    public static final ColorSchemeKeyTokens outlineVariantColor = ColorSchemeKeyTokens.OutlineVariant;
    public static final float defaultStrokeWidth = 1.0F;

    public static final void MicrophoneDialog(final Function0 onDismiss, final Function0 onOpenSettings, Composer composer, final int i) {
        // getClass() is used only as a null check, throwing NullPointerException for a null
        // callback.
        onDismiss.getClass();
        onOpenSettings.getClass();
        composer.startRestartGroup(1308629262);
        // Each parameter gets two bits: 4 or 2 for onDismiss and 32 or 16 for onOpenSettings, the
        // higher value meaning a new instance.
        int changed = i | (composer.changedInstance(onDismiss) ? 4 : 2) | (composer.changedInstance(onOpenSettings) ? 32 : 16);
        // The body is skipped only when both callbacks are reported unchanged and bit 0 of i is
        // clear. For example, i = 0 with both unchanged gives changed = 18, and 18 & 0x13 equals
        // 18.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            final Modifier modifier = SharedFunctions.withTag(Modifier.Companion, "dictation-microphone-dialog");
            // onDismiss is passed both as the first argument and inside the second SlotLambda.
            // onOpenSettings reaches the bar only through the first slot.
            ReactionComposables.ReactionBar(
                    onDismiss, 
                    ComposableLambdaFactory.E(1956728662, new SlotLambda(onOpenSettings, (byte) 26),
                    composer), 
                    modifier, 
                    ComposableLambdaFactory.E(1948729688, new SlotLambda(onDismiss, (byte) 27),
                    composer), 
                    ReactionDefaults.primaryShape, 
                    ReactionDefaults.secondaryShape, 
                    null, 
                    0L, 
                    0L, 
                    0L, 
                    0L, 
                    null, 
                    composer, 
                    (changed & 14) | 0x1B0DB0, 
                    16272
            );
        } else {
            composer.skipToGroupEnd();
        }
        // The registered ErrorLambda lets Compose re-run this dialog with the same callbacks and
        // the original i.
        ScopeUpdateScope scopeTracker = composer.endRestartGroup();
        if (scopeTracker != null) {
            scopeTracker.updateScope(new ErrorLambda(onDismiss, onOpenSettings, i, (byte) 2));
        }
    }

    public static final void ComposerReviewDialog(final String text, final Function0 onEdit, final Function0 onDiscard, final Function0 onSend, int titleRes, Composer composer, final int i, final int i2) {
        composer.startRestartGroup(876081272);
        int changed;
        // Change bits are computed only for parameters whose bits the caller left at zero; bits
        // that are already set are trusted as given.
        if ((i & 6) == 0) {
            changed = (composer.changed(text) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        if ((i & 0x30) == 0) {
            changed |= composer.changedInstance(onEdit) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            changed |= composer.changedInstance(onDiscard) ? 256 : 128;
        }
        if ((i & 0xC00) == 0) {
            changed |= composer.changedInstance(onSend) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            // When bit 16 of i2 asks for the default title, titleRes is reported as unchanged
            // (8192) without being compared.
            changed |= (i2 & 16) == 0 && composer.changed(titleRes) ? 16384 : 8192;
        }

        // 0x2493 masks bit 0 plus the low bit of each of the five parameter fields. 9362 means all
        // five are unchanged and bit 0 is clear, the only case that may skip.
        if (composer.shouldExecute((changed & 0x2493) != 9362, changed & 1)) {
            composer.startDefaults();
            // When bit 0 of i is set and the defaults are still valid, the passed titleRes is
            // kept. Otherwise, bit 16 of i2 replaces it with dictation_review_title.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((i2 & 16) != 0) {
                    changed &= ~0xE000;
                }
            } else if ((i2 & 16) != 0) {
                changed &= ~0xE000;
                titleRes = R.string.dictation_review_title;
            }
            composer.endDefaults();
            // The ClipboardManager comes from the TtsCompositionKeys.e composition local and goes
            // into the content slot together with onSend, onEdit and text.
            final ClipboardManager colorScheme = (ClipboardManager) composer.consume(TtsCompositionKeys.e);
            final Modifier rootModifier = SharedFunctions.withTag(Modifier.Companion, "composer-dictation-review-dialog");
            // onSend is the first argument. The last-but-one flags shift onSend's bits right by 9
            // into the first parameter's field: 2048 becomes 4 (changed) and 1024 becomes 2.
            ReactionComposables.ReactionBar(
                    onSend, 
                    ComposableLambdaFactory.E(309400368, new ScreenContentLambda2(colorScheme, onSend, onEdit, text, 
                    (byte) 5), composer),
                    rootModifier,
                    ComposableLambdaFactory.E(-563010194, new SlotLambda(onDiscard, (byte) 28), composer), 
                    ComposableLambdaFactory.E(-1435420756, new ComposeContentLambda(titleRes, (byte) 3), composer), 
                    ComposableLambdaFactory.E(275857611, new SettingsPreviewLambda(text, (byte) 18), composer), 
                    null, 
                    0L, 
                    0L, 
                    0L, 
                    0L, 
                    null, 
                    composer, 
                    (changed >> 9 & 14) | 0x1B0DB0, 
                    16272
            );
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeTracker2 = composer.endRestartGroup();
        if (scopeTracker2 != null) {
            // The restart lambda captures titleRes after defaulting, so a recomposition reuses the
            // resolved title.
            scopeTracker2.updateScope(new ReviewDialogLambda(text, onEdit, onDiscard, onSend, titleRes, i, i2));
        }
    }

    public static final void DeliveryStatusDialog(final ProviderState paymentState, final SpeechController sessionCallback, final boolean showDeliveryStatus, final Function0 onResend, Composer composer, final int i) {
        paymentState.getClass();
        sessionCallback.getClass();
        onResend.getClass();
        composer.startRestartGroup(9404764);
        int changed;
        if ((i & 6) == 0) {
            // Bit 8 of i selects an instance comparison instead of an equals comparison for
            // paymentState.
            changed = (((i & 8) == 0 ? composer.changed(paymentState) : composer.changedInstance(paymentState)) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        if ((i & 0x30) == 0) {
            changed |= composer.changedInstance(sessionCallback) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            changed |= composer.changed(showDeliveryStatus) ? 256 : 128;
        }
        if ((i & 0xC00) == 0) {
            changed |= composer.changedInstance(onResend) ? 2048 : 1024;
        }

        // The body may be skipped only when all four parameters are unchanged (1170) and bit 0 is
        // clear.
        if (composer.shouldExecute((changed & 0x493) != 1170, changed & 1)) {
            boolean isMicrophoneState = paymentState instanceof MicrophoneMutedState;
            Object emptyMarker = EmptySlot.a;
            // The microphone dialog appears only for a MicrophoneMutedState whose reason is
            // MicrophoneMuted. Each branch, including an empty else, opens its own replace group
            // with a fixed key, so the two branches never share slots.
            if (isMicrophoneState && ((MicrophoneMutedState) paymentState).c == UnavailableReason.MicrophoneMuted) {
                composer.startReplaceGroup(1004773106);
                Context context = (Context) composer.consume(CompositionLocals.b);
                int sessionFlag = changed & 0x70;
                int sessionChanged = sessionFlag == 32 ? 1 : 0;
                Object dismissFlow = composer.rememberedValue();
                // The remembered reference is rebuilt only when sessionCallback changed (its bits
                // equal 32) or nothing has been remembered yet.
                if (sessionChanged != 0 || dismissFlow == emptyMarker) {
                    // A bound function reference that calls dismissFailure() on sessionCallback.
                    ActionRefAdapter dismissRef = new ActionRefAdapter(0, sessionCallback, SpeechController.class, "dismissFailure", "dismissFailure()V", 0, (byte) 0);
                    composer.updateRememberedValue(dismissRef);
                    dismissFlow = dismissRef;
                }
                Function0 dismissAction = (Function0) (FunctionReferenceImpl) dismissFlow;
                // The open-settings action is rebuilt when either sessionCallback or the Context
                // instance changes, because it captures both.
                boolean contextChanged = sessionFlag == 32 | composer.changedInstance(context);
                Object openSettings = composer.rememberedValue();
                if (contextChanged || openSettings == emptyMarker) {
                    openSettings = new AppSettingsIntentAction(sessionCallback, context);
                    composer.updateRememberedValue(openSettings);
                }
                // Passing 0 makes MicrophoneDialog compute all of its change bits itself.
                MicrophoneDialog(dismissAction, (Function0) openSettings, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1005222854);
                composer.endReplaceGroup();
            }
            if (showDeliveryStatus && paymentState instanceof FinishWithText) {
                composer.startReplaceGroup(1005314893);
                String reviewText = ((FinishWithText) paymentState).text;
                int dialogMode = changed & 0x1C00;
                int gateFlag = changed & 0x70;
                // Both remembered actions depend on sessionCallback (bits 32) and onResend (bits
                // 2048), so a change in either rebuilds them.
                int triggerDelivery = (gateFlag == 32 ? 1 : 0) | (dialogMode == 2048 ? 1 : 0);
                Object deliveryState = composer.rememberedValue();
                if (triggerDelivery != 0 || deliveryState == emptyMarker) {
                    deliveryState = new DeliveryActionLambda(onResend, sessionCallback, (byte) 0);
                    composer.updateRememberedValue(deliveryState);
                }
                Function0 confirmAction = (Function0) deliveryState;
                int discardCondition = (gateFlag == 32 ? 1 : 0) | (dialogMode == 2048 ? 1 : 0);
                Object callbackRef = composer.rememberedValue();
                if (discardCondition != 0 || callbackRef == emptyMarker) {
                    callbackRef = new DeliveryActionLambda(onResend, sessionCallback, (byte) 1);
                    composer.updateRememberedValue(callbackRef);
                }
                // dialogMode holds onResend's bits at 0x1C00. Those are the positions of
                // ComposerReviewDialog's onSend, which receives onResend, so its state is
                // forwarded as it is. i2 = 16 requests the default title, and the 0 titleRes is
                // replaced.
                ComposerReviewDialog(reviewText, confirmAction, (Function0) callbackRef, onResend, 0, composer, dialogMode, 16);
                composer.endReplaceGroup();
            } else if (showDeliveryStatus && paymentState instanceof NotConfirmedState) {
                composer.startReplaceGroup(1005779862);
                String reviewText = ((NotConfirmedState) paymentState).c;
                int stateToken = changed & 0x1C00;
                int notifyHolder = ((changed & 0x70) == 32 ? 1 : 0) | (stateToken == 2048 ? 1 : 0);
                Object actionState = composer.rememberedValue();
                if (notifyHolder != 0 || actionState == emptyMarker) {
                    actionState = new DeliveryActionLambda(onResend, sessionCallback, (byte) 2);
                    composer.updateRememberedValue(actionState);
                }
                // OR-ing 0x30 fills onEdit's bits so that the null onEdit is not compared. i2 = 0
                // keeps the given title.
                ComposerReviewDialog(reviewText, null, (Function0) actionState, onResend, R.string.delivery_not_confirmed, composer, stateToken | 0x30, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1006108710);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestart = composer.endRestartGroup();
        if (endRestart != null) {
            // The restart lambda re-runs the dialog with the original four arguments and i.
            endRestart.updateScope(new DeliveryStatusLambda(paymentState, sessionCallback, showDeliveryStatus, onResend, i));
        }
    }

    public static final String buildLocalizedKey(VerdictSink source, RangeVerdictStore attestation, String str, Locale locale) {
        source.getClass();
        str.getClass();
        locale.getClass();
        // An empty str yields "" as the key. Otherwise the key is str + "|locale=" + the BCP 47
        // tag, so "Hello" with Locale.US becomes "Hello|locale=en-US".
        String document = str.length() == 0 ? "" : TextConcat.concat(str, "|locale=", locale.toLanguageTag());
        Boolean bound = attestation != null ? attestation.getRangeVerdict(document) : null;
        Boolean bundle = null;
        // The plain str is looked up only when the store exists and has no verdict for the
        // locale-qualified key. The qualified key still comes back as the return value.
        if (bound == null && attestation != null) {
            bundle = attestation.getRangeVerdict(str);
        }
        // The sink is called even when no verdict is found; it then receives null.
        source.d(bound != null ? bound : bundle);
        return document;
    }

    /**
     * buildLocalizedKey under the read-aloud controller's name: the key of the voice label for the
     * locale, under which the range verdicts are kept (TtsController's lastSpokenText).
     */
    public static final String localeAnnouncement(VerdictSink source, RangeVerdictStore attestation, String str, Locale locale) {
        return buildLocalizedKey(source, attestation, str, locale);
    }
}
