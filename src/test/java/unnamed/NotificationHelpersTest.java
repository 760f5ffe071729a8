package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import dev.ipf.marmotkit.NotificationUpdateFfi;
import dev.ipf.marmotkit.UserProfileMetadataFfi;
import dev.ipf.whitenoise.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationHelpersTest {
    private final GroupInviteNotificationIdentity invite =
            new GroupInviteNotificationIdentity("key", "account", "g1", "Group", "sender", "receiver", "Me");

    @Test
    public void anInviteUpdateIsPostedUnderItsIdentity() {
        NotificationUpdateFfi update = invite.a();
        assertEquals(new PostedGroupInviteIdentity(invite, "12:00"),
                NotificationHelpers.buildInviteNotification(update, true, false, "12:00"));
        // silently unlocked: the shown-at time is not passed on
        assertEquals(new PostedGroupInviteIdentity(invite, null),
                NotificationHelpers.buildInviteNotification(update, true, true, "12:00"));
        assertNull(NotificationHelpers.buildInviteNotification(update, false, false, "12:00"));
        update.getSender().setAccountIdHex(" ");
        assertNull(NotificationHelpers.buildInviteNotification(update, true, false, "12:00"));
    }

    @Test
    public void delaysDoubleUpToTheMax() {
        assertEquals(2L, NotificationHelpers.nextDoubledDelay(0L, 1000L));
        assertEquals(600L, NotificationHelpers.nextDoubledDelay(300L, 1000L));
        assertEquals(1000L, NotificationHelpers.nextDoubledDelay(600L, 1000L));
        assertEquals(Long.MAX_VALUE - 1, NotificationHelpers.nextDoubledDelay(Long.MAX_VALUE / 2 + 1, Long.MAX_VALUE - 1));
    }

    @Test
    public void inviteResultsPickTheirToast() {
        LiteralText groups = new LiteralText("A, B");
        assertEquals(new ToastMessage(R.string.toast_invite_sent),
                NotificationHelpers.inviteResultToToast(new InviteResult(1, 0, 1, groups)));
        assertEquals(new ToastMessage(R.string.toast_invites_sent_to_groups),
                NotificationHelpers.inviteResultToToast(new InviteResult(3, 0, 3, groups)));
        assertEquals(new ToastMessage(R.string.toast_couldnt_add_members, groups, true),
                NotificationHelpers.inviteResultToToast(new InviteResult(2, 2, 0, groups)));
        assertEquals(new ToastMessage(R.string.toast_invites_sent_to_groups_partial, new LiteralText(""), true),
                NotificationHelpers.inviteResultToToast(new InviteResult(2, 1, 1, null)));
        assertNull(NotificationHelpers.inviteResultToToast(new InviteResult(0, 0, 0, groups)));
        // invalid counts give no toast
        assertNull(NotificationHelpers.inviteResultToToast(new InviteResult(1, 2, 0, groups)));
        assertNull(NotificationHelpers.inviteResultToToast(new InviteResult(-1, 0, 0, groups)));
    }

    @Test
    public void profileMetadataReplacesNameAndAvatar() {
        ProfilePresentation current = new ProfilePresentation("Old", "https://a/old.png");
        UserProfileMetadataFfi metadata =
                new UserProfileMetadataFfi("name", " Display ", null, " https://a/new.png ", null, null, null);
        assertEquals(new ProfilePresentation("Display", "https://a/new.png"),
                NotificationHelpers.mergeProfileMetadata(current, metadata, "Local"));
        metadata.setDisplayName(null);
        metadata.setPicture(" ");
        assertEquals(new ProfilePresentation("name", null),
                NotificationHelpers.mergeProfileMetadata(current, metadata, "Local"));
        assertEquals(new ProfilePresentation("Local", "https://a/old.png"),
                NotificationHelpers.mergeProfileMetadata(current, null, "Local"));
        assertEquals(new ProfilePresentation("Old", "https://a/old.png"),
                NotificationHelpers.mergeProfileMetadata(current, null, null));
    }
}
