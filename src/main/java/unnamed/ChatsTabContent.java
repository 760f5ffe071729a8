/*
 * Chooses what to draw from the ordinal of the current ProfileMode: 0 invokes the placeholder
 * lambda, 1 shows AddToGroupsSheet and 2 shows MakeAdminSheet, each inside its own replace group.
 * Both sheet branches follow one pattern. Each reads the sheet's visibility flag and remembers
 * three objects: a StateResetAction on that flag and the text state, an AppStateAction on appState
 * and a group list, and a ProfileSheetAction that also holds busyState. It then passes all three,
 * with appState and accountId, to its sheet.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionReference;

public final class ChatsTabContent implements Function4 {
    public final AccountRepository appState;
    public final String accountId;
    public final AddableGroupsState onSwitch;
    public final MutableState addToGroupsState;
    public final MutableState textState;
    public final MutableState busyState;
    public final AddableGroupsState adminGroups;
    public final MutableState makeAdminState;
    public final ComposableLambda placeholder;

    public ChatsTabContent(ComposableLambda placeholder, MutableState addToGroupsState, MutableState textState,
            MutableState busyState, MutableState makeAdminState, AddableGroupsState onSwitch, AddableGroupsState adminGroups,
            AccountRepository appState, String accountId) {
        this.appState = appState;
        this.accountId = accountId;
        this.onSwitch = onSwitch;
        this.addToGroupsState = addToGroupsState;
        this.textState = textState;
        this.busyState = busyState;
        this.adminGroups = adminGroups;
        this.makeAdminState = makeAdminState;
        this.placeholder = placeholder;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        ProfileMode profileMode = (ProfileMode) o1;
        Composer composer2 = (Composer) o2;
        int $dirty = (Integer) o3;
        // When the incoming flags leave profileMode's bits (mask 48) unset, the composer is asked
        // whether its ordinal changed, and 32 (changed) or 16 (unchanged) is recorded.
        if (($dirty & 48) == 0) {
            if (composer2.changed(profileMode.ordinal())) {
                $dirty |= 32;
            } else {
                $dirty |= 16;
            }
        }
        // The body is skipped only when the masked flags equal 144, for example dirty 144:
        // profileMode recorded as unchanged, bit 128 set and bit 0 clear. Any other value, such as
        // 160 after a change, runs the body.
        if (composer2.shouldExecute(($dirty & 145) != 144, $dirty & 1)) {
            int targetState = profileMode.ordinal();
            Object empty = Remembered.EMPTY;
            // Each ordinal has its own replace group key, so switching modes discards the other
            // branch's remembered values instead of reusing them.
            if (targetState == 0) {
                composer2.startReplaceGroup(2038619556);
                this.placeholder.invoke(composer2, Integer.valueOf(6));
                composer2.endReplaceGroup();
            } else if (targetState == 1) {
                composer2.startReplaceGroup(2038574089);
                boolean showAddToGroups = (Boolean) this.addToGroupsState.getValue();
                boolean $changed = composer2.changed(this.addToGroupsState) | composer2.changed(this.textState);
                Object it$iv = composer2.rememberedValue();
                // Each remembered action is rebuilt when its slot is empty or when any value it
                // captures changes; states are compared with changed, appState and the group lists
                // with changedInstance.
                if ($changed || it$iv == empty) {
                    it$iv = new StateResetAction(this.addToGroupsState, this.textState, (byte) 26);
                    composer2.updateRememberedValue(it$iv);
                }
                Function0 function0 = (Function0) it$iv;
                $changed = composer2.changedInstance(this.appState) | composer2.changedInstance(this.onSwitch);
                it$iv = composer2.rememberedValue();
                if ($changed || it$iv == empty) {
                    it$iv = new AppStateAction(this.appState, this.onSwitch, (byte) 1);
                    composer2.updateRememberedValue(it$iv);
                }
                Function0 function02 = (Function0) it$iv;
                $changed = composer2.changed(this.busyState) | composer2.changed(this.addToGroupsState) | composer2.changedInstance(this.appState) | composer2.changed(this.textState);
                it$iv = composer2.rememberedValue();
                if ($changed || it$iv == empty) {
                    ProfileSheetAction it$iv2 = new ProfileSheetAction(this.appState, this.busyState, this.addToGroupsState, this.textState, (byte) 0);
                    composer2.updateRememberedValue(it$iv2);
                    it$iv = it$iv2;
                }
                // The third action is cast through FunctionReference to Function1, the type the
                // sheet takes for it.
                ProfileComposables2.AddToGroupsSheet(this.appState, this.accountId, this.onSwitch, showAddToGroups, function0, function02, (Function1) (FunctionReference) it$iv, composer2, 8);
                composer2.endReplaceGroup();
            } else if (targetState != 2) {
                // Any ordinal other than 0, 1 or 2 throws, so a new ProfileMode constant needs its
                // own branch here.
                throw ComposeErrors.invalidBranch(2038572109, composer2, false);
            } else {
                // Mirrors the ordinal 1 branch, using makeAdminState and adminGroups and different
                // variant bytes with the same three action classes.
                composer2.startReplaceGroup(2038597423);
                boolean showMakeAdmin = (Boolean) this.makeAdminState.getValue();
                boolean $changed = composer2.changed(this.makeAdminState) | composer2.changed(this.textState);
                Object it$iv = composer2.rememberedValue();
                if ($changed || it$iv == empty) {
                    it$iv = new StateResetAction(this.makeAdminState, this.textState, (byte) 27);
                    composer2.updateRememberedValue(it$iv);
                }
                Function0 function03 = (Function0) it$iv;
                $changed = composer2.changedInstance(this.appState) | composer2.changedInstance(this.adminGroups);
                it$iv = composer2.rememberedValue();
                if ($changed || it$iv == empty) {
                    it$iv = new AppStateAction(this.appState, this.adminGroups, (byte) 2);
                    composer2.updateRememberedValue(it$iv);
                }
                Function0 function04 = (Function0) it$iv;
                $changed = composer2.changed(this.busyState) | composer2.changed(this.makeAdminState) | composer2.changedInstance(this.appState) | composer2.changed(this.textState);
                it$iv = composer2.rememberedValue();
                if ($changed || it$iv == empty) {
                    ProfileSheetAction it$iv2 = new ProfileSheetAction(this.appState, this.busyState, this.makeAdminState, this.textState, (byte) 1);
                    composer2.updateRememberedValue(it$iv2);
                    it$iv = it$iv2;
                }
                ProfileComposables2.MakeAdminSheet(this.appState, this.accountId, this.adminGroups, showMakeAdmin, function03, function04, (Function1) (FunctionReference) it$iv, composer2, 8);
                composer2.endReplaceGroup();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
