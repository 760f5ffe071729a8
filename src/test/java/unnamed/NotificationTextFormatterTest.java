package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;

import dev.ipf.marmotkit.NotificationTrafficClassFfi;
import dev.ipf.marmotkit.NotificationTriggerFfi;
import dev.ipf.marmotkit.NotificationUpdateFfi;
import dev.ipf.marmotkit.NotificationUserFfi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A core notification update turned into the notification's title, body and key. */
@RunWith(RobolectricTestRunner.class)
public class NotificationTextFormatterTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static NotificationUpdateFfi update(NotificationTriggerFfi trigger, boolean isDm, String senderName, boolean fromSelf) {
        return new NotificationUpdateFfi("key", "conv", trigger, NotificationTrafficClassFfi.STANDARD, "acct", "receiver",
                "g1", "Team", isDm, false, "m1", new NotificationUserFfi("sender", senderName, null),
                new NotificationUserFfi("receiver", "Me", null), "preview", null, null, 1L, fromSelf);
    }

    private NotificationPayload build(NotificationUpdateFfi update, String senderName) {
        return NotificationTextFormatter.buildNotification(update, context, senderName, "  Hello \n world ", null,
                MediaKind.None, null, id -> "looked-up " + id);
    }

    @Test
    public void aGroupMessageBecomesTitleBodyAndKey() {
        NotificationPayload payload = build(update(NotificationTriggerFfi.NEW_MESSAGE, false, "Ann", false), null);
        assertEquals(new NotificationPayload("acct|g1", 0, "Ann in Team", "Hello world", "Ann", "sender", "Me",
                "receiver", true, "Team"), payload);
    }

    @Test
    public void selfSentUpdatesAndDirectMessageAdminChangesGiveNothing() {
        assertNull(build(update(NotificationTriggerFfi.NEW_MESSAGE, false, "Ann", true), null));
        assertNull(build(update(NotificationTriggerFfi.MADE_ADMIN, true, "Ann", false), null));
        assertNull(build(update(NotificationTriggerFfi.REMOVED_AS_ADMIN, true, "Ann", false), null));
        assertEquals("You are now an admin of Team",
                build(update(NotificationTriggerFfi.MADE_ADMIN, false, "Ann", false), null).fallbackTitle);
    }

    @Test
    public void theSenderIsTheSuppliedNameThenTheUpdatesThenTheLookup() {
        assertEquals("Bob", build(update(NotificationTriggerFfi.NEW_MESSAGE, true, "Ann", false), " Bob ").initialsLabel);
        assertEquals("Ann", build(update(NotificationTriggerFfi.NEW_MESSAGE, true, "Ann", false), "  ").initialsLabel);
        assertEquals("looked-up sender", build(update(NotificationTriggerFfi.NEW_MESSAGE, true, " ", false), null).initialsLabel);
    }

    @Test
    public void normalizeNameDropsControlsCollapsesSpacesAndBlanksToNull() {
        assertEquals("Ann Lee", NotificationTextFormatter.normalizeName("  A\u0000nn \n\t Lee "));
        assertNull(NotificationTextFormatter.normalizeName(" \u0007 "));
        assertNull(NotificationTextFormatter.normalizeName(null));
    }
}
