package unnamed;

import static unnamed.FolderSectionTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import dev.ipf.marmotkit.AccountSummaryFfi;
import java.util.List;
import kotlinx.coroutines.Job;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The lookup of the direct chat with an account (the chat list's avatar action, ChatListSubmitCallback 5; the settings'
 * lookups, SettingsActionHandler 5 and 8): the chat is found by its counterpart among the chat list's rows.
 */
@RunWith(RobolectricTestRunner.class)
public class DirectChatLookupTest {
    private final AccountRepository appState = new AccountRepository(RuntimeEnvironment.getApplication());

    /** Runs the action and waits for the background jobs it started. */
    private void run(Runnable action) throws InterruptedException {
        Job scope = (Job) appState.backgroundScope.getCoroutineContext().get(Job.Key);
        List<Job> before = kotlin.sequences.SequencesKt.toList(scope.getChildren());
        action.run();
        for (Job child : kotlin.sequences.SequencesKt.toList(scope.getChildren())) {
            if (!before.contains(child)) await((s, c) -> child.join(c));
        }
    }

    @Test
    public void theAvatarActionStartsTheDirectChatThenOpensItAndTheArchivedOneIsFoundAsArchived() throws InterruptedException {
        // the chat list's avatar action: the direct chat with an account is opened, started when there is none
        await((scope, c) -> appState.bootstrapApp(c));
        String peer = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String me = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String npub = appState.getMarmot().normalizeMemberRef(peer).getNpub();
        ChatSession session = new ChatSession(appState, () -> false);
        session.refresh();
        appState.currentAccount = session;
        MutableState<Object> request = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        MutableState<Object> pending = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        ChatListSubmitCallback avatarAction = new ChatListSubmitCallback(null, appState, request, null, null, pending, (byte) 5);

        run(() -> avatarAction.invoke(npub, null));
        assertNull(request.getValue());
        assertEquals(npub, pending.getValue());
        assertEquals(1, session.chats().size());
        String group = session.chats().get(0).groupIdHex;

        // the chat there is now: opened, none made again
        run(() -> avatarAction.invoke(npub, null));
        assertEquals(group, ((ChatRowState) request.getValue()).chat.groupIdHex);
        assertEquals(1, appState.getMarmot().chatList(me, true).size());
        assertEquals(group, ((ChatListItem) new SettingsActionHandler(appState, (byte) 5).invoke(peer)).groupIdHex);
        assertNull(new SettingsActionHandler(appState, (byte) 8).invoke(npub));

        // archived, it is found among the archived chats only
        await((scope, c) -> session.setArchived(List.of(group), true, c));
        assertNull(new SettingsActionHandler(appState, (byte) 5).invoke(npub));
        assertEquals(group, ((ChatListItem) new SettingsActionHandler(appState, (byte) 8).invoke(npub)).groupIdHex);
    }
}
