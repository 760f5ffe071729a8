/*
 * Checks that retrying a failed batch delete finishes it, with one message deleted for everyone
 * and one hidden only for this account. The test builds a two-member group with three texts and
 * loads them into a ChatController. It then passes a BatchDeleteRetryState holding both failed
 * deletes to notifyPendingItems and polls the LoadingFlag until the background work ends. It
 * checks that the loading flag, retry state and cache are cleared and that a toast names the
 * group. Last, it reads the timeline again through a second controller to show the result was
 * stored by the core.
 */
package unnamed;

import static unnamed.AccountManagerTest.groupRecord;
import static unnamed.FolderSectionTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import dev.ipf.marmotkit.AccountSummaryFfi;
import dev.ipf.marmotkit.SendSummaryFfi;
import dev.ipf.marmotkit.TimelineMessageRecordFfi;
import dev.ipf.whitenoise.android.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The conversation's timeline as its controller reads it: messages deleted for me and for everyone. */
@RunWith(RobolectricTestRunner.class)
public class ConversationTimelineTest {
    private final AccountRepository appState = new AccountRepository(RuntimeEnvironment.getApplication());

    /**
     * Blocks on the core's send callback and returns the first id in the send summary, so later
     * steps can load up to that message.
     */
    private String send(String account, String group, String text) throws InterruptedException {
        return ((SendSummaryFfi) await((scope, c) -> appState.getMarmot().sendText(account, group, text, c))).getMessageIds().get(0);
    }

    /**
     * Keeps the controller's timeline order, so the assertions check both which messages remain
     * and where they sit.
     */
    private static List<String> texts(ChatController controller) {
        List<String> texts = new ArrayList<>();
        for (TimelineMessageRecordFfi message : controller.getTimelineItems()) {
            texts.add(message.getPlaintext());
        }
        return texts;
    }

    @Test
    public void messagesDeletedForMeLeaveTheTimelineForGoodAndTheOthersAreDeletedForEveryone() throws InterruptedException {
        // Job: hide messages for me and delete others for everyone (a batch delete's pass).
        await((scope, c) -> appState.bootstrapApp(c));
        String peer = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String me = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        // The creator `me` makes the group with `peer` as its one invited member; the returned id
        // addresses every later call.
        String group = await((scope, c) -> appState.getMarmot().createGroup(me, "Friends", List.of(peer), null, c));
        String mine = send(me, group, "mine");
        send(peer, group, "theirs");
        send(me, group, "kept");
        ChatController controller = new ChatController(appState, groupRecord(group, me), null, null, false, null, null, new ChatCallback());
        await((scope, c) -> controller.loadUntilMessageAvailable(mine, 10, c));
        // Loaded in send order: index 0 is "mine", 1 is "theirs", 2 is "kept", which the later
        // assertions confirm.
        List<TimelineMessage> messages = controller.messages();
        // the batch that failed before (its retry state), run again as the retry PendingStateAction 4 starts it
        DeleteAction everyone = new DeleteAction(new LocalMessageRecord(messages.get(0)), DeleteKind.DeleteForEveryone);
        DeleteAction hide = new DeleteAction(new LocalMessageRecord(messages.get(1)), DeleteKind.HideLocally);
        // Each action is paired with the error it failed with, so the retry state carries both the
        // batch and its per-message failures.
        BatchDeleteRetryState failed = new BatchDeleteRetryState(List.of(everyone, hide),
                List.of(new DeleteOutcome(everyone, ErrorKind.Connectivity), new DeleteOutcome(hide, ErrorKind.Io)));
        LoadingFlag deleting = new LoadingFlag();
        MutableState<Object> loading = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        MutableState<Object> noProgress = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        // Starts holding the failed batch rather than null, so the later null check shows the
        // retry cleared it.
        MutableState<Object> retryState = SnapshotStateKt.mutableStateOf(failed, SnapshotStateKt.structuralEqualityPolicy());
        MessageCache cache = new MessageCache();

        // The raw casts let the MutableState<Object> holders pass where the call takes typed
        // states.
        ConversationTimelineKt.notifyPendingItems(deleting, appState, (MutableState) loading, controller, cache, (MutableState) retryState, (MutableState) noProgress,
                failed.getFailureStates(), failed);
        // Checked at once, before any wait, so the flag must be raised synchronously when the
        // retry begins.
        assertTrue(deleting.getValue());
        // Polls for at most 500 × 10 ms, about five seconds, for the background deletes to lower
        // the flag.
        for (int i = 0; i < 500 && deleting.getValue(); i++) {
            Thread.sleep(10);
        }
        assertFalse(deleting.getValue());
        assertEquals(false, loading.getValue());
        assertNull(retryState.getValue());
        assertTrue(cache.isEmpty());
        // Runs the main looper so the toast posted there becomes the latest toast.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Friends: " + appState.appContext.getString(R.string.batch_delete_complete), ShadowToast.getTextOfLatestToast());

        // "theirs" is gone because it was hidden; "mine" stays in the list because a delete for
        // everyone keeps the item and marks it.
        assertEquals(List.of("mine", "kept"), texts(controller));
        assertTrue(controller.getTimelineItems().get(0).getDeleted());
        // the chat read again: the hidden message stays out, the deleted one reads deleted
        ChatController reread = new ChatController(appState, groupRecord(group, me), null, null, false, null, null, new ChatCallback());
        await((scope, c) -> reread.loadUntilMessageAvailable(mine, 10, c));
        assertEquals(List.of("mine", "kept"), texts(reread));
        assertTrue(reread.getTimelineItems().get(0).getDeleted());
        // The reread controller's hidden set holds exactly the id of "theirs", the message hidden
        // locally.
        assertEquals(java.util.Set.of(messages.get(1).appRecord.getMessageIdHex()), reread.hiddenMessageIds());
    }
}
