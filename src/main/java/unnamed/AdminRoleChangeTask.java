/*
 * Runs one of two admin-role changes on a group when b() is called. Variant 0 transfers the admin
 * role to the member in the captured request; any other variant demotes that member from admin.
 * Both paths clear pendingState, build an action bound to the group, and pass it to
 * GroupDetailsKt.startGroupAction. They also pass the member's hex id, the error and result states
 * and the matching GroupOperation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class AdminRoleChangeTask implements yx3 {
    public final AccountManager viewModel;
    /**
     * Only 0 selects the transfer branch; every other byte value falls to the self-demote branch.
     */
    public final byte variant;
    public final ChatController group;
    public final AdminRequest member;
    public final MutableState pendingState;
    public final MutableState errorState;
    public final MutableState resultState;

    public AdminRoleChangeTask(AdminRequest adminRequest, MutableState mutableState2, ChatController chatController, AccountManager accountManager, MutableState mutableState2_2, MutableState mutableState2_3, byte b) {
        this.variant = b;
        this.member = adminRequest;
        this.pendingState = mutableState2;
        this.group = chatController;
        this.viewModel = accountManager;
        this.errorState = mutableState2_2;
        this.resultState = mutableState2_3;
    }

    @Override
    public final Object b() {
        switch (this.variant) {
            case 0:
                // pendingState is cleared before the action starts in both branches.
                this.pendingState.setValue(null);
                AdminRequest transferRequest = this.member;
                TransferAdminAction transferAdminAction = new TransferAdminAction(this.group, transferRequest, null, (byte) 2);
                TransferAdminRequest transferAdminRequest = (TransferAdminRequest) transferRequest;
                String memberIdHex = transferAdminRequest.member.getMemberIdHex();
                GroupDetailsKt.startGroupAction(this.group, this.viewModel, this.errorState, this.resultState, GroupOperation.TransferAdmin, transferAdminAction, memberIdHex, null, 128);
                return tp9.a;
            default:
                this.pendingState.setValue(null);
                AdminRequest demoteRequest = this.member;
                Action2 action2 = new Action2(this.group, null, (byte) 9);
                SelfDemoteRequest selfDemoteRequest = (SelfDemoteRequest) demoteRequest;
                String memberIdHex2 = selfDemoteRequest.member.getMemberIdHex();
                GroupDetailsKt.startGroupAction(this.group, this.viewModel, this.errorState, this.resultState, GroupOperation.SelfDemoteAdmin, action2, memberIdHex2, null, 128);
                return tp9.a;
        }
    }
}
