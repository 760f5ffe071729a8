/*
 * Writes chat folder state through a MessageSender3 backed by the "whitenoise" SharedPreferences.
 * It edits that state with membership and folder updates and stores a folder rule directly in the
 * prefs. It then opens a second MessageSender3 over the same prefs to prove everything is read
 * back. It also checks how account keys are normalized: whitespace trimmed and letters lowercased,
 * with a blank key giving null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MessageSender3Test {
    @Test
    public void foldersChatsAndRulesAreReadBackByANewStore() {
        // Both stores share this prefs file, so the second one sees only what the first persisted.
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("whitenoise", Context.MODE_PRIVATE);
        MessageSender3 store = new MessageSender3(prefs);
        // " AbC " becomes "abc"; the same normalization later lets "ABC" find this account's
        // folders.
        String key = MessageSender3.storageKeyFor(" AbC ");
        assertEquals("abc", key);
        assertNull(MessageSender3.storageKeyFor("  "));
        // One user folder f2 at position 1 and the system unread folder at position 0, with no
        // chats or rules yet.
        store.writeState(key, new ChatFolderState(List.of(
                new SenderConfig("f2", "Work", "", 1, null),
                new SenderConfig("system:unread", "", "", 0, FolderKind.Unread)), Collections.emptyMap(), Collections.emptyMap()));
        store.setMember("abc", "f2", "ABCD", true);
        store.setMember("abc", "f2", "ef01", true);
        // ef01 is added and then removed, so f2 ends holding only ABCD, stored lowercased as abcd.
        store.setMember("abc", "f2", "ef01", false);
        // The update keeps id, description and position and only renames f2 to Jobs.
        store.updateFolder("abc", "f2", folder -> new SenderConfig(folder.id, "Jobs", folder.description, folder.position, null));
        // the rule as the folder editor (CategoryPrefsUpdater) keeps it
        prefs.edit().putString("cf:abc:r:f2", MessageSender3.serialize(
                new CategoryPrefs(Collections.singleton("t"), true, false, null, false, true)).toString()).apply();

        // A fresh instance over the same prefs, so the assertions read persisted data rather than
        // in-memory state.
        MessageSender3 reopened = new MessageSender3(prefs);
        List<SenderConfig> folders = reopened.foldersFor("ABC");
        assertEquals("system:unread", folders.get(0).id);
        assertEquals(FolderKind.Unread, folders.get(0).kind);
        assertEquals("Jobs", folders.get(1).name);
        assertEquals(Collections.singleton("abcd"), reopened.memberIdsFor("abc", "f2"));
        // includesArchived comes from the rule written straight into prefs under f2's key, not
        // through the store.
        assertTrue(reopened.folderFor("abc", "f2").includesArchived);
        // The unread folder was given no rule, so folderFor returns null for it.
        assertNull(reopened.folderFor("abc", "system:unread"));
        assertFalse(reopened.getFolders().getValue().isEmpty());
        // A blank account normalizes to no key and yields an empty list instead of failing.
        assertTrue(reopened.foldersFor(" ").isEmpty());
    }
}
