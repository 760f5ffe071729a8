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

/** The chat list screen (ChatAppUtils.ChatListScreen, its Scaffold body kf1) composed over the core's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChatListScreenTest {
    private final AccountRepository appState = new AccountRepository(RuntimeEnvironment.getApplication());
    private final BroadcastFrameClock clock = new BroadcastFrameClock(null);

    @Test
    public void theChatListShowsAndReadsTheAccountsChatsWhenItFirstShows() throws InterruptedException {
        // Opening the chat list: its load effect reads the active account's chats into the session it shows.
        await((scope, c) -> appState.bootstrapApp(c));
        String peer = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String me = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String direct = await((scope, c) -> appState.getMarmot().createGroup(me, "", List.of(peer), null, c));
        String club = await((scope, c) -> appState.getMarmot().createGroup(me, "Book club", List.of(peer), null, c));
        ChatSession chats = new ChatSession(appState, () -> false);
        appState.currentAccount = chats;
        assertFalse(chats.isLoaded());

        ProfileState search = new ProfileState(false, "", false, null, List.of(), List.of(), AnyDate.a, null);
        ComposeView view = FolderSectionTest.compose(Robolectric.buildActivity(ComponentActivity.class).setup().get(), clock, (composer, changed) -> {
            ChatAppUtils.ChatListScreen(appState, chats, () -> Unit.INSTANCE, (chat, target, highlight, first) -> Unit.INSTANCE, null, null,
                    () -> Unit.INSTANCE, (a, b) -> Unit.INSTANCE, search, s -> Unit.INSTANCE, null, f -> Unit.INSTANCE, () -> Unit.INSTANCE,
                    () -> Unit.INSTANCE, (a, b) -> Unit.INSTANCE, () -> Unit.INSTANCE, composer, 0);
            return Unit.INSTANCE;
        });
        FolderSectionTest.idle(clock);
        assertTrue(chats.isLoaded());
        assertEquals(me, chats.getAccountRef());
        assertEquals(List.of(club, direct), List.of(chats.chats().get(0).groupIdHex, chats.chats().get(1).groupIdHex));
        assertTrue(FolderSectionTest.texts(FolderSectionTest.root(view)).contains("White Noise"));
    }
}
