/*
 * Starts MainActivity through StartedApp on the application's shared AccountRepository and opens
 * New chat from the chat list. The tests then operate the contacts screen through on-screen texts,
 * typing, clicks and scans. account() creates identities through the core and waits for the
 * session first. openNewChat() must run before any interaction because it assigns app. picked()
 * counts the chosen recipients by their remove buttons. Results are checked both on screen and in
 * the core's chat list and group membership.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.FolderSectionTest.await;

import android.Manifest;
import android.content.Intent;
import dev.ipf.marmotkit.GroupMemberDetailsFfi;
import dev.ipf.marmotkit.UserProfileMetadataFfi;
import dev.ipf.whitenoise.android.R;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The chat list's New chat from MainActivity's start: the contacts screen (AuxiliaryPane), as a user drives it. */
@RunWith(RobolectricTestRunner.class)
public class NewChatFromStartTest {
    /**
     * The application's own repository, the one the started activity also uses, so accounts made
     * here are visible in the UI.
     */
    private final AccountRepository appState = ((dev.ipf.whitenoise.android.WhiteNoiseApplication) RuntimeEnvironment.getApplication()).getAppState();
    /**
     * Set by openNewChat; the tests drive the screen through it.
     */
    private StartedApp app;

    /** A new account of the core (the last made is the active one). */
    private String account() throws InterruptedException {
        // The session must be ready before an identity can be created.
        await((scope, c) -> appState.awaitSessionReady(c));
        return ((dev.ipf.marmotkit.AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
    }

    private String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** The app started on its chat list, and its New chat opened. */
    private void openNewChat() {
        // An empty intent starts the app normally; waiting for "Search chats" ensures the chat
        // list is on screen before clicking.
        app = new StartedApp(new Intent());
        app.untilShown("Search chats");
        app.click(string(R.string.new_chat));
        // All three texts must appear, confirming the contacts screen rather than some other New
        // chat screen.
        app.untilShown(string(R.string.search_people_hint), string(R.string.new_group), string(R.string.contacts));
    }

    /** The recipients picked: their rows' remove buttons. */
    private long picked() {
        // Each picked recipient row shows one remove button labelled with the remove text plus a
        // space and the name, so counting those texts counts recipients.
        return app.texts().stream().filter(text -> text.startsWith(string(R.string.remove_member) + " ")).count();
    }

    @Test
    public void twoPickedByTheirNpubsMakeTheNewGroupsMembers() throws InterruptedException {
        // me is made after first and second.
        String first = account(), second = account(), me = account();
        StartedApp.online();
        openNewChat();
        // a typed npub the core knows is picked, and the field is free for the next
        app.type(string(R.string.search_people_hint), appState.getMarmot().npub(first));
        // Waiting for the hint to reappear shows the field was cleared after the pick, ready for
        // the next key.
        app.framesUntil(() -> picked() == 1 && app.texts().contains(string(R.string.search_people_hint)));
        app.type(string(R.string.search_people_hint), appState.getMarmot().npub(second));
        app.framesUntil(() -> picked() == 2);
        assertEquals(2, picked());

        app.click(string(R.string.new_group));
        app.type(string(R.string.chat_folder_name_label), "Friends");
        app.click(string(R.string.create));
        app.untilShown("Friends", "Search chats");
        // The new group is identified by its name among me's chats, since its id is only known to
        // the core.
        String group = appState.getMarmot().chatList(me, false).stream()
                .filter(row -> "Friends".equals(row.getGroupName())).findFirst().orElseThrow().getGroupIdHex();
        List<String> members = new ArrayList<>();
        // The await result is untyped, so the member list is cast unchecked.
        for (GroupMemberDetailsFfi member : (List<GroupMemberDetailsFfi>) await((scope, c) -> appState.getMarmot().groupMembers(me, group, c))) {
            members.add(member.getMemberIdHex());
        }
        // Sets compare membership regardless of order; the creator is counted as a member.
        assertEquals(Set.of(me, first, second), Set.copyOf(members));
    }

    @Test
    public void aUserFoundByNameIsTappedAndTheDirectChatOpens() throws InterruptedException {
        String alice = account(), friend = account(), me = account();
        // Alice's published name is what the search by "ali" must find.
        await((scope, c) -> appState.getMarmot().publishUserProfileUsingAccountRelays(alice,
                new UserProfileMetadataFfi("alice", "Alice", null, null, null, null, null), c));
        // Following friend puts friend under Contacts, which the screen must show before
        // searching.
        await((scope, c) -> appState.getMarmot().followUser(me, friend, c));
        openNewChat();
        // the follows stand under Contacts; a name is searched among the users
        app.untilShown(appState.displayName(friend));
        app.type(string(R.string.search_people_hint), "ali");
        app.untilShown("Alice");
        app.click("Alice");
        // The empty-conversation text shows that a direct chat opened instead of a group being
        // started.
        app.untilShown(string(R.string.no_messages_yet));
        assertFalse(app.texts().contains(string(R.string.search_people_hint)));
        List<?> chats = appState.getMarmot().chatList(me, false);
        // Exactly one chat exists for me, the direct chat just made.
        assertEquals(1, chats.size());
    }

    @Test
    public void aMalformedKeyIsTold() throws InterruptedException {
        account();
        openNewChat();
        app.type(string(R.string.search_people_hint), "npub1notakey");
        // The invalid-key message is shown together with the contacts list, and nothing is picked.
        app.untilShown(string(R.string.chat_list_search_invalid_npub), string(R.string.contacts));
        assertEquals(0, picked());
    }

    @Test
    public void aScannedKeyIsPickedAndACodeThatIsNoKeyIsTold() throws ReflectiveOperationException, InterruptedException {
        // The scanner is set up so the test can feed decoded codes through the captured analyzer
        // callback.
        SignInScanTest.startMlKit();
        // With camera permission granted, the scan button opens the scanner instead of a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        String peer = account();
        // The account made last is the one the app runs as; peer is the one to be scanned.
        account();
        openNewChat();
        app.click(string(R.string.scan_qr_code));
        app.untilShown(string(R.string.cancel));
        // "hello" is not a key, so the scan must produce the error toast and pick nobody.
        SignInScanTest.analyzerCallback().invoke("hello");
        // A few frames let the UI process the result before the toast is read.
        app.frames(5);
        assertEquals(string(R.string.error_qr_not_valid_npub_or_public_key), ShadowToast.getTextOfLatestToast());
        app.click(string(R.string.scan_qr_code));
        app.untilShown(string(R.string.cancel));
        // A valid npub from the scanner is picked just like a typed one.
        SignInScanTest.analyzerCallback().invoke(appState.getMarmot().npub(peer));
        app.framesUntil(() -> picked() == 1);
        assertEquals(1, picked());
    }

    @Test
    public void inviteFriendsSharesTheInvitation() throws InterruptedException {
        account();
        openNewChat();
        app.click(string(R.string.invite_friends));
        // Sharing goes through a chooser whose wrapped intent carries the invitation text.
        Intent chooser = shadowOf(app.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(string(R.string.invite_message), ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }
}
