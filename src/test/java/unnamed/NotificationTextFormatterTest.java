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

    @Test
    public void eachKindOfUpdateKeepsItsOwnNotificationKey() {
        NotificationUpdateFfi message = update(NotificationTriggerFfi.NEW_MESSAGE, false, "Ann", false);
        assertEquals(new NotificationKeyPair("acct|g1", 0), NotificationTextFormatter.notificationKey(message));
        message.setMention(true);
        assertEquals(new NotificationKeyPair("mention|acct|g1", 2), NotificationTextFormatter.notificationKey(message));
        // a reaction wins over a mention
        message.setReactionEmoji(" \uD83D\uDC4D ");
        assertEquals(new NotificationKeyPair("reaction|acct|g1", 1), NotificationTextFormatter.notificationKey(message));
        NotificationUpdateFfi agent = update(NotificationTriggerFfi.NEW_MESSAGE, false, "Ann", false);
        agent.setTrafficClass(NotificationTrafficClassFfi.AGENT_ACTIVITY);
        assertEquals(new NotificationKeyPair("agent-activity|acct|g1", 3), NotificationTextFormatter.notificationKey(agent));
        // the three membership triggers share one key; an invite keeps the update's own
        assertEquals(new NotificationKeyPair("group-membership|acct|g1", 4),
                NotificationTextFormatter.notificationKey(update(NotificationTriggerFfi.REMOVED_AS_ADMIN, false, "Ann", false)));
        assertEquals(new NotificationKeyPair("key", 0),
                NotificationTextFormatter.notificationKey(update(NotificationTriggerFfi.GROUP_INVITE, false, "Ann", false)));
    }
}
