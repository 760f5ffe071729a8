/*
 * Checks that GroupInviteNotificationIdentity.a() maps its seven values onto a STANDARD-class
 * GROUP_INVITE notification update. The sender becomes the notifying user, the receiver with the
 * name "Me" becomes the receiving user, and the account, group id and group name carry over.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import dev.ipf.marmotkit.NotificationTrafficClassFfi;
import dev.ipf.marmotkit.NotificationTriggerFfi;
import dev.ipf.marmotkit.NotificationUpdateFfi;
import dev.ipf.marmotkit.NotificationUserFfi;

import org.junit.Test;

public class GroupInviteNotificationIdentityTest {
    @Test
    public void becomesAGroupInviteUpdateFromSenderToReceiver() {
        GroupInviteNotificationIdentity invite =
                new GroupInviteNotificationIdentity("key", "account", "g1", "Group", "sender", "receiver", "Me");
        assertEquals(new NotificationUpdateFfi("key", "", NotificationTriggerFfi.GROUP_INVITE,
                NotificationTrafficClassFfi.STANDARD, "account", "receiver", "g1", "Group", false, false, null,
                new NotificationUserFfi("sender", null, null), new NotificationUserFfi("receiver", "Me", null),
                null, null, null, 0L, false), invite.a());
    }
}
