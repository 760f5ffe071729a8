/*
 * Tests FolderDeleteAction against MessageSender3 over the app's shared preferences. Deleting a
 * folder removes it from the folder list together with its members and its rule, and clears the
 * pending state that holds the dialog open. Without an account, only the dialog closes.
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
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The chat folder delete that FolderChatUi's confirmation dialog runs. */
@RunWith(RobolectricTestRunner.class)
public class FolderDeleteActionTest {
    /**
     * The same preferences file the store reads, so a new MessageSender3 on it sees what was
     * persisted.
     */
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("whitenoise", Context.MODE_PRIVATE);
    private final MessageSender3 store = new MessageSender3(prefs);
    private final SenderConfig work = new SenderConfig("f1", "Work", "", 0, null);
    private final SenderConfig home = new SenderConfig("f2", "Home", "", 1, null);
    /**
     * Holds the folder awaiting confirmation; invoke clears it in both tests.
     */
    private final MutableState<Object> pending = SnapshotStateKt.mutableStateOf(work, SnapshotStateKt.structuralEqualityPolicy());

    @Test
    public void theFolderItsChatsAndItsRuleAreRemoved() {
        CategoryPrefs rule = new CategoryPrefs(Collections.emptySet(), true, false, null, false, false);
        store.writeState("acct", new ChatFolderState(List.of(work, home), Map.of("f1", Collections.singleton("aa")), Map.of("f1", rule)));
        // Also writes the rule under its own key, so its removal can be checked directly.
        prefs.edit().putString(MessageSender3.ruleKey("acct", "f1"), MessageSender3.serialize(rule).toString()).apply();
        // f2's membership must survive the deletion of f1.
        store.setMember("acct", "f2", "bb", true);

        // The account is passed as " ACCT", yet the data stored under "acct" is removed, so the
        // action brings the id to its storage key.
        new FolderDeleteAction((byte) 7, " ACCT", pending, store, work, false).invoke();

        assertNull(pending.getValue());
        // A fresh store reads back what the delete persisted rather than any in-memory state.
        MessageSender3 reopened = new MessageSender3(prefs);
        assertEquals(List.of(home), reopened.foldersFor("acct"));
        assertTrue(reopened.memberIdsFor("acct", "f1").isEmpty());
        assertEquals(Collections.singleton("bb"), reopened.memberIdsFor("acct", "f2"));
        assertFalse(prefs.contains(MessageSender3.ruleKey("acct", "f1")));
        assertFalse(prefs.contains(MessageSender3.membersKey("acct", "f1")));
    }

    @Test
    public void withoutAnAccountOnlyTheDialogCloses() {
        store.writeState("acct", new ChatFolderState(List.of(work), Collections.emptyMap(), Collections.emptyMap()));
        // A null account leaves the stored folders untouched.
        new FolderDeleteAction((byte) 7, null, pending, store, work, false).invoke();
        assertNull(pending.getValue());
        assertEquals(List.of(work), store.foldersFor("acct"));
    }
}
