/*
 * Bootstraps an AccountRepository, creates two accounts and a group between them, and sends 31
 * numbered texts from the first. It then asks NotificationFetcher for the messages of a
 * new-message update naming that group. Exactly the newest thirty must come back, oldest first,
 * all in that group. A group id the core does not know must give an empty list instead of an
 * error.
 */
package unnamed;

import static unnamed.FolderSectionTest.await;
import static org.junit.Assert.assertEquals;

import dev.ipf.marmotkit.AccountSummaryFfi;
import dev.ipf.marmotkit.AppMessageRecordFfi;
import dev.ipf.marmotkit.NotificationTrafficClassFfi;
import dev.ipf.marmotkit.NotificationTriggerFfi;
import dev.ipf.marmotkit.NotificationUpdateFfi;
import dev.ipf.marmotkit.NotificationUserFfi;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** NotificationFetcher: the latest messages of a notification's group, which the group title is built from, over the core's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NotificationFetcherTest {
    /**
     * A repository of its own over the Robolectric application, so the messages sent here are the
     * only ones in the group.
     */
    private final AccountRepository appState = new AccountRepository(RuntimeEnvironment.getApplication());

    /**
     * Only the account and group vary; the other update fields are fixed values of a plain
     * incoming text.
     */
    private static NotificationUpdateFfi messageIn(String account, String group) {
        return new NotificationUpdateFfi("key", "", NotificationTriggerFfi.NEW_MESSAGE, NotificationTrafficClassFfi.STANDARD,
                account, account, group, null, false, false, "m1", new NotificationUserFfi("sender", null, null),
                new NotificationUserFfi(account, null, null), "hi", null, null, 0L, false);
    }

    @Test
    public void fetchesTheNewestThirtyMessagesOfTheUpdatesGroup() throws InterruptedException {
        await((scope, c) -> appState.bootstrapApp(c));
        String me = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String other = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        // An empty group name is allowed.
        String group = await((scope, c) -> appState.getMarmot().createGroup(me, "", List.of(other), null, c));
        // 31 messages are one more than the fetcher returns, so exactly one must be left out.
        for (int i = 1; i <= 31; i++) {
            // A fresh local per pass, since the lambda can only capture an effectively final
            // value.
            String text = "message " + i;
            await((scope, c) -> appState.getMarmot().sendText(me, group, text, c));
        }
        NotificationFetcher fetcher = new NotificationFetcher(appState);

        List<AppMessageRecordFfi> messages = await((scope, c) -> fetcher.fetchNotifications(messageIn(me, group), c));
        assertEquals(30, messages.size());
        // message 1, the oldest, is dropped, so the list starts at message 2 and ends at message
        // 31.
        assertEquals("message 2", messages.get(0).getPlaintext());
        assertEquals("message 31", messages.get(29).getPlaintext());
        assertEquals(group, messages.get(29).getGroupIdHex());

        // a group the core does not know: the failure gives no messages
        assertEquals(List.of(), await((scope, c) -> fetcher.fetchNotifications(messageIn(me, "00ff"), c)));
    }
}
