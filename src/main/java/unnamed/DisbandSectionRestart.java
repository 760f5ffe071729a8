package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import dev.ipf.marmotkit.GroupManagementStateFfi;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of GroupDisbandDialogsKt.DisbandSection: recomposing the scope calls the section
 * again with the same arguments and the caller's changed flags with the force bit set. Kinds 0 and 1
 * are set on the early returns (no state, a pending request), kind 2 after the full section; all
 * three re-run the same call.
 */
public final class DisbandSectionRestart implements Function2<Composer, Integer, Unit> {
    public final GroupManagementStateFfi groupManagement;
    public final boolean accountIdentityBelongsToUser;
    public final boolean frozenForAnyone;
    public final boolean frozenForSelf;
    public final Function0 onEnableDisbanding;
    public final Function0 onDisband;
    public final Function0 onRetry;
    public final int changed;
    public final byte kind;

    public DisbandSectionRestart(GroupManagementStateFfi groupManagement, boolean accountIdentityBelongsToUser,
            boolean frozenForAnyone, boolean frozenForSelf, Function0 onEnableDisbanding, Function0 onDisband,
            Function0 onRetry, int changed, byte kind) {
        this.groupManagement = groupManagement;
        this.accountIdentityBelongsToUser = accountIdentityBelongsToUser;
        this.frozenForAnyone = frozenForAnyone;
        this.frozenForSelf = frozenForSelf;
        this.onEnableDisbanding = onEnableDisbanding;
        this.onDisband = onDisband;
        this.onRetry = onRetry;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changedFlags) {
        GroupDisbandDialogsKt.DisbandSection(this.groupManagement, this.accountIdentityBelongsToUser, this.frozenForAnyone,
                this.frozenForSelf, this.onEnableDisbanding, this.onDisband, this.onRetry, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
