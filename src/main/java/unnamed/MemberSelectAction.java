package unnamed;

import dev.ipf.marmotkit.AppGroupMemberRecordFfi;
import java.util.Collections;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A member row's tap (MemberRowComposable 0, remembered per app state and member): the member's profile is asked
 * of its relays again and read back into the app state's kept profiles (AccountManager.refreshMembers with the one
 * key), so that the row and the selection's profile show it fresh. The kind is the merged lambda's (17).
 */
public final class MemberSelectAction implements Function0<Unit> {
    public final AccountManager accountManager;
    public final AppGroupMemberRecordFfi member;
    public final byte kind;

    public MemberSelectAction(AccountManager accountManager, AppGroupMemberRecordFfi member, byte kind) {
        this.accountManager = accountManager;
        this.member = member;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        accountManager.refreshMembers(Collections.singletonList(member.getMemberIdHex()));
        return Unit.INSTANCE;
    }
}
