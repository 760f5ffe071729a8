package unnamed;

import dev.ipf.marmotkit.NotificationTrafficClassFfi;
import dev.ipf.marmotkit.NotificationTriggerFfi;
import dev.ipf.marmotkit.NotificationUpdateFfi;
import dev.ipf.marmotkit.NotificationUserFfi;

public final class GroupInviteNotificationIdentity {
    public final String notificationKey;
    public final String accountRef;
    public final String groupIdHex;
    public final String groupName;
    public final String senderAccountIdHex;
    public final String receiverAccountIdHex;
    public final String receiverDisplayName;

    public GroupInviteNotificationIdentity(String str, String str2, String str3, String str4, String str5, String str6, String str7) {
        Formatter2.checkAllNotNull(str, str2, str3, str5, str6);
        this.notificationKey = str;
        this.accountRef = str2;
        this.groupIdHex = str3;
        this.groupName = str4;
        this.senderAccountIdHex = str5;
        this.receiverAccountIdHex = str6;
        this.receiverDisplayName = str7;
    }

    public final NotificationUpdateFfi a() {
        NotificationTriggerFfi notificationTriggerFfi = NotificationTriggerFfi.GROUP_INVITE;
        NotificationTrafficClassFfi notificationTrafficClassFfi = NotificationTrafficClassFfi.STANDARD;
        String str = this.notificationKey;
        String str2 = this.accountRef;
        String str3 = this.groupIdHex;
        String str4 = this.groupName;
        NotificationUserFfi notificationUserFfi = new NotificationUserFfi(this.senderAccountIdHex, (String) null, (String) null);
        String str5 = this.receiverAccountIdHex;
        return new NotificationUpdateFfi(str, "", notificationTriggerFfi, notificationTrafficClassFfi, str2, this.receiverAccountIdHex, str3, str4, false, false, (String) null, notificationUserFfi, new NotificationUserFfi(str5, this.receiverDisplayName, (String) null), (String) null, (String) null, (String) null, 0L, false);
    }

    public final String b() {
        return this.notificationKey;
    }

    public final String c() {
        return this.senderAccountIdHex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupInviteNotificationIdentity)) {
            return false;
        }
        GroupInviteNotificationIdentity other = (GroupInviteNotificationIdentity) obj;
        if (!SharedHelpers.areEqual(this.notificationKey, other.notificationKey) || !SharedHelpers.areEqual(this.accountRef, other.accountRef) || !SharedHelpers.areEqual(this.groupIdHex, other.groupIdHex) || !SharedHelpers.areEqual(this.groupName, other.groupName) || !SharedHelpers.areEqual(this.senderAccountIdHex, other.senderAccountIdHex) || !SharedHelpers.areEqual(this.receiverAccountIdHex, other.receiverAccountIdHex) || !SharedHelpers.areEqual(this.receiverDisplayName, other.receiverDisplayName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int c2 = HashCombiner.combine(HashCombiner.combine(this.notificationKey.hashCode() * 31, 31, this.accountRef), 31, this.groupIdHex);
        String str = this.groupName;
        int e2 = HashCombiner.combine(HashCombiner.combine((c2 + (str == null ? 0 : str.hashCode())) * 31, 31, this.senderAccountIdHex), 31, this.receiverAccountIdHex);
        String str2 = this.receiverDisplayName;
        return e2 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = Formatter2.startBuilder("GroupInviteNotificationIdentity(notificationKey=", this.notificationKey, ", accountRef=", this.accountRef, ", groupIdHex=");
        Formatter2.appendFields(builder, this.groupIdHex, ", groupName=", this.groupName, ", senderAccountIdHex=");
        Formatter2.appendFields(builder, this.senderAccountIdHex, ", receiverAccountIdHex=", this.receiverAccountIdHex, ", receiverDisplayName=");
        return StringFormatter.finish(builder, this.receiverDisplayName, ")");
    }
}
