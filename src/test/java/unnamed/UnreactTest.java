/*
 * Runs a reaction round trip on a freshly bootstrapped account: create an identity, open a group
 * with no other members, send a text, react to it, then send the same reaction again. The undo
 * sends a deletion message. Its id must appear as the reaction's deletedBy in the live controller
 * and in a second controller that syncs the timeline again from the core.
 */
package unnamed;

import static unnamed.AccountManagerTest.groupRecord;
import static unnamed.FolderSectionTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import dev.ipf.marmotkit.AccountSummaryFfi;
import dev.ipf.marmotkit.SendSummaryFfi;
import dev.ipf.marmotkit.TimelineMessageRecordFfi;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A reaction taken back through ChatController.process, as the message's reaction pill calls it. */
@RunWith(RobolectricTestRunner.class)
public class UnreactTest {
    private final AccountRepository appState = new AccountRepository(RuntimeEnvironment.getApplication());

    @Test
    public void theSameEmojiAgainTakesTheReactionBack() throws InterruptedException {
        // taking a reaction back: the emoji that is the account's reaction already unreacts
        await((scope, c) -> appState.bootstrapApp(c));
        // The new account's hex id serves as the group's creator and as the account in both group
        // records below.
        String me = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String group = await((scope, c) -> appState.getMarmot().createGroup(me, "", List.of(), null, c));
        ChatController controller = new ChatController(appState, groupRecord(group, me), null, null, false, null, null, new ChatCallback());
        String id = ((SendSummaryFfi) await((scope, c) -> controller.sendText("hello", c))).getMessageIds().get(0);
        // With null as the third argument, "+" is added as a new reaction to the text message; the
        // first id in the send summary is the reaction's own message.
        String reaction = ((SendSummaryFfi) await((scope, c) -> controller.process(id, "+", null, c))).getMessageIds().get(0);

        // Passing "+" both as the emoji and as the account's current reaction takes the reaction
        // back; the summary's first id is the deletion message.
        SendSummaryFfi undone = (SendSummaryFfi) await((scope, c) -> controller.process(id, "+", "+", c));
        String deletion = undone.getMessageIds().get(0);
        assertEquals(deletion, reactionOf(controller, reaction).getDeletedByMessageIdHex());
        assertFalse(controller.getTimelineItems().get(0).getDeleted());
        // the core keeps it taken back: the chat opened again reads it deleted
        ChatController reopened = new ChatController(appState, groupRecord(group, me), null, null, false, null, null, new ChatCallback());
        // The reopened controller has only what syncTimeline loads from the core, so the checks
        // below read the stored state rather than the first controller's memory.
        await((scope, c) -> reopened.syncTimeline(c));
        assertTrue(reactionOf(reopened, reaction).getDeleted());
        assertEquals(deletion, reactionOf(reopened, reaction).getDeletedByMessageIdHex());
    }

    private static TimelineMessageRecordFfi reactionOf(ChatController controller, String id) {
        // get() throws NoSuchElementException when the id is missing from the timeline, so the
        // test fails here rather than on a null.
        return controller.getTimelineItems().stream().filter(m -> m.getMessageIdHex().equals(id)).findFirst().get();
    }
}
