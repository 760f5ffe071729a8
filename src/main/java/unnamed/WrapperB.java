package unnamed;

import dev.ipf.marmotkit.AppGroupMemberRecordFfi;

/** A group member's record to show (DispatchAction 10 sets it while the chat is unlocked; {@link MemberAbsent} while locked). */
public final class WrapperB {
    public final AppGroupMemberRecordFfi member;

    public WrapperB(AppGroupMemberRecordFfi member) {
        this.member = member;
    }
}
