/*
 * The full chat list screen is composed with ChatAppUtils.ChatListScreen over a ChatSession set as
 * the app state's current account. Frames are driven through a BroadcastFrameClock with the
 * FolderSectionTest compose and idle helpers. Each test bootstraps the app, creates a peer
 * identity and then its own, and makes groups through appState.getMarmot(). Most tests refresh the
 * session before composing. The assertions read the visible texts of the semantics tree, and
 * clicks go through the nearest clickable ancestor of a label, followed by another idle so the
 * next read sees the recomposed screen.
 */
package unnamed;

import static unnamed.FolderSectionTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.BroadcastFrameClock;
import androidx.compose.ui.platform.ComposeView;
import dev.ipf.marmotkit.AccountSummaryFfi;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The chat list screen (ChatAppUtils.ChatListScreen, its Scaffold body ChatListScaffoldContent, its rows ChatListRow) composed over the core's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChatListScreenTest {
    /**
     * A fresh app state per test instance, so identities and groups never leak between tests.
     */
    private final AccountRepository appState = new AccountRepository(RuntimeEnvironment.getApplication());
    /**
     * Handed to every composition and advanced by FolderSectionTest.idle; frames only run when it
     * is idled.
     */
    private final BroadcastFrameClock clock = new BroadcastFrameClock(null);

    @Test
    public void theChatListShowsAndReadsTheAccountsChatsWhenItFirstShows() throws InterruptedException {
        // Opening the chat list: its load effect reads the active account's chats into the session it shows.
        await((scope, c) -> appState.bootstrapApp(c));
        String peer = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String me = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String direct = await((scope, c) -> appState.getMarmot().createGroup(me, "", List.of(peer), null, c));
        String club = await((scope, c) -> appState.getMarmot().createGroup(me, "Book club", List.of(peer), null, c));
        // The session is not refreshed here, so loading must come from the screen itself.
        ChatSession chats = new ChatSession(appState, () -> false);
        // The screen reads the chats of the current account, so the session has to be installed
        // before composing.
        appState.currentAccount = chats;
        assertFalse(chats.isLoaded());

        ComposeView view = show(chats, (chat, target, highlight, first) -> Unit.INSTANCE);
        // One idle runs the screen's load effect, which loads the session for the second identity
        // created.
        FolderSectionTest.idle(clock);
        assertTrue(chats.isLoaded());
        assertEquals(me, chats.getAccountRef());
        // Compared as sets because the test does not fix the order of the two rows.
        assertEquals(java.util.Set.of(club, direct), java.util.Set.of(chats.chats().get(0).groupIdHex, chats.chats().get(1).groupIdHex));
        assertTrue(FolderSectionTest.texts(FolderSectionTest.root(view)).contains("White Noise"));
    }

    @Test
    public void eachRowShowsItsChatsTitleAndLatestMessageAndATapOpensIt() throws InterruptedException {
        // The rows of the account's chats, and a tap on one opening that chat.
        await((scope, c) -> appState.bootstrapApp(c));
        String peer = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String me = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String direct = await((scope, c) -> appState.getMarmot().createGroup(me, "", List.of(peer), null, c));
        String club = await((scope, c) -> appState.getMarmot().createGroup(me, "Book club", List.of(peer), null, c));
        // A message from the peer gives the direct chat a preview and one unread message.
        await((scope, c) -> appState.getMarmot().sendText(peer, direct, "see you at eight", c));
        ChatSession chats = new ChatSession(appState, () -> false);
        appState.currentAccount = chats;
        // Refreshed before composing, so the rows exist on the first frame.
        chats.refresh();
        List<Object> opened = new java.util.ArrayList<>();
        ComposeView view = show(chats, (chat, target, highlight, first) -> {
            opened.add(chat);
            return Unit.INSTANCE;
        });
        List<String> texts = FolderSectionTest.texts(FolderSectionTest.root(view));
        // A direct chat without a name is its other member's; the list's own account is not a chat's title.
        String peerName = appState.displayName(peer);
        // The club has no message, so its row shows the caller's "No messages yet" fallback.
        assertTrue(texts.toString(), texts.containsAll(List.of(peerName, "see you at eight", "Book club", "No messages yet")));
        // The direct chat's unread count: the peer's one message.
        assertEquals(texts.toString(), "1", texts.get(texts.indexOf("see you at eight") + 1));
        assertFalse(texts.toString(), texts.contains(appState.displayName(me)));

        // The click must reach the open callback with the tapped item, not some other row.
        click(view, "Book club");
        assertEquals(1, opened.size());
        assertEquals(club, ((ChatListItem) opened.get(0)).groupIdHex);
    }

    /**
     * Composes the screen with no folder selected and only onOpenChat doing anything; every other
     * callback is a no-op.
     */
    private ComposeView show(ChatSession chats, kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> onOpenChat) {
        // This search state has the flag false and an empty query, unlike the search test, which
        // passes true and " BOOK ".
        ProfileState search = new ProfileState(false, "", false, null, List.of(), List.of(), AnyDate.a, null);
        return FolderSectionTest.compose(Robolectric.buildActivity(ComponentActivity.class).setup().get(), clock, (composer, changed) -> {
            ChatAppUtils.ChatListScreen(appState, chats, () -> Unit.INSTANCE, onOpenChat, null, null, () -> Unit.INSTANCE,
                    (a, b) -> Unit.INSTANCE, search, s -> Unit.INSTANCE, null, f -> Unit.INSTANCE, () -> Unit.INSTANCE,
                    () -> Unit.INSTANCE, (a, b) -> Unit.INSTANCE, () -> Unit.INSTANCE, composer, 0);
            return Unit.INSTANCE;
        });
    }

    @Test
    public void aSearchShowsOnlyTheChatsThatMatchIt() throws InterruptedException {
        // Searching the chat list: the search state's query, trimmed, picks the rows by their titles.
        await((scope, c) -> appState.bootstrapApp(c));
        String peer = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String me = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        await((scope, c) -> appState.getMarmot().createGroup(me, "", List.of(peer), null, c));
        await((scope, c) -> appState.getMarmot().createGroup(me, "Book club", List.of(peer), null, c));
        await((scope, c) -> appState.getMarmot().createGroup(me, "Work", List.of(peer), null, c));
        ChatSession chats = new ChatSession(appState, () -> false);
        appState.currentAccount = chats;
        chats.refresh();
        // " BOOK " must match "Book club", so the query is trimmed and compared without regard to
        // case.
        ProfileState search = new ProfileState(true, " BOOK ", false, null, List.of(), List.of(), AnyDate.a, null);
        ComposeView view = FolderSectionTest.compose(Robolectric.buildActivity(ComponentActivity.class).setup().get(), clock, (composer, changed) -> {
            ChatAppUtils.ChatListScreen(appState, chats, () -> Unit.INSTANCE, (chat, target, highlight, first) -> Unit.INSTANCE, null, null,
                    () -> Unit.INSTANCE, (a, b) -> Unit.INSTANCE, search, s -> Unit.INSTANCE, null, f -> Unit.INSTANCE, () -> Unit.INSTANCE,
                    () -> Unit.INSTANCE, (a, b) -> Unit.INSTANCE, () -> Unit.INSTANCE, composer, 0);
            return Unit.INSTANCE;
        });
        List<String> texts = FolderSectionTest.texts(FolderSectionTest.root(view));
        assertTrue(texts.toString(), texts.contains("Book club"));
        // The untitled direct chat, shown under the peer's name, is hidden as well.
        assertFalse(texts.toString(), texts.contains("Work") || texts.contains(appState.displayName(peer)));
    }

    @Test
    public void theArchivedButtonOpensTheArchivedChats() throws InterruptedException {
        // The archive view: the chats archived, apart from the list.
        await((scope, c) -> appState.bootstrapApp(c));
        String peer = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String me = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        await((scope, c) -> appState.getMarmot().createGroup(me, "Work", List.of(peer), null, c));
        String old = await((scope, c) -> appState.getMarmot().createGroup(me, "Old trip", List.of(peer), null, c));
        ChatSession chats = new ChatSession(appState, () -> false);
        appState.currentAccount = chats;
        chats.refresh();
        // Archived after the refresh, so the list seen on the first frame already reflects the
        // archive.
        await((scope, c) -> chats.setArchived(List.of(old), true, c));
        List<Object> opened = new java.util.ArrayList<>();
        ComposeView view = show(chats, (chat, target, highlight, first) -> {
            opened.add(chat);
            return Unit.INSTANCE;
        });
        List<String> texts = FolderSectionTest.texts(FolderSectionTest.root(view));
        // Before the archive view opens, the archived chat is absent from the main list.
        assertTrue(texts.toString(), texts.contains("Work") && !texts.contains("Old trip"));
        // The "Archived" label's click switches the list to archived chats only.
        click(view, "Archived");
        texts = FolderSectionTest.texts(FolderSectionTest.root(view));
        assertTrue(texts.toString(), texts.contains("Old trip") && !texts.contains("Work"));
        // A tap opens the archived chat and closes the archive view.
        click(view, "Old trip");
        assertEquals(old, ((ChatListItem) opened.get(0)).groupIdHex);
        // After the tap, "Work" is visible again, so opening a chat leaves the archive view.
        assertTrue(FolderSectionTest.texts(FolderSectionTest.root(view)).contains("Work"));
    }

    @Test
    public void aSelectedFolderShowsOnlyItsChats() throws InterruptedException {
        // A chat folder picked over the list (its tab): only the folder's chats show.
        await((scope, c) -> appState.bootstrapApp(c));
        String peer = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String me = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String work = await((scope, c) -> appState.getMarmot().createGroup(me, "Work", List.of(peer), null, c));
        await((scope, c) -> appState.getMarmot().createGroup(me, "Book club", List.of(peer), null, c));
        // Folder state is written under the key for the active account. It holds one folder "f1"
        // named "Jobs" with the work group's id lowercased.
        appState.folderStore.writeState(MessageSender3.storageKeyFor(me), new ChatFolderState(List.of(new SenderConfig("f1", "Jobs", "", 0, null)),
                java.util.Map.of("f1", java.util.Set.of(work.toLowerCase())), java.util.Map.of()));
        ChatSession chats = new ChatSession(appState, () -> false);
        appState.currentAccount = chats;
        chats.refresh();
        ProfileState search = new ProfileState(false, "", false, null, List.of(), List.of(), AnyDate.a, null);
        ComposeView view = FolderSectionTest.compose(Robolectric.buildActivity(ComponentActivity.class).setup().get(), clock, (composer, changed) -> {
            // "f1" is passed as the selected folder, so only that folder's chats are listed.
            ChatAppUtils.ChatListScreen(appState, chats, () -> Unit.INSTANCE, (chat, target, highlight, first) -> Unit.INSTANCE, null, null,
                    () -> Unit.INSTANCE, (a, b) -> Unit.INSTANCE, search, s -> Unit.INSTANCE, "f1", f -> Unit.INSTANCE, () -> Unit.INSTANCE,
                    () -> Unit.INSTANCE, (a, b) -> Unit.INSTANCE, () -> Unit.INSTANCE, composer, 0);
            return Unit.INSTANCE;
        });
        List<String> texts = FolderSectionTest.texts(FolderSectionTest.root(view));
        // The folder's label shows alongside its one chat, and the chat outside the folder is
        // absent.
        assertTrue(texts.toString(), texts.containsAll(List.of("Jobs", "Work")) && !texts.contains("Book club"));
    }

    @SuppressWarnings("unchecked")
    private void click(ComposeView view, String label) {
        List<androidx.compose.ui.semantics.SemanticsNode> nodes = new java.util.ArrayList<>();
        FolderSectionTest.collect(FolderSectionTest.root(view), nodes);
        for (androidx.compose.ui.semantics.SemanticsNode node : nodes) {
            if (label.equals(FolderSectionTest.text(node))) {
                androidx.compose.ui.semantics.SemanticsNode at = node;
                // getOrElseNullable returns null for nodes without a click action, so the walk
                // climbs until one has it.
                while (at.getConfig().getOrElseNullable(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick(), () -> null) == null) {
                    at = at.getParent();
                }
                ((kotlin.jvm.functions.Function0<Boolean>) at.getConfig().get(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
                // Idles after the click so the screen's reaction is composed before the next text
                // read.
                FolderSectionTest.idle(clock);
                return;
            }
        }
        // Reached only when no node carries the label.
        throw new AssertionError("no " + label);
    }
}
