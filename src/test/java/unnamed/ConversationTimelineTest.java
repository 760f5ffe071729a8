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
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The conversation's timeline as its controller reads it: older pages, a failed page's error row, messages hidden. */
@RunWith(RobolectricTestRunner.class)
public class ConversationTimelineTest {
    private final AccountRepository appState = new AccountRepository(RuntimeEnvironment.getApplication());

    private String send(String account, String group, String text) throws InterruptedException {
        return ((SendSummaryFfi) await((scope, c) -> appState.getMarmot().sendText(account, group, text, c))).getMessageIds().get(0);
    }

    private static List<String> texts(ChatController controller) {
        List<String> texts = new ArrayList<>();
        for (TimelineMessageRecordFfi message : controller.getTimelineItems()) {
            texts.add(message.getPlaintext());
        }
        return texts;
    }

    /** Runs a load-error row's retry (LoadRetryAction, in the screen's scope) to its end. */
    private static void retry(ChatController controller, int row) throws InterruptedException {
        Job screen = JobKt.Job(null);
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(screen);
        new LoadRetryAction(scope, controller, (byte) row).invoke();
        for (Job load : kotlin.sequences.SequencesKt.toList(screen.getChildren())) {
            await((s, c) -> load.join(c));
        }
    }

    @Test
    public void theTopRowsRetryReadsTheOlderPageAndAFailedOneShowsItsErrorRowUntilItLoads() throws InterruptedException {
        // Job: load the older messages of an open chat (the top row's retry), and its failure.
        await((scope, c) -> appState.bootstrapApp(c));
        String me = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String peer = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String group = await((scope, c) -> appState.getMarmot().createGroup(peer, "", List.of(me), null, c));
        send(peer, group, "one");
        send(peer, group, "two");
        String three = send(peer, group, "three");
        ChatController controller = new ChatController(appState, groupRecord(group, peer), null, null, false, null, me, new ChatCallback());
        // the chat opened on its newest page of two
        assertTrue(await((scope, c) -> controller.loadUntilMessageAvailable(three, 2, c)));
        assertEquals(List.of("two", "three"), texts(controller));
        assertTrue(controller.hasLoadMore());

        // the older page fails while the account is out of the group: the error row stands on top, the messages stay
        await((scope, c) -> appState.getMarmot().removeMembersDetailed(peer, group, List.of(me), c));
        retry(controller, 1);
        ErrorPresentation error = controller.getPinnedMessage();
        assertEquals(R.string.error_loaded_content_kept, ((ErrorMessage) error.message).resId);
        assertEquals(LoadDirection.TOP, controller.getPriority());
        assertEquals(List.of("two", "three"), texts(controller));
        assertFalse((Boolean) controller.isLoadingMore.getValue());

        // back in the group, the top row's retry puts the older page in front and the row goes
        await((scope, c) -> appState.getMarmot().inviteMembersDetailed(peer, group, List.of(me), c));
        retry(controller, 1);
        assertEquals(List.of("one", "two", "three"), texts(controller));
        assertNull(controller.getPinnedMessage());
        assertNull(controller.getPriority());
        assertFalse(controller.hasLoadMore());
    }

    @Test
    public void messagesDeletedForMeLeaveTheTimelineForGoodAndTheOthersAreDeletedForEveryone() throws InterruptedException {
        // Job: hide messages for me and delete others for everyone (a batch delete's pass).
        await((scope, c) -> appState.bootstrapApp(c));
        String peer = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String me = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String group = await((scope, c) -> appState.getMarmot().createGroup(me, "Friends", List.of(peer), null, c));
        String mine = send(me, group, "mine");
        send(peer, group, "theirs");
        send(me, group, "kept");
        ChatController controller = new ChatController(appState, groupRecord(group, me), null, null, false, null, null, new ChatCallback());
        await((scope, c) -> controller.loadUntilMessageAvailable(mine, 10, c));
        List<TimelineMessage> messages = controller.messages();
        // the batch that failed before (its retry state), run again as the retry PendingStateAction 4 starts it
        DeleteAction everyone = new DeleteAction(new LocalMessageRecord(messages.get(0)), DeleteKind.DeleteForEveryone);
        DeleteAction hide = new DeleteAction(new LocalMessageRecord(messages.get(1)), DeleteKind.HideLocally);
        BatchDeleteRetryState failed = new BatchDeleteRetryState(List.of(everyone, hide),
                List.of(new DeleteOutcome(everyone, ErrorKind.Connectivity), new DeleteOutcome(hide, ErrorKind.Io)));
        LoadingFlag deleting = new LoadingFlag();
        MutableState<Object> loading = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        MutableState<Object> noProgress = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        MutableState<Object> retryState = SnapshotStateKt.mutableStateOf(failed, SnapshotStateKt.structuralEqualityPolicy());
        MessageCache cache = new MessageCache();

        ConversationTimelineKt.notifyPendingItems(deleting, appState, (MutableState) loading, controller, cache, (MutableState) retryState, (MutableState) noProgress,
                failed.getFailureStates(), failed);
        assertTrue(deleting.getValue());
        for (int i = 0; i < 500 && deleting.getValue(); i++) {
            Thread.sleep(10);
        }
        assertFalse(deleting.getValue());
        assertEquals(false, loading.getValue());
        assertNull(retryState.getValue());
        assertTrue(cache.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Friends: " + appState.appContext.getString(R.string.batch_delete_complete), ShadowToast.getTextOfLatestToast());

        assertEquals(List.of("mine", "kept"), texts(controller));
        assertTrue(controller.getTimelineItems().get(0).getDeleted());
        // the chat read again: the hidden message stays out, the deleted one reads deleted
        ChatController reread = new ChatController(appState, groupRecord(group, me), null, null, false, null, null, new ChatCallback());
        await((scope, c) -> reread.loadUntilMessageAvailable(mine, 10, c));
        assertEquals(List.of("mine", "kept"), texts(reread));
        assertTrue(reread.getTimelineItems().get(0).getDeleted());
        assertEquals(java.util.Set.of(messages.get(1).appRecord.getMessageIdHex()), reread.hiddenMessageIds());
    }
}
