/*
 * Runs DeleteMessageJob against a real core session and checks its callbacks and the state it
 * resets. In the first test a one-member group gets two texts and the job deletes the second. The
 * success callback must fire once, the sending flag must drop to false, and a reread controller
 * must show the deletion stored. In the second test no account is bootstrapped, so the job fails,
 * yet it still clears the sending flag.
 */
package unnamed;

import static unnamed.AccountManagerTest.groupRecord;
import static unnamed.FolderSectionTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import dev.ipf.marmotkit.AccountSummaryFfi;
import dev.ipf.marmotkit.AppMessageRecordFfi;
import dev.ipf.marmotkit.MarkdownDocumentFfi;
import dev.ipf.marmotkit.SendSummaryFfi;
import dev.ipf.marmotkit.TimelineMessageRecordFfi;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A message deleted from the conversation: DeleteMessageJob deletes it through the controller and the core. */
@RunWith(RobolectricTestRunner.class)
public class DeleteMessageJobTest {
    private final AccountRepository appState = new AccountRepository(RuntimeEnvironment.getApplication());

    /**
     * Fills only the message id and group the job needs; the text, attachments and optional fields
     * are left empty, zero or null.
     */
    private static AppMessageRecordFfi record(String messageId, String group) {
        return new AppMessageRecordFfi(messageId, "sent", group, "", "", new MarkdownDocumentFfi(List.of(), false, new byte[0]), 9L, List.of(),
                null, null, null, 0L, 0L, null);
    }

    @Test
    public void theMessageIsDeletedThroughTheCoreAndTheJobsStateClears() throws InterruptedException {
        await((scope, c) -> appState.bootstrapApp(c));
        String me = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        // A group with no other members, so only this account's own messages appear in it.
        String group = await((scope, c) -> appState.getMarmot().createGroup(me, "", List.of(), null, c));
        String kept = ((SendSummaryFfi) await((scope, c) -> appState.getMarmot().sendText(me, group, "kept", c))).getMessageIds().get(0);
        String gone = ((SendSummaryFfi) await((scope, c) -> appState.getMarmot().sendText(me, group, "gone", c))).getMessageIds().get(0);
        ChatController controller = new ChatController(appState, groupRecord(group, me), null, null, false, null, null, new ChatCallback());
        // Afterwards the timeline holds "kept" at index 0 and "gone" at index 1, as the later
        // assertions read it.
        await((scope, c) -> controller.loadUntilMessageAvailable(kept, 10, c));
        AtomicInteger succeeded = new AtomicInteger();
        // Starts true so the test can see the job reset it.
        MutableState<Object> sending = SnapshotStateKt.mutableStateOf(true, SnapshotStateKt.structuralEqualityPolicy());

        // The job is built with the controller, the record, the success callback, the sending
        // state and the continuation. It is then invoked with that same continuation, which await
        // blocks on.
        await((scope, c) -> new DeleteMessageJob(controller, record(gone, group), () -> succeeded.incrementAndGet(), sending, c, (byte) 0).invoke(c));

        assertEquals(1, succeeded.get());
        assertEquals(false, sending.getValue());
        // After the job, the controller's active keys hold exactly the deleted message's id.
        assertEquals(java.util.Set.of(gone), controller.activeKeys());
        // The core keeps the deletion: the conversation read again shows it, and the other message stands.
        ChatController reread = new ChatController(appState, groupRecord(group, me), null, null, false, null, null, new ChatCallback());
        await((scope, c) -> reread.loadUntilMessageAvailable(kept, 10, c));
        List<TimelineMessageRecordFfi> timeline = reread.getTimelineItems();
        assertFalse(timeline.get(0).getDeleted());
        assertTrue(timeline.get(1).getDeleted());
        // The reread deletion points at the same deleting message id as the live controller, so
        // the core stored the same deletion event.
        assertEquals(controller.getTimelineItems().get(1).getDeletedByMessageIdHex(), timeline.get(1).getDeletedByMessageIdHex());
    }

    @Test
    public void withNoAccountReadingTheConversationNothingIsDeletedAndTheStateStillClears() throws InterruptedException {
        // This test skips bootstrapping and creates no identity, so no account can read group
        // "ab12".
        ChatController controller = new ChatController(appState, groupRecord("ab12", "someone"), null, null, false, null, null, new ChatCallback());
        AtomicInteger succeeded = new AtomicInteger();
        MutableState<Object> sending = SnapshotStateKt.mutableStateOf(true, SnapshotStateKt.structuralEqualityPolicy());

        await((scope, c) -> new DeleteMessageJob(controller, record("m1", "ab12"), () -> succeeded.incrementAndGet(), sending, c, (byte) 1).invoke(c));

        // The success callback never fires, yet the sending state is still set back to false, so
        // the composer is not left waiting.
        assertEquals(0, succeeded.get());
        assertEquals(false, sending.getValue());
    }
}
