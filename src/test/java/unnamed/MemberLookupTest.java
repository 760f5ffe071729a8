/*
 * Tests a conversation's member lookup by running GroupActionCoroutine on three groups. In a group
 * with only the reading account, that member is written to the shown state with the title. With a
 * second member, the choice state opens with the title and nothing is shown. In a group the reader
 * is not in, the shown state holds MemberLoadFailedState. The three states are shared fields, so
 * each case builds on what the one before left.
 */
package unnamed;

import static unnamed.AccountManagerTest.groupRecord;
import static unnamed.FolderSectionTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import dev.ipf.marmotkit.AccountSummaryFfi;
import java.util.List;
import kotlin.coroutines.Continuation;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A conversation's member lookup (DragRecognizer 11 -> GroupActionCoroutine kind 0): the members read from the core, then shown. */
@RunWith(RobolectricTestRunner.class)
public class MemberLookupTest {
    private final AccountRepository appState = new AccountRepository(RuntimeEnvironment.getApplication());
    private final MutableState<Object> shown = state(null);
    private final MutableState<Object> choiceTitle = state(null);
    private final MutableState<Object> choiceOpen = state(false);

    /**
     * Structural equality means writing an equal value does not count as a change.
     */
    private static MutableState<Object> state(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** The lookup as DragRecognizer starts it: the title, then its three states (the constructor its Java caller reaches). */
    private void lookUp(ChatController controller) throws InterruptedException {
        // The raw Continuation cast passes the helper's continuation through to invoke, whose
        // parameter is the raw type.
        await((scope, c) -> new GroupActionCoroutine(controller, "Friends", choiceOpen, shown, choiceTitle, null, (byte) 0).invoke((Continuation) c));
    }

    @Test
    public void oneMemberIsShownSeveralOpenTheChoiceAndAFailedReadIsShownAsSuch() throws InterruptedException {
        await((scope, c) -> appState.bootstrapApp(c));
        String peer = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String me = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        // A group created with an empty peer list holds only me.
        String alone = await((scope, c) -> appState.getMarmot().createGroup(me, "Friends", List.of(), null, c));
        lookUp(new ChatController(appState, groupRecord(alone, me), null, null, false, null, me, new ChatCallback()));
        assertEquals(me, ((ResultState) shown.getValue()).member.getMemberIdHex());
        assertEquals("Friends", ((ResultState) shown.getValue()).getTitle());

        // Cleared so the assertion below can tell that this lookup wrote nothing to shown.
        shown.setValue(null);
        String group = await((scope, c) -> appState.getMarmot().createGroup(me, "Friends", List.of(peer), null, c));
        lookUp(new ChatController(appState, groupRecord(group, me), null, null, false, null, me, new ChatCallback()));
        assertNull(shown.getValue());
        assertEquals("Friends", choiceTitle.getValue());
        assertEquals(true, choiceOpen.getValue());

        // a group the reading account is not in: the core refuses the read
        String theirs = await((scope, c) -> appState.getMarmot().createGroup(peer, "Friends", List.of(), null, c));
        // The group record names peer, but the reading account is me, which is not a member, so
        // the core refuses the read.
        lookUp(new ChatController(appState, groupRecord(theirs, peer), null, null, false, null, me, new ChatCallback()));
        assertTrue(shown.getValue() instanceof MemberLoadFailedState);
    }
}
