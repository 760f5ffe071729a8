package unnamed;

import static unnamed.FolderSectionTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.lifecycle.SavedStateHandle;
import dev.ipf.marmotkit.AccountSummaryFfi;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A share sent through a chat's conversation shortcut (the launcher's direct share): the shortcut that
 * ChannelShortcutPublisher pushes for a chat's notification, and the chat that the shell matches the share's
 * shortcut id back to (MainShellViewModel.findMatchingGroupId, by ChatEditPolicy.chatIdFor).
 */
@RunWith(RobolectricTestRunner.class)
public class ShareShortcutTargetTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final AccountRepository appState = new AccountRepository(RuntimeEnvironment.getApplication());

    @Test
    public void aShareThroughAChatsShortcutFindsThatChat() throws InterruptedException {
        await((scope, c) -> appState.bootstrapApp(c));
        String peer = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String me = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        await((scope, c) -> appState.getMarmot().createGroup(me, "Other", List.of(peer), null, c));
        String group = await((scope, c) -> appState.getMarmot().createGroup(me, "Book club", List.of(peer), null, c));

        NotificationPayload payload = new NotificationPayload(me + "|" + group, 7, "Book club", "hello", "P", peer, "Me", me, true, "Book club");
        await((scope, c) -> new ChannelShortcutPublisher().publishShortcut(context, payload, 5_000L, c));
        List<ShortcutInfoCompat> pushed = ShortcutManagerCompat.getDynamicShortcuts(context);
        assertEquals(1, pushed.size());
        String shortcutId = pushed.get(0).getId();

        MainShellViewModel shell = new MainShellViewModel(appState, new SavedStateHandle());
        shell.resolveSession(0, me).refresh();
        shell.selectShare(new ShareItem(new ShareRequest("look", "text/plain", List.of()), shortcutId, "r1"));
        assertEquals(group, shell.findMatchingGroupId(0, me));
        // The shortcut is my chat's, not the other member's, whose list holds the same group.
        shell.resolveSession(0, peer).refreshFor(peer);
        assertNull(shell.findMatchingGroupId(0, peer));
        // A share without a shortcut targets no chat.
        shell.resolveSession(0, me).refresh();
        shell.selectShare(new ShareItem(new ShareRequest("look", "text/plain", List.of()), null, "r2"));
        assertNull(shell.findMatchingGroupId(0, me));
    }
}
