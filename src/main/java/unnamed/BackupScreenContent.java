/*
 * Renders one of two Compose bodies, chosen by kind, through the three-argument invoke that the
 * composer calls with a scope, the Composer and a change mask. Kind 0, from the first constructor,
 * draws a media attachment item inside a box scope. Kind 1, from the second constructor, lays out
 * a padded column for an encrypted backup: a title and an explainer, then either a result view
 * with two buttons when the result state holds a string, or passphrase and confirmation fields
 * with a submit button when it holds null. Both bodies read their inputs from the same Object
 * fields and cast them to different types for each kind.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import android.content.Context;

import dev.ipf.whitenoise.android.R;

import java.util.List;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;

public final class BackupScreenContent implements TriFunction {
    /**
     * Set to 0 or 1 by the constructors; any value other than 0 runs the default branch, which is
     * kind 1's body.
     */
    public final byte kind;
    /**
     * The attachment list for kind 0 and the coroutine scope for kind 1.
     */
    public final Object primaryArg;
    /**
     * A MessageListener for kind 0 and an AccountManager for kind 1.
     */
    public final Object state;
    /**
     * For kind 0, a state handed to the member row. For kind 1, the result state: a String value
     * switches the column to the result view, and a null value shows the form.
     */
    public final MutableState onAction;
    /**
     * The subtitle string for kind 0 and the passphrase state for kind 1.
     */
    public final Object backupKey;
    /**
     * The float state for kind 0 and the confirmation text state for kind 1.
     */
    public final MutableState formState;
    /**
     * A ChatController for kind 0 and the Boolean passphrase-visibility state for kind 1.
     */
    public final Object dialogState;
    /**
     * A Function1 for kind 0. For kind 1, a Boolean state; while it is true, the submit button
     * stays disabled.
     */
    public final Object onConfirm;
    /**
     * An ErrorAction for kind 0 and an Android Context for kind 1; in kind 1 the result view's
     * primary action captures it.
     */
    public final Object context;

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        byte b = kind;
        Unit unit = Unit.INSTANCE;
        Object ext = this.context;
        Object unitFn = this.onConfirm;
        Object stateDelegate = this.dialogState;
        Object confirmFn = this.backupKey;
        Object localsProvider = this.state;
        Object content = this.primaryArg;
        switch (b) {
            case 0:
                boolean z = false;
                List icon = (List) content;
                MessageListener displayName = (MessageListener) localsProvider;
                String subtitle = (String) confirmFn;
                MutableFloatState fieldName = (MutableFloatState) this.formState;
                ChatController confirmText = (ChatController) stateDelegate;
                Function1 dismissText = (Function1) unitFn;
                ErrorAction options = (ErrorAction) ext;
                BoxScope contentScope = (BoxScope) o;
                Composer composer = (Composer) o1;
                int changed = ((Integer) o2).intValue();
                contentScope.getClass();
                // A mask of 16 (bit 16 set, bit 1 clear) passes false and lets the composer skip
                // the body. A mask with bit 1 set, or with bit 16 clear, passes true and runs it.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // The flag is true when the float value is at most 1.0: 0.5 or exactly 1.0
                    // gives true, and 1.5 gives false. The member row is wrapped in a composable
                    // lambda under a fixed key, so the composer can match it across
                    // recompositions.
                    MediaComposablesKt.MediaAttachmentItem(icon, displayName, PaddingModifiers.fillModifier, subtitle, fieldName.getFloatValue() <= 1.0f ? true : z, ComposableLambdaFactory.composableLambda(-1127714036, new MemberRowComposable(confirmText, dismissText, options, fieldName, this.onAction), composer), composer, 196992);
                } else {
                    // Skipping keeps the content emitted by the previous composition.
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                final CoroutineScope scope = (CoroutineScope) content;
                final AccountManager accountService = (AccountManager) localsProvider;
                final MutableState passphraseState = (MutableState) confirmFn;
                MutableState confirmed = (MutableState) unitFn;
                final MutableState isPassphraseState = (MutableState) stateDelegate;
                final Context context = (Context) ext;
                ModifierFactory modifierFactory = (ModifierFactory) o;
                Composer composer2 = (Composer) o1;
                int i = ((Integer) o2).intValue();
                modifierFactory.getClass();
                boolean z2 = false;
                if (composer2.shouldExecute((i & 17) != 16, i & 1)) {
                    Modifier.Companion fillWidth = Modifier.Companion;
                    // Full width with 24 dp padding on every side; the column policy below spaces
                    // the children 16 dp apart.
                    Modifier column = BuildersKt.padding(PaddingModifiers.fillMaxWidth(fillWidth, 1.0f), 24.0f);
                    MeasurePolicy columnPolicy = ShapeFactory.columnMeasurePolicy(Arrangement2.spacedBy(16.0f), ColorSchemes.columnAlignment, composer2, 6);
                    int i2 = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = UiUtils.materializeModifier(composer2, column);
                    Constants.companion.getClass();
                    // Emits the column node in a fixed order: start it, create it on first
                    // insertion or reuse the existing one, then set the measure policy, locals,
                    // key hash and modifier. Its matching endNode comes after both content
                    // branches.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(ComposeKeys.nodeConstructor);
                    } else {
                        composer2.useNode();
                    }
                    CoroutineTimeouts.set(Keys.measurePolicySetter, composer2, columnPolicy);
                    CoroutineTimeouts.set(Keys.localsSetter, composer2, localMap);
                    CoroutineTimeouts.set(Keys.hashSetter, composer2, Integer.valueOf(i2));
                    CoroutineTimeouts.syncHash(composer2);
                    CoroutineTimeouts.set(Keys.modifierSetter, composer2, materializedModifier);
                    TextComposables.text(NotificationUiHelpers.getStringRes(R.string.encrypted_backup_title, composer2), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ColorSchemes.typography(composer2).headlineStyle, composer2, 0, 0, 131070);
                    TextComposables.text(NotificationUiHelpers.getStringRes(R.string.encrypted_backup_explainer, composer2), null, ColorSchemes.colors(composer2).secondaryTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262138);
                    MutableState result = this.onAction;
                    // Read once per composition. A non-null result selects the result view, and
                    // null selects the passphrase form.
                    final String resultValue = (String) result.getValue();
                    Object scopeData = EmptySlot.EMPTY;
                    if (resultValue != null) {
                        // Each branch has its own replace-group key, so switching between the
                        // result view and the form replaces the group's slots instead of matching
                        // them against the other branch.
                        composer2.startReplaceGroup(437196708);
                        TextComposables.text(NotificationUiHelpers.getStringRes(R.string.encrypted_backup_result_title, composer2), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ColorSchemes.typography(composer2).titleStyle, composer2, 0, 0, 131070);
                        TextComposables.text(NotificationUiHelpers.getStringRes(R.string.encrypted_backup_result_help, composer2), null, ColorSchemes.colors(composer2).secondaryTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262138);
                        // The result string is shown inside a full-width surface with 16 dp
                        // rounded corners, drawn by SettingsPreviewLambda.
                        ShapeUtils.surface(PaddingModifiers.fillMaxWidth(fillWidth, 1.0f), DpFactory.roundedShape(16.0f), ColorSchemes.colors(composer2).cardColor, 0L, 0.0f, 0.0f, CompositionDefaults.border(1, composer2), ComposableLambdaFactory.composableLambda(-1869047601, new SettingsPreviewLambda(resultValue, (byte) 1), composer2), composer2, 12582918, 56);
                        Modifier linkified = PaddingModifiers.fillMaxWidth(fillWidth, 1.0f);
                        Arrangement.HorizontalOrVertical rowArrangement = Arrangement2.spacedBy(12.0f);
                        // A row of two buttons 12 dp apart. Its node is closed by the endNode just
                        // before this replace group ends.
                        MeasurePolicy rowPolicy = LayoutKt.rowMeasurePolicy(rowArrangement, ColorSchemes.rowAlignment, composer2, 6);
                        int hash = Long.hashCode(composer2.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer2.getCurrentCompositionLocalMap();
                        Modifier materialized = UiUtils.materializeModifier(composer2, linkified);
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(ComposeKeys.nodeConstructor);
                        } else {
                            composer2.useNode();
                        }
                        CoroutineTimeouts.set(Keys.measurePolicySetter, composer2, rowPolicy);
                        CoroutineTimeouts.set(Keys.localsSetter, composer2, locals);
                        GeneralUtils.applyHash(hash, composer2, Keys.hashSetter, composer2);
                        CoroutineTimeouts.set(Keys.modifierSetter, composer2, materialized);
                        // The primary action captures resultValue and context, so it is rebuilt
                        // whenever either one changes, as well as on the first composition.
                        boolean stateChanged = composer2.changed(resultValue) | composer2.changedInstance(context);
                        Object nextValue = composer2.rememberedValue();
                        if (stateChanged || nextValue == scopeData) {
                            nextValue = new ErrorLambda(resultValue, context);
                            composer2.updateRememberedValue(nextValue);
                        }
                        Function0 backupKey = (Function0) nextValue;
                        // The weight literal is 1.0, so this check passes and the clamp keeps 1.0.
                        // Both buttons get weight 1 with fill, so each takes half of the row width
                        // left after the 12 dp gap.
                        if (!(1.0f > 0.0d)) {
                            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                        }
                        Buttons.primaryButton(backupKey, new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), false, null, null, null, null, null, BackupButtonLabels.leftButtonLabel, composer2, 805306368, 508);
                        Object nextValue2 = composer2.rememberedValue();
                        // Has no keys, so it is created once and kept; it captures the result
                        // state object itself rather than its current value.
                        if (nextValue2 == scopeData) {
                            nextValue2 = new StateReadLambda(result, (byte) 4);
                            composer2.updateRememberedValue(nextValue2);
                        }
                        Function0 stateProvider = (Function0) nextValue2;
                        if (!(1.0f > 0.0d)) {
                            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                        }
                        Buttons.outlinedButton(stateProvider, new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), false, null, null, null, null, BackupButtonLabels.rightButtonLabel, composer2, 805306374, 508);
                        composer2.endNode();
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(435246653);
                        final String passphraseValue = (String) passphraseState.getValue();
                        final MutableState formState = this.formState;
                        final String stateValue = (String) formState.getValue();
                        // Unboxing throws if the visibility state holds null.
                        final boolean isPassphraseVisibleValue = ((Boolean) isPassphraseState.getValue()).booleanValue();
                        Object nextValue3 = composer2.rememberedValue();
                        // Remembered slots are matched by position within the group, so these
                        // three reads must keep their order and must not be made conditional.
                        if (nextValue3 == scopeData) {
                            nextValue3 = new StateWriter(passphraseState, (byte) 1);
                            composer2.updateRememberedValue(nextValue3);
                        }
                        final Function1 onPassphraseChange = (Function1) nextValue3;
                        Object nextValue4 = composer2.rememberedValue();
                        if (nextValue4 == scopeData) {
                            nextValue4 = new StateWriter(formState, (byte) 2);
                            composer2.updateRememberedValue(nextValue4);
                        }
                        final Function1 onConfirmPassphraseChange = (Function1) nextValue4;
                        Object nextValue5 = composer2.rememberedValue();
                        if (nextValue5 == scopeData) {
                            nextValue5 = new StateReadLambda(isPassphraseState, (byte) 3);
                            composer2.updateRememberedValue(nextValue5);
                        }
                        Composer composer4 = composer2;
                        ProfileMerger.passphraseFields(passphraseValue, stateValue, isPassphraseVisibleValue, onPassphraseChange, onConfirmPassphraseChange, (Function0) nextValue5, composer4, 224256);
                        String stringRes = NotificationUiHelpers.getStringRes(R.string.encrypted_backup_short_warning, composer4);
                        long colorError = ColorSchemes.colors(composer4).secondaryTextColor;
                        TextComposables.text(stringRes, null, colorError, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ColorSchemes.typography(composer4).captionStyle, composer4, 0, 0, 131066);
                        // The passphrase must have at least 12 characters and match its confirmation
                        if (!((Boolean) confirmed.getValue()).booleanValue()) {
                            String passphrase = (String) passphraseState.getValue();
                            String confirmation = (String) formState.getValue();
                            List rules = PassphraseValidator.rules;
                            // Both values are dereferenced here, so a null in either state throws
                            // a NullPointerException.
                            passphrase.getClass();
                            confirmation.getClass();
                            if (passphrase.length() >= 12 && passphrase.equals(confirmation)) {
                                z2 = true;
                            }
                        }
                        Modifier button = PaddingModifiers.fillMaxWidth(fillWidth, 1.0f);
                        // The submit action is rebuilt only when the scope or the account service
                        // instance changes. It captures the state objects themselves.
                        boolean composerChanges = composer2.changedInstance(scope) | composer2.changedInstance(accountService);
                        Object composeMutationSlot = composer2.rememberedValue();
                        if (composerChanges || composeMutationSlot == scopeData) {
                            // The account service is cast to AccountRepository here; an
                            // AccountManager that is not one throws ClassCastException.
                            composeMutationSlot = new DragRecognizer(scope, passphraseState, confirmed, (AccountRepository) accountService, formState, result);
                            composer2.updateRememberedValue(composeMutationSlot);
                        }
                        Function0 onClick = (Function0) composeMutationSlot;
                        Composer composer5 = composer2;
                        // The enabled flag is z2 from above, and ConfirmLambda builds the button
                        // label from the confirmed state.
                        Buttons.primaryButton(onClick, button, z2, null, null, null, null, null, ComposableLambdaFactory.composableLambda(-2132538301, new ConfirmLambda(confirmed, (byte) 0), composer2), composer5, 805306416, 504);
                        composer2.endReplaceGroup();
                    }
                    // Closes the column node that was started before the branch, for either
                    // branch.
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }

    /**
     * Kind 0 stores each argument in the field of the same name, except content, which goes to
     * primaryArg.
     */
    public BackupScreenContent(List content, MessageListener state, String backupKey, MutableFloatState formState, ChatController dialogState, Function1 onConfirm, ErrorAction context, MutableState onAction) {
        this.kind = (byte) 0;
        this.primaryArg = content;
        this.state = state;
        this.backupKey = backupKey;
        this.formState = formState;
        this.dialogState = dialogState;
        this.onConfirm = onConfirm;
        this.context = context;
        this.onAction = onAction;
    }

    /**
     * Kind 1 stores its arguments in shifted fields: backupKey goes to onAction, formState to
     * backupKey, dialogState to formState, onConfirm to dialogState, and onAction to onConfirm.
     * invoke reads the fields back in this layout, so changing these assignments also requires
     * changing the casts.
     */
    public BackupScreenContent(CoroutineScope content, AccountManager state, MutableState backupKey, MutableState formState, MutableState dialogState, MutableState onConfirm, MutableState onAction, Context context) {
        this.kind = (byte) 1;
        this.primaryArg = content;
        this.state = state;
        this.onAction = backupKey;
        this.backupKey = formState;
        this.formState = dialogState;
        this.dialogState = onConfirm;
        this.onConfirm = onAction;
        this.context = context;
    }
}
