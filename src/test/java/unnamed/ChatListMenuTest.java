package unnamed;

import static unnamed.FolderSectionTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateSet;
import dev.ipf.marmotkit.AccountSummaryFfi;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The chat list row menu's actions as ChatAppUtils.ChatListScreen wires them (launchChatUpdate, togglePinned,
 * moveChatInList, the mute toggle ModeSwitcher), each run on the app state's scope, through ChatRepository and the
 * app state to the core's stand-in, and read back in the rows the list shows.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatListMenuTest {
    private final AccountRepository appState = new AccountRepository(RuntimeEnvironment.getApplication());
    private final SnapshotStateSet<Object> selection = new SnapshotStateSet<>();
    private ChatRepository chats;
    private String peer;
    private String me;

    @Before
    public void setUp() throws InterruptedException {
        await((scope, c) -> appState.bootstrapApp(c));
        peer = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        me = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        chats = new ChatRepository(appState);
    }

    @Test
    public void markingAChatUnreadAndReadShowsInItsRow() throws InterruptedException {
        // Mark read and mark unread from the row menu.
        String group = await((scope, c) -> appState.getMarmot().createGroup(me, "", List.of(peer), null, c));
        await((scope, c) -> appState.getMarmot().sendText(peer, group, "are you there?", c));
        chats.refresh();
        assertTrue(row(group).hasUnread());

        selection.add(group);
        act(() -> ChatAppUtils.launchChatUpdate(appState, selection, chats, row(group), true));
        assertTrue(selection.isEmpty());
        assertFalse(row(group).hasUnread());

        act(() -> ChatAppUtils.launchChatUpdate(appState, selection, chats, row(group), false));
        assertTrue(row(group).hasUnread());
        assertTrue(row(group).projection.getManuallyMarkedUnread());
        // Read again: marking the latest message read also ends the manual mark.
        act(() -> ChatAppUtils.launchChatUpdate(appState, selection, chats, row(group), true));
        assertFalse(row(group).hasUnread());

        // A chat without a message: read only ends the manual mark.
        String empty = await((scope, c) -> appState.getMarmot().createGroup(me, "Quiet", List.of(peer), null, c));
        chats.refresh();
        act(() -> ChatAppUtils.launchChatUpdate(appState, selection, chats, row(empty), false));
        assertTrue(row(empty).hasUnread());
        act(() -> ChatAppUtils.launchChatUpdate(appState, selection, chats, row(empty), true));
        assertFalse(row(empty).hasUnread());
    }

    @Test
    public void pinnedChatsStandInTheOrderTheMenuGivesThem() throws InterruptedException {
        // Pin, unpin and move a pinned chat up or down from the row menu.
        String a = await((scope, c) -> appState.getMarmot().createGroup(me, "A", List.of(peer), null, c));
        String b = await((scope, c) -> appState.getMarmot().createGroup(me, "B", List.of(peer), null, c));
        String archived = await((scope, c) -> appState.getMarmot().createGroup(me, "Old", List.of(peer), null, c));
        await((scope, c) -> chats.setArchived(List.of(archived), true, c));
        chats.refresh();
        MutableState<Object> drag = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        MutableLongState dragScroll = SnapshotLongStateKt.mutableLongStateOf(0L);

        togglePin(a, drag, dragScroll);
        togglePin(b, drag, dragScroll);
        assertEquals(List.of(a, b), pinnedOrder());
        // An archived chat is neither pinned nor unpinned.
        act(() -> ChatAppUtils.togglePinned(false, chats.chats(), new LazyListState(0, 0), Set.of(), 0L, appState, dragScroll, drag, selection,
                chats, chats.chatItemForGroup(archived)));
        assertFalse(chats.chatItemForGroup(archived).isPinned());

        act(() -> ChatAppUtils.moveChatInList(pinnedOrder(), appState, selection, chats, row(b), -1));
        assertEquals(List.of(b, a), pinnedOrder());
        // A move past either end of the pinned chats changes nothing.
        act(() -> ChatAppUtils.moveChatInList(pinnedOrder(), appState, selection, chats, row(b), -1));
        act(() -> ChatAppUtils.moveChatInList(pinnedOrder(), appState, selection, chats, row(a), 1));
        assertEquals(List.of(b, a), pinnedOrder());

        togglePin(b, drag, dragScroll);
        assertFalse(row(b).isPinned());
        assertEquals(List.of(a), pinnedOrder());
    }

    @Test
    public void theMuteToggleMutesAndUnmutesTheChat() throws InterruptedException {
        // Mute and unmute from the row menu (ModeSwitcher kind 0, ChatAppUtils' nf1).
        String group = await((scope, c) -> appState.getMarmot().createGroup(me, "", List.of(peer), null, c));
        chats.refresh();
        assertFalse(row(group).isMuted());

        selection.add(group);
        act(() -> new ModeSwitcher(row(group), false, appState, selection, (byte) 0).invoke());
        assertTrue(selection.isEmpty());
        assertTrue(appState.getMarmot().chatNotificationSettings(me, group).getMuted());
        chats.refresh();
        assertTrue(row(group).isMuted());

        act(() -> new ModeSwitcher(row(group), true, appState, selection, (byte) 0).invoke());
        chats.refresh();
        assertFalse(row(group).isMuted());
        // The selection header's toggle with no single chat selected mutes nothing.
        selection.add(group);
        act(() -> new ModeSwitcher(null, false, appState, selection, (byte) 1).invoke());
        assertEquals(1, selection.size());
        assertFalse(appState.getMarmot().chatNotificationSettings(me, group).getMuted());
    }

    @Test
    public void theAccountSwitchersUnreadCountFollowsTheChatsReadMarks() throws InterruptedException {
        // The account switcher's unread badge (ComposeContentLambda2's confirmedUnreadCountForAccount reference).
        String a = await((scope, c) -> appState.getMarmot().createGroup(me, "A", List.of(peer), null, c));
        String b = await((scope, c) -> appState.getMarmot().createGroup(me, "B", List.of(peer), null, c));
        await((scope, c) -> appState.getMarmot().sendText(peer, a, "one", c));
        await((scope, c) -> appState.getMarmot().sendText(peer, a, "two", c));
        await((scope, c) -> appState.getMarmot().sendText(peer, b, "three", c));
        await((scope, c) -> appState.getMarmot().sendText(me, b, "mine", c));
        FunctionReferenceAdapter unread = new FunctionReferenceAdapter(1, appState, AccountManager.class, "confirmedUnreadCountForAccount",
                "confirmedUnreadCountForAccount-I7RO_PI(Ljava/lang/String;)J", 0, (byte) 3);
        assertEquals(ULongBoxes.box(3L), unread.invoke(me));
        // Each counts the others' messages only; an account the core does not list has none.
        assertEquals(ULongBoxes.box(1L), unread.invoke(peer));
        assertEquals(ULongBoxes.box(0L), unread.invoke("ab".repeat(32)));

        chats.refresh();
        act(() -> ChatAppUtils.launchChatUpdate(appState, selection, chats, row(a), true));
        assertEquals(ULongBoxes.box(1L), unread.invoke(me));
    }

    @Test
    public void deletingTheSelectedChatsTakesThemOffThisDevicesList() throws InterruptedException {
        // The selection's delete, once confirmed (DragRecognizer 1 -> ChatsDeletionCoroutine -> ChatRepository.deleteGroup).
        String a = await((scope, c) -> appState.getMarmot().createGroup(me, "A", List.of(peer), null, c));
        String b = await((scope, c) -> appState.getMarmot().createGroup(me, "B", List.of(peer), null, c));
        String kept = await((scope, c) -> appState.getMarmot().createGroup(me, "Kept", List.of(peer), null, c));
        chats.refresh();
        MutableState<Object> confirming = SnapshotStateKt.mutableStateOf(List.of(row(a), row(b)), SnapshotStateKt.structuralEqualityPolicy());
        selection.add(a);
        selection.add(b);
        act(() -> new DragRecognizer(appState, confirming, selection, List.of(row(a), row(b)), RuntimeEnvironment.getApplication(), chats).invoke());
        // The list's follow may still show an update from between the two deletions: wait for the last.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        for (int i = 0; i < 100 && chats.chats().size() > 1; i++) {
            Thread.sleep(50);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        assertEquals(null, confirming.getValue());
        assertTrue(selection.isEmpty());
        assertEquals(List.of(kept), chats.chats().stream().map(chat -> chat.groupIdHex).toList());
        assertEquals(RuntimeEnvironment.getApplication().getResources().getQuantityString(dev.ipf.whitenoise.android.R.plurals.toast_chat_list_chats_deleted, 2, 2),
                org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // Only this account's copy is gone: the other member still has the chats.
        chats.refreshFor(peer);
        assertEquals(3, chats.chats().size());
    }

    private void togglePin(String group, MutableState<Object> drag, MutableLongState dragScroll) throws InterruptedException {
        act(() -> ChatAppUtils.togglePinned(false, chats.chats(), new LazyListState(0, 0), Set.of(), 0L, appState, dragScroll, drag, selection,
                chats, row(group)));
    }

    /** The pinned chats in their order, as the chat list screen reads them (pinned rows by pinned position). */
    private List<String> pinnedOrder() {
        List<ChatListItem> pinned = new ArrayList<>();
        for (ChatListItem chat : chats.chats()) {
            if (chat.isPinned()) pinned.add(chat);
        }
        pinned.sort(new SortOrderComparator((byte) 10));
        List<String> ids = new ArrayList<>();
        for (ChatListItem chat : pinned) {
            ids.add(chat.groupIdHex);
        }
        return ids;
    }

    private ChatListItem row(String group) {
        for (ChatListItem chat : chats.chats()) {
            if (chat.groupIdHex.equals(group)) return chat;
        }
        throw new AssertionError("no row for " + group);
    }

    /** Runs a menu action and waits for the jobs it launched on the app state's scope to end. */
    private void act(Runnable action) throws InterruptedException {
        List<Job> before = jobs();
        action.run();
        for (Job job : jobs()) {
            if (!before.contains(job)) await((scope, c) -> job.join(c));
        }
    }

    private List<Job> jobs() {
        return SequencesKt.toList(JobKt.getJob(appState.backgroundScope.getCoroutineContext()).getChildren());
    }
}
