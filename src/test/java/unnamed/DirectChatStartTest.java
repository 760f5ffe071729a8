package unnamed;

import static unnamed.FolderSectionTest.await;
import static org.junit.Assert.assertEquals;

import dev.ipf.marmotkit.AccountSummaryFfi;
import dev.ipf.marmotkit.GroupMemberDetailsFfi;
import java.util.List;
import kotlinx.coroutines.Job;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The support chat's and a sender's "message": AccountManager.selectGroup starts the direct chat with an account once. */
@RunWith(RobolectricTestRunner.class)
public class DirectChatStartTest {
    private final AccountRepository appState = new AccountRepository(RuntimeEnvironment.getApplication());

    /** Runs selectGroup and waits for the background job it started. */
    private void select(String reference) throws InterruptedException {
        Job scope = (Job) appState.backgroundScope.getCoroutineContext().get(Job.Key);
        List<Job> before = kotlin.sequences.SequencesKt.toList(scope.getChildren());
        appState.selectGroup(reference);
        for (Job child : kotlin.sequences.SequencesKt.toList(scope.getChildren())) {
            if (!before.contains(child)) await((s, c) -> child.join(c));
        }
    }

    @Test
    public void theDirectChatIsMadeWithTheNamedAccountAndNotMadeAgain() throws InterruptedException {
        await((scope, c) -> appState.bootstrapApp(c));
        String peer = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String me = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        ChatSession session = new ChatSession(appState, () -> false);
        session.refresh();
        appState.currentAccount = session;

        select(peer.toUpperCase());
        assertEquals(1, session.chats().size());
        String group = session.chats().get(0).groupIdHex;
        List<GroupMemberDetailsFfi> members = await((scope, c) -> appState.getMarmot().groupMembers(me, group, c));
        assertEquals(List.of(me, peer), List.of(members.get(0).getMemberIdHex(), members.get(1).getMemberIdHex()));

        // the same account by its npub: the chat there is, no second one
        select(members.get(1).getNpub());
        assertEquals(1, session.chats().size());
        assertEquals(1, appState.getMarmot().chatList(me, false).size());
        // a reference that names no account starts nothing
        select("not a key");
        assertEquals(1, appState.getMarmot().chatList(me, false).size());
    }

    @Test
    public void aNostrLinkTheAppIsStartedWithStartsItsChatAndABadOneIsTold() throws InterruptedException {
        // The job from MainActivity's start: a VIEW of a nostr: profile link; the root takes it and shows the chat list.
        AccountRepository started = ((dev.ipf.whitenoise.android.WhiteNoiseApplication) RuntimeEnvironment.getApplication()).getAppState();
        await((scope, c) -> started.awaitSessionReady(c));
        AccountSummaryFfi peer = await((scope, c) -> started.createIdentity(c));
        await((scope, c) -> started.createIdentity(c));
        String npub = started.getMarmot().npub(peer.getAccountIdHex());
        StartedApp app = new StartedApp(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("nostr:" + npub)));
        app.untilShown(peer.getLabel(), "Search chats");

        // a malformed key: told, and the chat list stays
        app.activity.onNewIntent(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("nostr:npub1notakey")));
        app.until(texts -> app.activity.getString(dev.ipf.whitenoise.android.R.string.error_invalid_identity_reference).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        app.untilShown(peer.getLabel(), "Search chats");
        assertEquals(1, started.activeChats().size());
    }
}
