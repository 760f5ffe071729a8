/*
 * Composables for the disband part of a group's management screen. DisbandSection reads
 * GroupManagementStateFfi and, depending on state, shows a pending notice, a failure message with
 * retry, an enable-disbanding row, a disband row, any blockers, and a confirmation dialog whose
 * visibility lives in a remembered MutableState. DisbandText and DisbandFailureMessage are the
 * text pieces it calls. Each function wraps its body in a restart group, folds argument changes
 * into a dirty mask to decide whether to run or skip, and registers a restart lambda with its
 * arguments and the caller's original flags.
 */
package unnamed;

import dev.ipf.marmotkit.DisbandFailureReasonFfi;
import dev.ipf.marmotkit.DisbandRequestFfi;
import dev.ipf.marmotkit.GroupManagementStateFfi;
import dev.ipf.whitenoise.android.R;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.jvm.functions.Function0;

public abstract class GroupDisbandDialogsKt {
    /**
     * The parameter order is (flags, composer, text), and the restart lambda rebuilds the call
     * from text and the original flags.
     */
    public static final void DisbandText(int changed, Composer composer, String text) {
        composer.startRestartGroup(1815820384);
        int dirty = (composer.changed(text) ? 4 : 2) | changed;
        // The slot for text (bits 1-2) holds 4 when the composer saw a new value and 2 when it is
        // the same. The body is skipped only when the low bits equal 2: dirty 2 skips, while dirty
        // 4 or 3 runs.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            ProvidableCompositionLocal themeLocal = AppThemeLocals.LocalAppTheme;
            TextStyle style = ((ThemeHolder) composer.consume(themeLocal)).typography.body;
            long color = ((AppTheme) composer.consume(themeLocal)).colors.onSurface;
            // dirty & 0xe hands text's change bits on to Text unchanged.
            TextBox.Text(text, PaddingModifiers.padding(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 16.0F, 8.0F),
                    color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, dirty & 0xe, 0, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StringRestartLambda(text, changed, (byte) 1));
        }
    }

    public static final void DisbandFailureMessage(DisbandFailureReasonFfi disbandFailureReasonFfi, Function0 onRetry,
            Composer composer, int changed) {
        composer.startRestartGroup(-478241387);
        int dirty;
        // The reason is compared only when the caller left bits 1-2 at zero. The comparison uses
        // ordinal() rather than the object itself.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(disbandFailureReasonFfi.ordinal()) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // onRetry occupies bits 4-6 and is compared by instance only when the caller left that
        // slot at 0.
        int allDirty = (changed & 0x30) == 0 ? dirty | (composer.changedInstance(onRetry) ? 32 : 16) : dirty;
        // Skips only when both slots report "same" (2 + 16 = 18) and bit 0 is clear. A different
        // reason ordinal or a new onRetry instance runs the body.
        if (composer.shouldExecute((allDirty & 0x13) != 18, allDirty & 1)) {
            // The reason's string form is appended after a middle-dot separator.
            String text = playsound.getStringRes(R.string.group_disband_failed, composer) + " \u00b7 " + disbandFailureReasonFfi;
            ProvidableCompositionLocal themeLocal = AppThemeLocals.LocalAppTheme;
            TextStyle style = ((ThemeHolder) composer.consume(themeLocal)).typography.body;
            long color = ((AppTheme) composer.consume(themeLocal)).colors.error;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            TextBox.Text(text, PaddingModifiers.padding(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 16.0F, 4.0F),
                    color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131064);
            // allDirty >> 3 & 0xe moves onRetry's bits 4-6 down to bits 1-3, the slot for
            // ChipRow's first argument.
            FolderActions.ChipRow(onRetry, PaddingModifiers.paddingWithDefaults(modifierCompanion, 16.0F, 0.0F, 2), false, null,
                    null, null, FolderStyles.folderStyle, composer, allDirty >> 3 & 0xe | 0x30000000, 508);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ArgsRestartLambda((byte) 9, changed, disbandFailureReasonFfi, onRetry));
        }
    }

    public static final void DisbandSection(GroupManagementStateFfi groupManagement, boolean accountIdentityBelongsToUser,
            boolean frozenForAnyone, boolean frozenForSelf, Function0 onEnableDisbanding, Function0 onDisband, Function0 onRetry,
            Composer composer, int changed) {
        composer.startRestartGroup(-163653353);
        // Each of the seven parameters gets a three-bit slot starting at bit 1: 4 or 2 for
        // groupManagement, then 32 or 16, 256 or 128, and so on up to 1048576 or 524288 for
        // onRetry, where the higher value means changed. All seven are compared every time and
        // ORed over the caller's flags.
        int dirty = changed | (composer.changed(groupManagement) ? 4 : 2)
                | (composer.changed(accountIdentityBelongsToUser) ? 32 : 16)
                | (composer.changed(frozenForAnyone) ? 256 : 128)
                | (composer.changed(frozenForSelf) ? 2048 : 1024)
                | (composer.changedInstance(onEnableDisbanding) ? 16384 : 8192)
                | (composer.changedInstance(onDisband) ? 131072 : 65536);
        int allDirty = (composer.changedInstance(onRetry) ? 1048576 : 524288) | dirty;
        int changedMark = 1;
        ScopeUpdateScope scope;
        DisbandSectionRestart restart;
        // 0x92493 picks bit 0 plus the "same" bit of every slot. The result equals 599186 only
        // when all seven parameters are unchanged and bit 0 is clear, and only then is the body
        // skipped.
        if (composer.shouldExecute((0x92493 & allDirty) != 599186, allDirty & 1)) {
            // A null state draws nothing and ends the restart group at once. The kind-0 restart
            // lambda lets a later recomposition retry with the same arguments.
            if (groupManagement == null) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new DisbandSectionRestart(groupManagement, accountIdentityBelongsToUser, frozenForAnyone,
                            frozenForSelf, onEnableDisbanding, onDisband, onRetry, changed, (byte) 0);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            // showDialog starts false on first composition and is kept across recompositions. It
            // is remembered ahead of the state branches, so its slot comes first on every non-null
            // pass.
            Object f = composer.rememberedValue();
            Object empty = Composers.EMPTY;
            if (f == empty) {
                f = SnapshotStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(f);
            }
            MutableState showDialog = (MutableState) f;
            DisbandRequestFfi disbandRequest = groupManagement.getDisbandRequest();
            // A pending request shows only the pending notice and returns early. While it is
            // pending, the failure text, both action rows, the blockers and the dialog are all
            // absent.
            if (disbandRequest instanceof DisbandRequestFfi.Pending) {
                composer.startReplaceGroup(-608719518);
                DisbandText(0, composer, playsound.getStringRes(R.string.group_disband_pending, composer));
                composer.endReplaceGroup();
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new DisbandSectionRestart(groupManagement, accountIdentityBelongsToUser, frozenForAnyone,
                            frozenForSelf, onEnableDisbanding, onDisband, onRetry, changed, (byte) 1);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            // This empty replace group gives the not-pending path a group where the pending path
            // had one, so later groups keep their positions. The empty groups in the later else
            // branches do the same.
            composer.startReplaceGroup(-608557109);
            composer.endReplaceGroup();
            if (disbandRequest instanceof DisbandRequestFfi.Failed) {
                composer.startReplaceGroup(-608508594);
                // allDirty >> 15 & 0x70 shifts onRetry's bits 19-21 down to bits 4-6, the slot
                // DisbandFailureMessage uses for onRetry.
                DisbandFailureMessage(((DisbandRequestFfi.Failed) disbandRequest).getReason(), onRetry, composer,
                        allDirty >> 15 & 0x70);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-608419221);
                composer.endReplaceGroup();
            }
            // This row needs disbandingEnabled false and the disband row below needs it true, so
            // the two rows never appear together.
            if (groupManagement.getCanEnableDisbanding() && !groupManagement.getDisbandingEnabled()) {
                composer.startReplaceGroup(-608337443);
                // The shifts move the caller's bits for accountIdentityBelongsToUser and
                // frozenForAnyone (bits 4-9) to bits 10-15, and onEnableDisbanding's bits 13-15 to
                // bits 16-18.
                ChatComposablesKt.DetailsRow(allDirty << 6 & 0xfc00 | allDirty << 3 & 0x70000, 4, onEnableDisbanding, composer,
                        EditorComposables.getDeleteForeverIcon(), null,
                        playsound.getStringRes(R.string.group_disband_enable_action, composer), accountIdentityBelongsToUser,
                        frozenForAnyone);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-608077973);
                composer.endReplaceGroup();
            }
            if (groupManagement.getDisbandingEnabled() && groupManagement.getCanDisband()) {
                composer.startReplaceGroup(-608005867);
                ImageVector deleteForeverIcon = EditorComposables.getDeleteForeverIcon();
                String stringRes = playsound.getStringRes(R.string.group_disband_action, composer);
                Object f2 = composer.rememberedValue();
                // This lambda captures only the remembered showDialog, so it is created once and
                // then reused.
                if (f2 == empty) {
                    f2 = new StateFlagLambda(showDialog, (byte) 8);
                    composer.updateRememberedValue(f2);
                }
                // Here frozenForSelf is passed, with its bits 10-12 shifted to 13-15, where the
                // enable row took frozenForAnyone.
                ChatComposablesKt.DetailsRow(allDirty << 6 & 0x1c00 | 0x30000 | 0xe000 & allDirty << 3, 4, (Function0) f2, composer,
                        deleteForeverIcon, null, stringRes, accountIdentityBelongsToUser, frozenForSelf);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-607738709);
                composer.endReplaceGroup();
            }
            // Blockers are joined one per line and shown only when isSelfAdmin is true and the
            // list is non-empty.
            if (groupManagement.isSelfAdmin() && !groupManagement.getDisbandingBlockers().isEmpty()) {
                composer.startReplaceGroup(-607513525);
                DisbandText(0, composer, CollectionText.joinToString(groupManagement.getDisbandingBlockers(), "\n", null, null, null, 62));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-607421269);
                composer.endReplaceGroup();
            }
            if ((Boolean) showDialog.getValue()) {
                composer.startReplaceGroup(-607385185);
                String stringRes2 = playsound.getStringRes(R.string.group_disband_dialog_title, composer);
                String stringRes3 = playsound.getStringRes(R.string.group_disband_dialog_message, composer);
                String stringRes4 = playsound.getStringRes(R.string.group_disband_confirm, composer);
                // the confirm callback is recreated when onDisband changed
                int onDisbandChanged = (allDirty & 0x70000) != 131072 ? 0 : changedMark;
                Object f3 = composer.rememberedValue();
                if (onDisbandChanged != 0 || f3 == empty) {
                    f3 = new CallbackStateLambda(onDisband, showDialog, (byte) 14);
                    composer.updateRememberedValue(f3);
                }
                Function0 confirm = (Function0) f3;
                Object f4 = composer.rememberedValue();
                // The kind-9 lambda depends only on showDialog, so it is created once.
                if (f4 == empty) {
                    f4 = new StateFlagLambda(showDialog, (byte) 9);
                    composer.updateRememberedValue(f4);
                }
                AlertDialogs.show(stringRes2, stringRes3, stringRes4, confirm, (Function0) f4, true, composer, 221184, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-606943125);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // After a full run or a skip the restart lambda gets kind 2, while the two early returns
        // used kinds 0 and 1. All of them pass the caller's changed rather than allDirty.
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new DisbandSectionRestart(groupManagement, accountIdentityBelongsToUser, frozenForAnyone, frozenForSelf,
                onEnableDisbanding, onDisband, onRetry, changed, (byte) 2);
        scope.updateScope(restart);
    }
}
