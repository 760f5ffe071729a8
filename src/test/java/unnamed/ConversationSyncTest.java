/*
 * Boots a real account over the Robolectric application, creates one group and sends three texts
 * into it, then checks timeline search paging, the reply-recovery page, scroll anchoring,
 * selection reconciliation, item kinds, failed paging and the forward client against those
 * messages. Setup runs its steps in order: the account id feeds createGroup, and the group id
 * feeds each send. JUnit makes a new instance for each test, so every test starts with its own
 * repository, group and sent list.
 */
package unnamed;

import static unnamed.FolderSectionTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import dev.ipf.marmotkit.AppMessageRecordFfi;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.functions.Function3;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A conversation's timeline search, its message selection and the notification reply recovery's
 * timeline page, over the messages the core holds.
 */
@RunWith(RobolectricTestRunner.class)
public class ConversationSyncTest {
    private final AccountRepository appState = new AccountRepository(RuntimeEnvironment.getApplication());
    private String account;
    private String group;
    /**
     * Holds the first id of each sendText result in send order, so index 0, 1 and 2 are "Hello
     * there", "bye" and "well, hello".
     */
    private final List<String> sent = new ArrayList<>();

    @Before
    public void setUp() throws InterruptedException {
        await((scope, c) -> appState.bootstrapApp(c));
        account = ((dev.ipf.marmotkit.AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        group = await((scope, c) -> appState.getMarmot().createGroup(account, "Friends", List.of(), null, c));
        for (String text : List.of("Hello there", "bye", "well, hello")) {
            sent.add(((dev.ipf.marmotkit.SendSummaryFfi) await((scope, c) -> appState.getMarmot().sendText(account, group, text, c))).getMessageIds().get(0));
            // The sleep moves past the next whole second: at 12.300 s it sleeps 1001 - 300 = 701
            // ms, waking at 13.001 s.
            if (sent.size() == 1) Thread.sleep(1001 - System.currentTimeMillis() % 1000); // the first message alone in its second (the core's times are seconds): the search cursor orders equal times by id
        }
    }

    @Test
    public void theSearchKeepsThePagesMatchesAndPagesPastItsOldestMessage() throws InterruptedException {
        TimelineSearchLoader loader = new TimelineSearchLoader(appState, account, group, "", "HELLO");
        // The loader is called as a three-argument function of cursor time, cursor id and
        // continuation; two nulls ask for the newest page.
        Function3<Object, Object, Object, Object> search = (Function3) loader;
        Triple<List<Pair<?, String>>, Pair<?, String>, Boolean> page = (Triple) await((scope, c) -> search.invoke(null, null, c));
        List<String> matches = new ArrayList<>();
        for (Pair<?, String> match : page.getFirst()) {
            matches.add(match.getSecond());
        }
        // "HELLO" matches "Hello there" and "well, hello" but not "bye", so the match is
        // case-insensitive; matches come oldest first, and the cursor points at the oldest match.
        assertEquals(List.of(sent.get(0), sent.get(2)), matches);
        assertEquals(sent.get(0), page.getSecond().getSecond());
        assertFalse(page.getThird());

        // The next page, before the oldest message, is empty: no matches and no cursor.
        Triple<List<?>, Pair<?, String>, Boolean> older = (Triple) await((scope, c) -> search.invoke(page.getSecond().getFirst(), sent.get(0), c));
        assertTrue(older.getFirst().isEmpty());
        assertEquals(null, older.getSecond());

        // A page the core refuses (a group it does not know) gives no result.
        Function3<Object, Object, Object, Object> unknown = (Function3) new TimelineSearchLoader(appState, account, "00ff", "", "hello");
        // An unknown group gives null rather than throwing, so callers must treat null as a failed
        // page.
        assertEquals(null, await((scope, c) -> unknown.invoke(null, null, c)));
    }

    @Test
    public void theReplyRecoveryReadsThePageAfterItsBoundary() throws InterruptedException {
        Function3<Object, Object, Object, Object> pages = (Function3) new TimelinePageMapper(appState, account, group);
        NotificationReplyTimelinePage page = (NotificationReplyTimelinePage) await((scope, c) ->
                pages.invoke(new NotificationReplyRecoveryBoundary(0L, sent.get(0)), UnsignedBoxes.uint(1), c));
        assertEquals(1, page.records.size());
        NotificationReplyTimelineMessage message = (NotificationReplyTimelineMessage) page.records.get(0);
        assertEquals(sent.get(1), message.getMessageIdHex());
        assertEquals("bye", message.getPlaintext());
        assertEquals("sent", message.getDirection());
        assertTrue(page.hasMoreAfter);
    }

    @Test
    public void aScrollToAMessageFollowsItsRowAsTheTimelineLoads() throws InterruptedException {
        ChatController controller = new ChatController(appState, AccountManagerTest.groupRecord(group, account), null, null, false, null, null, new ChatCallback());
        // Targets sent[1] and falls back to row 7 while the message is not loaded.
        ScrollAnchor target = new ScrollAnchor(sent.get(1), 7, controller, 0);
        // Not loaded yet: the row the scroll first found.
        assertEquals(Integer.valueOf(7), target.invoke());
        await((scope, c) -> controller.loadUntilMessageAvailable(sent.get(0), 10, c));
        List<String> shown = new ArrayList<>();
        for (TimelineMessage message : controller.entries()) {
            shown.add(message.appRecord.getMessageIdHex());
        }
        // Loaded: the rows before the messages, one, then its place among them.
        assertEquals(Integer.valueOf(controller.paginationIndexOffset(shown.size()) + 1 + shown.indexOf(sent.get(1))), target.invoke());
        // An id absent from the timeline has no cached index.
        assertEquals(null, ChatSupport.cachedIndex(controller, "00ff"));
    }

    @Test
    public void theSelectionDropsPendingMessagesAndTakesReplacements() throws InterruptedException {
        ChatController controller = new ChatController(appState, AccountManagerTest.groupRecord(group, account), null, null, false, null, null, new ChatCallback());
        List<MessageRecord> records = new ArrayList<>();
        // Records are paired with sent ids by position, so this relies on the core returning
        // messages in send order.
        for (AppMessageRecordFfi message : appState.getMarmot().messages_HqaIMu8(account, group, null, null)) {
            records.add(new MessageRecord(message, message.getRecordedAt_s_VKNKU(), new StringKey(message.getMessageIdHex())));
        }
        SnapshotStateMap<String, MessageRecord> selection = new SnapshotStateMap<>();
        for (int i = 0; i < 3; i++) {
            selection.put(sent.get(i), records.get(i));
        }
        // Marking sent[1] pending should remove it from the selection during reconciliation.
        controller.pendingKeys.setValue(Set.of(sent.get(1)));
        MutableState<Boolean> selectionMode = SnapshotStateKt.mutableStateOf(true, SnapshotStateKt.structuralEqualityPolicy());
        MutableState<Boolean> confirmVisible = SnapshotStateKt.mutableStateOf(true, SnapshotStateKt.structuralEqualityPolicy());
        Map<String, MessageRecord> replacements = Map.of(sent.get(2), records.get(0));

        ConversationSyncCoroutine reconcile = new ConversationSyncCoroutine(controller, selection, replacements, Set.of(), selectionMode, confirmVisible, null);
        await((scope, c) -> reconcile.invoke(scope, c));
        // sent[0] stays, pending sent[1] is dropped and sent[2] takes its replacement record. The
        // pending set is cleared, and selection mode stays on because entries remain.
        assertEquals(Map.of(sent.get(0), records.get(0), sent.get(2), records.get(0)), Map.copyOf(selection));
        assertTrue(controller.pendingKeys.getValue().isEmpty());
        assertTrue(selectionMode.getValue());

        // Once nothing is left selected, selection mode and the confirmation end.
        controller.pendingKeys.setValue(Set.of(sent.get(0)));
        // Here sent[0] is pending and sent[2] is in the fourth argument's set, so both leave and
        // the selection empties.
        ConversationSyncCoroutine last = new ConversationSyncCoroutine(controller, selection, Map.of(), Set.of(sent.get(2)), selectionMode, confirmVisible, null);
        await((scope, c) -> last.invoke(scope, c));
        assertTrue(selection.isEmpty());
        assertFalse(selectionMode.getValue());
        assertFalse(confirmVisible.getValue());
    }
    @Test
    public void theControllersItemsAreItsTimelineInOrderOfKindsTheAppShows() throws InterruptedException {
        ChatController controller = new ChatController(appState, AccountManagerTest.groupRecord(group, account), null, null, false, null, null, new ChatCallback());
        await((scope, c) -> controller.loadOlder(c));
        List<String> ids = new ArrayList<>();
        for (CacheStore.ChatItem item : controller.getItems()) {
            assertTrue(ItemKinds.isSupported(item.kind));
            ids.add(item.id);
        }
        // Every item has a supported kind and the ids come in send order; kind 1 is checked as an
        // unsupported example.
        assertEquals(sent, ids);
        assertFalse(ItemKinds.isSupported(1L));
    }

    @Test
    public void aFailedTimelinePageIsShownOnItsSide() throws InterruptedException {
        // A group the core does not know: the newest page fails, on the bottom side, and the caller still sees it.
        ChatController unknown = new ChatController(appState, AccountManagerTest.groupRecord("00ff", account), null, null, false, null, null, new ChatCallback());
        // The AssertionError below is an Error, not an Exception, so the catch does not swallow it
        // when the load wrongly succeeds.
        try {
            await((scope, c) -> unknown.loadUntilMessageAvailable(sent.get(0), 1, c));
            throw new AssertionError("a page of an unknown group loaded");
        } catch (Exception expected) {
            assertTrue(expected instanceof dev.ipf.marmotkit.MarmotKitException);
        }
        // The failure is recorded on the bottom side as a retryable error, and the controller is
        // not left marked as paging older.
        assertEquals(LoadDirection.BOTTOM, unknown.getLoadDirection());
        assertTrue(unknown.getLoadError().retryable);
        assertFalse(unknown.isPagingOlder());
    }

    @Test
    public void theForwardClientSendsIntoAGroupAndReadsItsTimelineWhileItsAccountIsActive() throws InterruptedException {
        SessionGroupClient client = new SessionGroupClient(2, appState, "", account);
        List<int[]> progress = new ArrayList<>();
        assertEquals(SendStatus.Sent, await((scope, c) -> client.sendMessage(group, new OutgoingMessage("forwarded"), List.of(),
                (published, limit) -> progress.add(new int[] {published, limit}), c)));
        // The progress callback gets (published, limit); its first call reports 1 of 2.
        assertEquals(List.of(1, 2), List.of(progress.get(0)[0], progress.get(0)[1]));

        List<?> timeline = await((scope, c) -> client.fetchMessages(group, 2, c));
        List<String> texts = new ArrayList<>();
        for (Object message : timeline) {
            texts.add(((dev.ipf.marmotkit.TimelineMessageRecordFfi) message).getPlaintext());
        }
        // Four texts come back, the three from setUp plus "forwarded"; containsAll ignores their
        // order.
        assertEquals(4, texts.size());
        assertTrue(texts.containsAll(List.of("Hello there", "bye", "well, hello", "forwarded")));

        // Another account's client stops before it reads.
        SessionGroupClient other = new SessionGroupClient(2, appState, "", "someone else");
        // A client for an account that is not active fails with PublicationException, and the
        // AssertionError thrown on success again escapes the Exception catch.
        try {
            await((scope, c) -> other.fetchMessages(group, 2, c));
            throw new AssertionError("read as an inactive account");
        } catch (Exception expected) {
            assertTrue(expected instanceof PublicationException);
        }
    }
}
