/*
 * Holds a group name and the member who becomes admin, as a leave-group action. Equality and
 * hashing cover both fields.
 */
package unnamed;

import dev.ipf.marmotkit.AppGroupMemberRecordFfi;

public final class LeaveSoleAdminTransfer extends LeaveGroupAction {
    public final String groupName;
    public final AppGroupMemberRecordFfi newAdmin;

    public LeaveSoleAdminTransfer(AppGroupMemberRecordFfi appGroupMemberRecordFfi, String str) {
        super();
        // Calling getClass on each argument throws NullPointerException for a null one before any
        // field is set.
        str.getClass();
        appGroupMemberRecordFfi.getClass();
        this.groupName = str;
        this.newAdmin = appGroupMemberRecordFfi;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LeaveSoleAdminTransfer)) {
            return false;
        }
        LeaveSoleAdminTransfer leaveSoleAdminTransfer = (LeaveSoleAdminTransfer) obj;
        // Instances are equal only when both group name and new admin match.
        if (!UiUtils.equalsNullSafe(this.groupName, leaveSoleAdminTransfer.groupName) || !UiUtils.equalsNullSafe(this.newAdmin, leaveSoleAdminTransfer.newAdmin)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 × groupName hash + newAdmin hash, consistent with equals using the same
        // two fields.
        return this.newAdmin.hashCode() + (this.groupName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "LeaveSoleAdminTransfer(groupName=" + this.groupName + ", newAdmin=" + this.newAdmin + ')';
    }
}
