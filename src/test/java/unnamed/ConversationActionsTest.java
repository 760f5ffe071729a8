/*
 * Drives a ChatController over a group that a new identity creates with no other members. It sends
 * a text and then reacts to it, and reads the newest timeline item after each step. Each suspend
 * call finishes through FolderSectionTest.await before the timeline is read. bootstrapApp is
 * awaited before any identity or group is made.
 */
package unnamed;

import static unnamed.AccountManagerTest.groupRecord;
import static unnamed.FolderSectionTest.await;
import static org.junit.Assert.assertEquals;

import dev.ipf.marmotkit.AccountSummaryFfi;
import dev.ipf.marmotkit.SendSummaryFfi;
import dev.ipf.marmotkit.TimelineMessageRecordFfi;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The conversation's send and react, through ChatController as the pane and its message actions call it. */
@RunWith(RobolectricTestRunner.class)
public class ConversationActionsTest {
    private final AccountRepository appState = new AccountRepository(RuntimeEnvironment.getApplication());

    @Test
    public void aSentMessageAndAReactionToItShowInTheTimeline() throws InterruptedException {
        await((scope, c) -> appState.bootstrapApp(c));
        String me = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String group = await((scope, c) -> appState.getMarmot().createGroup(me, "", List.of(), null, c));
        // groupRecord gives the controller the group as seen by the account me; the null and false
        // arguments leave its other options unused.
        ChatController controller = new ChatController(appState, groupRecord(group, me), null, null, false, null, null, new ChatCallback());

        SendSummaryFfi sent = (SendSummaryFfi) await((scope, c) -> controller.sendText("hello", c));
        String id = sent.getMessageIds().get(0);
        TimelineMessageRecordFfi shown = last(controller);
        assertEquals(id, shown.getMessageIdHex());
        assertEquals("hello", shown.getPlaintext());

        // a reaction from the message's actions: the core's reaction answering it, which the timeline then holds
        SendSummaryFfi reacted = (SendSummaryFfi) await((scope, c) -> controller.process(id, "+", null, c));
        TimelineMessageRecordFfi reaction = last(controller);
        assertEquals(reacted.getMessageIds().get(0), reaction.getMessageIdHex());
        // The reaction is recorded with kind 7 and the text "+", and it names the sent message's
        // id as its reply target.
        assertEquals(7L, reaction.getKind_s_VKNKU());
        assertEquals("+", reaction.getPlaintext());
        assertEquals(id, reaction.getReplyToMessageIdHex());
    }

    /**
     * Returns the final item. The test relies on a new message being appended at the end, and an
     * empty timeline would throw IndexOutOfBoundsException.
     */
    private static TimelineMessageRecordFfi last(ChatController controller) {
        List<TimelineMessageRecordFfi> items = controller.getTimelineItems();
        return items.get(items.size() - 1);
    }
}
