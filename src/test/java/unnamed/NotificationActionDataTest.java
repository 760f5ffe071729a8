/*
 * Round-trips NotificationData through notificationActionToData and notificationActionFromData,
 * the WorkManager Data form a worker reads. The writer stores each field under a string key. The
 * reader rebuilds an equal object, turning an empty message id back into null. The reader returns
 * null for an unknown action, a blank account or a NONE target. A notification id stored under the
 * wrong value type reads back as a null id while the rest of the action is kept.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.work.Data;
import org.junit.Test;

/** A notification action written into a work request's input and read back by the worker. */
public class NotificationActionDataTest {
    @Test
    public void markReadActionReadsBackAsWritten() {
        // The target carries the account, group, message id and route kind; "chat:g1" is the tag
        // and 7 the notification id.
        NotificationData action = new NotificationData(NotificationActionType.MARK_READ,
                new GroupRecord("acct", "g1", "m1", NotificationRouteKind.MESSAGE), "chat:g1", 7);
        Data data = NotificationActionDataKt.notificationActionToData(action);
        // The action type is stored as a full action string, not as the enum name.
        assertEquals("dev.ipf.whitenoise.android.action.MARK_NOTIFICATION_READ", data.getString("action"));
        // The action reads back equal to the one written, so every field survives the trip.
        assertEquals(action, NotificationActionDataKt.notificationActionFromData(data));
    }

    @Test
    public void missingMessageTagAndIdReadBackAsNull() {
        NotificationData action = new NotificationData(NotificationActionType.REPLY,
                new GroupRecord("acct", "g1", null, NotificationRouteKind.CHAT_LIST), null, null);
        Data data = NotificationActionDataKt.notificationActionToData(action);
        // A null message id is written as an empty string and still reads back as null.
        assertEquals("", data.getString("message_id_hex"));
        assertEquals(action, NotificationActionDataKt.notificationActionFromData(data));
    }

    @Test
    public void unknownActionOrTargetGivesNoAction() {
        // A valid action used as the base; each case below overwrites one key in a copy of it.
        Data written = NotificationActionDataKt.notificationActionToData(new NotificationData(NotificationActionType.REACT,
                new GroupRecord("acct", "g1", "m1", NotificationRouteKind.INVITE), "t", 1));
        assertNull(NotificationActionDataKt.notificationActionFromData(
                new Data.Builder().putAll(written).putString("action", "other").build()));
        // A blank account reference rejects the whole action.
        assertNull(NotificationActionDataKt.notificationActionFromData(
                new Data.Builder().putAll(written).putString("account_ref", " ").build()));
        // NONE is not an accepted target kind.
        assertNull(NotificationActionDataKt.notificationActionFromData(
                new Data.Builder().putAll(written).putString("target_kind", "NONE").build()));
        assertEquals(1, (int) NotificationActionDataKt.notificationActionFromData(written).id);
        // The id written as the string "1" instead of an int is not read, so only the id is null.
        assertNull(NotificationActionDataKt.notificationActionFromData(
                new Data.Builder().putAll(written).putString("notification_id", "1").build()).id);
    }
}
