/*
 * Sets up an app state with two identities and a group created by the first, in which the second
 * has sent "one" and "two". It then runs ChatMessagesSuspendLambda three times with selectors 0, 1
 * and 2 against the same core and controller. Each run's return type follows from its selector: a
 * chat row, the message records, and a timeline page. The messages are sent before the controller
 * exists, so every read sees both of them.
 */
package unnamed;

import static unnamed.FolderSectionTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.List;

import dev.ipf.marmotkit.AccountSummaryFfi;
import dev.ipf.marmotkit.AppMessageRecordFfi;
import dev.ipf.marmotkit.ChatListRowFfi;
import dev.ipf.marmotkit.MarmotInterface;
import dev.ipf.marmotkit.TimelineMessageRecordFfi;
import dev.ipf.marmotkit.TimelinePageFfi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A conversation's three reads of the core (ChatMessagesSuspendLambda): its read state set up, its
 * messages and its newest timeline page, each for the controller's group as the account reads it.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatMessagesSuspendLambdaTest {
    /**
     * A new instance per test method, so each test boots its own repository over Robolectric's
     * application.
     */
    private final AccountRepository appState = new AccountRepository(RuntimeEnvironment.getApplication());

    @Test
    public void readsTheControllersGroupAsTheAccount() throws InterruptedException {
        // Must finish before createIdentity or getMarmot is used.
        await((scope, c) -> appState.bootstrapApp(c));
        AccountSummaryFfi mine = await((scope, c) -> appState.createIdentity(c));
        AccountSummaryFfi theirs = await((scope, c) -> appState.createIdentity(c));
        String me = mine.getAccountIdHex();
        String other = theirs.getAccountIdHex();
        MarmotInterface marmot = appState.getMarmot();
        // Created by me with other as its only invited member, so both accounts can address the
        // group.
        String group = await((scope, c) -> marmot.createGroup(me, "Pair", List.of(other), null, c));
        for (String text : List.of("one", "two")) {
            // Sent as other. That is why, read as me, both come back with direction "received".
            await((scope, c) -> marmot.sendText(other, group, text, c));
        }
        // The controller reads the group as me, the account passed both here and to each lambda.
        ChatController controller = new ChatController(appState, ChatListItemTest.group(group, "Pair"), null, null, false, null, me, new ChatCallback());

        // Selector 0 is the read-state setup, and it returns the group's row. hasUnread is false
        // even though two messages arrived before opening.
        ChatListRowFfi row = await((scope, c) -> new ChatMessagesSuspendLambda((byte) 0, null, controller, me).invoke(marmot, c));
        assertEquals(group, row.getGroupIdHex());
        // set up on opening: what was there is read
        assertFalse(row.getHasUnread());

        // Selector 1 returns the app message records in sending order.
        List<AppMessageRecordFfi> messages = await((scope, c) -> new ChatMessagesSuspendLambda((byte) 1, null, controller, me).invoke(marmot, c));
        assertEquals(List.of("one", "two"), messages.stream().map(AppMessageRecordFfi::getPlaintext).toList());
        assertEquals(List.of("received", "received"), messages.stream().map(AppMessageRecordFfi::getDirection).toList());

        // Selector 2 returns the newest timeline page, which here holds both messages in order.
        TimelinePageFfi page = await((scope, c) -> new ChatMessagesSuspendLambda((byte) 2, null, controller, me).invoke(marmot, c));
        assertEquals(List.of("one", "two"), page.getMessages().stream().map(TimelineMessageRecordFfi::getPlaintext).toList());
    }
}
