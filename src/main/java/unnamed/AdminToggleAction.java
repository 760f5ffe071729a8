/*
 * Runs one of two admin-role changes for a group member when invoked as a no-argument task. The
 * stored kind picks the branch: 0 applies AdminAction.GrantAdmin and every other value applies
 * AdminAction.RevokeAdmin. Both branches build a RemoveMemberAction for the same view model and
 * member, tagged with that branch's own variant byte. They hand it, with the navigator and host
 * state, to ProfileComposables2.applyMemberAction, and invoke returns Unit either way.
 */
package unnamed;

import dev.ipf.marmotkit.AppGroupMemberRecordFfi;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class AdminToggleAction implements Task3 {
    public final byte kind;
    public final ChatController viewModel;
    public final AppGroupMemberRecordFfi member;
    public final AccountRepository navigator;
    public final MutableState hostState;

    public AdminToggleAction(ChatController viewModel, AppGroupMemberRecordFfi member, AccountRepository navigator, MutableState hostState, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.member = member;
        this.navigator = navigator;
        this.hostState = hostState;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;

        Unit unit = Unit.INSTANCE;
        MutableState hostState = this.hostState;
        AccountRepository navigator = this.navigator;
        AppGroupMemberRecordFfi member = this.member;
        ChatController viewModel = this.viewModel;
        // Only case 0 is listed, so any nonzero kind, negative bytes included, falls through to
        // the revoke branch.
        switch (kind) {
            case 0: {
                RemoveMemberAction action = new RemoveMemberAction(viewModel, member, null, (byte) 0);
                ProfileComposables2.applyMemberAction(viewModel, navigator, hostState, AdminAction.GrantAdmin, action);
                return unit;
            }
            default: {
                RemoveMemberAction action = new RemoveMemberAction(viewModel, member, null, (byte) 1);
                ProfileComposables2.applyMemberAction(viewModel, navigator, hostState, AdminAction.RevokeAdmin, action);
                return unit;
            }
        }
    }
}
