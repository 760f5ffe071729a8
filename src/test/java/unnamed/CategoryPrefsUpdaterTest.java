/*
 * Runs the folder editor's save, CategoryPrefsUpdater, with each field wrapped in a Compose
 * MutableState, and checks what MessageSender3 holds for the account afterwards. The close
 * callback counts its calls, so each test can tell whether a save completed and closed the editor.
 * Where persistence matters, results are read through a new store on the same preferences file.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The folder editor's save (ChatFolderScreens.ChatFolderEditor hands it its states). */
@RunWith(RobolectricTestRunner.class)
public class CategoryPrefsUpdaterTest {
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("whitenoise", Context.MODE_PRIVATE);
    private final MessageSender3 store = new MessageSender3(prefs);
    /**
     * Counts the editor's close calls; 0 means the save was refused.
     */
    private final AtomicInteger closed = new AtomicInteger();

    private static MutableState<Object> state(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    private void save(SenderConfig folder, String folderId, String name, String description, Set<String> chats, Set<String> people, boolean first, String keyword) {
        // A null folder means a new folder. The account is passed as "Acct" and the results are
        // read back under "acct".
        new CategoryPrefsUpdater(folder, folder != null ? folder.name : "", folderId, store, "Acct", () -> {
            closed.incrementAndGet();
            return Unit.INSTANCE;
        }, state(name), state(description), state(chats), state(people), state(first), state(false), state(keyword), state(false), state(false)).invoke();
    }

    @Test
    public void aNewFolderIsStoredWithItsChatsAndRule() {
        store.writeState("acct", new ChatFolderState(List.of(new SenderConfig("system:unread", "", "", 4, FolderKind.Unread)), Collections.emptyMap(), Collections.emptyMap()));
        save(null, null, "  Work ", " desk ", Set.of("abcd"), Set.of("p1"), true, " rust ");

        MessageSender3 reopened = new MessageSender3(prefs);
        // Index 1, because the Unread folder at position 4 comes first and the new folder takes
        // position 5.
        SenderConfig created = reopened.foldersFor("acct").get(1);
        assertEquals("Work", created.name);
        assertEquals("desk", created.description);
        assertEquals(5, created.position);
        assertNull(created.kind);
        assertEquals(Set.of("abcd"), reopened.memberIdsFor("acct", created.id));
        // The people set, the first flag and the trimmed keyword make up the folder's
        // CategoryPrefs.
        assertEquals(new CategoryPrefs(Set.of("p1"), true, false, "rust", false, false), reopened.folderFor("acct", created.id));
        assertEquals(1, closed.get());
    }

    @Test
    public void anEditRenamesReconcilesChatsAndDropsADefaultRule() {
        SenderConfig folder = new SenderConfig("f1", "Old", "d", 0, null);
        store.writeState("acct", new ChatFolderState(List.of(folder), Collections.emptyMap(), Collections.emptyMap()));
        store.setMember("acct", "f1", "aa", true);
        store.setMember("acct", "f1", "bb", true);
        // This first save has a non-default rule, so the rule key "cf:acct:r:f1" gets written.
        save(folder, "f1", "x", "", Set.of("bb", "cc"), Set.of("p"), true, "");
        assertTrue(prefs.contains("cf:acct:r:f1"));

        // The second save uses no people, a false flag and a blank keyword, which is the default
        // rule; the trailing space is also trimmed from the name.
        save(store.foldersFor("acct").get(0), "f1", "New ", "", Set.of("bb", "cc"), Collections.emptySet(), false, "   ");
        SenderConfig edited = store.foldersFor("acct").get(0);
        assertEquals("New", edited.name);
        assertEquals("", edited.description);
        // The old member "aa" is removed and "cc" is added, so membership ends up matching the
        // editor's set.
        assertEquals(Set.of("bb", "cc"), store.memberIdsFor("acct", "f1"));
        // the default rule is stored as no rule at all
        assertNull(store.folderFor("acct", "f1"));
        assertFalse(prefs.contains("cf:acct:r:f1"));
        assertEquals(2, closed.get());
    }

    @Test
    public void aBlankNameSavesNothingAndKeepsTheEditorOpen() {
        // A name that is blank after trimming stores no folder and never calls close.
        save(null, null, "   ", "desk", Set.of("abcd"), Collections.emptySet(), false, "");
        assertTrue(store.foldersFor("acct").isEmpty());
        assertEquals(0, closed.get());
    }
}
