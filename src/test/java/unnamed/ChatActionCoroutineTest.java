/*
 * Runs ChatActionCoroutine against a real AccountRepository core. Two identities and a group
 * between them are created, and ChatRepository lists the chat. The first run moves the chat to the
 * archive and toasts a count of one. The second run follows a newly created identity and leaves
 * the archive and the toasts untouched. Each suspend call goes through FolderSectionTest.await.
 * Idling the main looper lets queued toast work run before the asserts.
 */
package unnamed;

import static unnamed.FolderSectionTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import dev.ipf.marmotkit.AccountSummaryFfi;
import dev.ipf.whitenoise.android.R;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The chat list's archive action (variant 0) through ChatRepository over the core's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChatActionCoroutineTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final AccountRepository appState = new AccountRepository(RuntimeEnvironment.getApplication());

    @Test
    public void archivesTheChatsAndShowsHowManyTheCoreTook() throws InterruptedException {
        await((scope, c) -> appState.bootstrapApp(c));
        String peer = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String me = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        // me creates the group with peer as its member, and the returned group id is matched
        // against the archive below.
        String group = await((scope, c) -> appState.getMarmot().createGroup(me, "", List.of(peer), null, c));
        ChatRepository chats = new ChatRepository(appState);
        chats.refresh();
        // With one group created, index 0 is expected to be that chat.
        ChatListItem chat = chats.chats().get(0);

        await((scope, c) -> new ChatActionCoroutine(chats, List.of(chat), true, appState, context, (byte) 0).invoke(c));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(group, chats.archivedChats().get(0).groupIdHex);
        // Quantity 1 selects the singular form, and 1 fills in its count.
        assertEquals(context.getResources().getQuantityString(R.plurals.toast_chat_list_chats_archived, 1, 1),
                ShadowToast.getTextOfLatestToast());

        // the core refuses the group for an account outside it: nothing moves, no toast
        ShadowToast.reset();
        await((scope, c) -> appState.createIdentity(c));
        await((scope, c) -> new ChatActionCoroutine(chats, List.of(chat), false, appState, context, (byte) 0).invoke(c));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getTextOfLatestToast());
        // Still one entry: the first run's archive remains and nothing is added.
        assertEquals(1, chats.archivedChats().size());
    }
}
