/*
 * Checks that the message fetcher for a notification returns a conversation window from the core.
 * The test makes one identity and one group, then sends 31 texts in order. It builds a new-message
 * update that names that account and group, and hands it with the core to the fetcher. The result
 * must hold the newest 30 messages, oldest first.
 */
package unnamed;

import static unnamed.FolderSectionTest.await;
import static org.junit.Assert.assertEquals;

import dev.ipf.marmotkit.AccountSummaryFfi;
import dev.ipf.marmotkit.Marmot;
import dev.ipf.marmotkit.NotificationTrafficClassFfi;
import dev.ipf.marmotkit.NotificationTriggerFfi;
import dev.ipf.marmotkit.NotificationUpdateFfi;
import dev.ipf.marmotkit.NotificationUserFfi;
import dev.ipf.marmotkit.TimelineMessageRecordFfi;

import java.util.List;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A message notification's conversation, read back from the core for the notification's messaging style. */
@RunWith(RobolectricTestRunner.class)
public class NotificationMessagesFetcherTest {
    /**
     * A core instance backed by fixed temporary directories for its data and its media.
     */
    private final Marmot marmot = new Marmot("/tmp/marmot-test", "/tmp/marmot-test-media");

    @Test
    @SuppressWarnings("unchecked")
    public void fetchesTheLatestThirtyMessagesOfTheNotifiedGroupForItsAccount() throws InterruptedException {
        AccountSummaryFfi me = await((scope, c) -> marmot.createIdentity(List.of(), List.of(), c));
        String group = await((scope, c) -> marmot.createGroup(me.getAccountIdHex(), "Pair", List.of(), null, c));
        for (int i = 1; i <= 31; i++) {
            String text = "message " + i;
            // The loop variable is copied into text because the lambda can only capture an
            // effectively final local.
            await((scope, c) -> marmot.sendText(me.getAccountIdHex(), group, text, c));
        }
        // The same user record stands for both the sender and the receiver, so every message in
        // this conversation is the account's own.
        NotificationUserFfi user = new NotificationUserFfi(me.getAccountIdHex(), null, null);
        NotificationUpdateFfi update = new NotificationUpdateFfi("key", "conversation", NotificationTriggerFfi.NEW_MESSAGE,
                NotificationTrafficClassFfi.STANDARD, me.getAccountIdHex(), me.getAccountIdHex(), group, "Pair", true, false,
                null, user, user, "message 31", null, null, 0L, false);

        List<TimelineMessageRecordFfi> messages = await((scope, c) ->
                new NotificationMessagesFetcher(update, null, (byte) 1).invoke(marmot, c));
        // 31 messages were sent and 30 come back, so the fetch is capped at 30.
        assertEquals(30, messages.size());
        // The oldest message ("message 1") is the one left out, and the list runs oldest to
        // newest, ending at the notified "message 31".
        assertEquals("message 2", messages.get(0).getPlaintext());
        assertEquals("message 31", messages.get(29).getPlaintext());
    }
}
