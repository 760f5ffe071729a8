/*
 * Seeds folder state in the "whitenoise" preferences file, runs BuiltInFoldersAction for an
 * account id, and reads the result back through a new MessageSender3 on the same preferences. The
 * first test covers an account that already has one custom folder and one built-in folder; the
 * second covers null, blank and new account ids.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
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

/** The built-in folders that FolderChatUi's onCreateFolder adds where an account lacks them. */
@RunWith(RobolectricTestRunner.class)
public class BuiltInFoldersActionTest {
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("whitenoise", Context.MODE_PRIVATE);
    private final MessageSender3 store = new MessageSender3(prefs);
    private final SenderConfig work = new SenderConfig("f1", "Work", "", 4, null);
    private final SenderConfig archived = new SenderConfig("system:archived", "", "", 1, FolderKind.Archived);

    @Test
    public void theMissingOnesComeAfterTheLastWithTheirRules() {
        store.writeState("acct", new ChatFolderState(List.of(work, archived), Collections.emptyMap(), Collections.emptyMap()));

        new BuiltInFoldersAction(" Acct", store, (byte) 3).invoke();
        new BuiltInFoldersAction("acct", store, (byte) 3).invoke();

        MessageSender3 reopened = new MessageSender3(prefs);
        // Archived (position 1) sorts before Work (position 4); the missing Unread and Groups
        // folders get positions 5 and 6, after the highest existing one.
        assertEquals(List.of(archived, work, new SenderConfig("system:unread", "", "", 5, FolderKind.Unread),
                new SenderConfig("system:groups", "", "", 6, FolderKind.Groups)), reopened.foldersFor("acct"));
        // Unread gets the second flag set and Groups gets the fifth.
        assertEquals(new CategoryPrefs(Collections.emptySet(), true, false, null, false, false), reopened.folderFor("acct", "system:unread"));
        assertEquals(new CategoryPrefs(Collections.emptySet(), false, false, null, true, false), reopened.folderFor("acct", "system:groups"));
        // The Archived folder that already existed gets no rule added.
        assertNull(reopened.folderFor("acct", "system:archived"));
    }

    @Test
    public void aNewAccountGetsAllThreeAndNoAccountNone() {
        new BuiltInFoldersAction(null, store, (byte) 3).invoke();
        new BuiltInFoldersAction("  ", store, (byte) 3).invoke();
        // Null and blank ids write nothing at all to preferences.
        assertTrue(prefs.getAll().isEmpty());

        new BuiltInFoldersAction("new", store, (byte) 3).invoke();
        List<SenderConfig> folders = store.foldersFor("new");
        // A new account gets the three folders at positions 0, 1 and 2.
        assertEquals(List.of(0, 1, 2), folders.stream().map(folder -> folder.position).toList());
        assertEquals(new CategoryPrefs(Collections.emptySet(), false, false, null, false, true), store.folderFor("new", "system:archived"));
    }
}
