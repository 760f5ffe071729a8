/*
 * Saves a group's name and description through GroupActionCoroutine kind 1 against a real core. It
 * then checks that the change reaches the controller, the other member and the chat list. The
 * coroutine receives the controller, a close callback, a busy state and the two input states. On
 * success it calls close once and clears busy. A second run is made as a member already removed
 * from the group; it must throw MarmotKitException, still clear busy, skip close and leave the
 * name unchanged. Both halves share the repository and the closed counter, so the second half
 * depends on the name saved by the first.
 */
package unnamed;

import static unnamed.AccountManagerTest.groupRecord;
import static unnamed.AccountManagerTest.members;
import static unnamed.FolderSectionTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import dev.ipf.marmotkit.AccountSummaryFfi;
import dev.ipf.marmotkit.AppGroupRecordFfi;
import dev.ipf.marmotkit.GroupDetailsFfi;
import dev.ipf.marmotkit.MarmotKitException;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The group's edit sheet: its name and description saved through the core (GroupActionCoroutine kind 1). */
@RunWith(RobolectricTestRunner.class)
public class GroupProfileEditTest {
    private final AccountRepository appState = new AccountRepository(RuntimeEnvironment.getApplication());

    /**
     * Wraps a value in Compose state, so the coroutine can read the inputs and write the busy flag
     * as it would from the sheet.
     */
    private static <T> MutableState<T> state(T value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Test
    public void aRenamedAndDescribedGroupShowsBothInTheConversationAndTheChatList() throws InterruptedException {
        // rename and describe the group
        await((scope, c) -> appState.bootstrapApp(c));
        String peer = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String me = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        // peer is a member from the start, so the saved name can be read back as peer.
        String group = await((scope, c) -> appState.getMarmot().createGroup(me, "Friends", List.of(peer), null, c));
        ChatController controller = new ChatController(appState, groupRecord(group, me), members(me, peer), null, false, null, null, new ChatCallback());
        // (Java reaches the constructor that takes the third value, the busy flag, before the name and description)
        int[] closed = {0};
        // The flag starts true, so clearing it shows the coroutine finished its work.
        MutableState<Boolean> busy = state(true);

        await((scope, c) -> new GroupActionCoroutine(controller, (kotlin.jvm.functions.Function0<Unit>) () -> {
            closed[0]++;
            return Unit.INSTANCE;
        }, busy, state(new InputValue(u69.create(0L, 2, "Hikers"))), state("Sundays on the hill"), null, (byte) 1).invoke((Continuation) c));

        // A successful save closes the sheet exactly once.
        assertEquals(1, closed[0]);
        assertEquals(false, busy.getValue());
        assertEquals("Hikers", controller.getGroup().getName());
        assertEquals("Sundays on the hill", controller.getGroup().getDescription());
        // the other member reads the same
        AppGroupRecordFfi theirs = ((GroupDetailsFfi) await((scope, c) -> appState.getMarmot().groupDetails(peer, group, c))).getGroup();
        assertEquals("Hikers", theirs.getName());
        ChatRepository chats = new ChatRepository(appState);
        // A fresh refresh shows the new name in the group's chat list row.
        chats.refresh();
        assertEquals("Hikers", chats.chatItemForGroup(group).group.getName());

        // A group the account is no longer in: the core refuses (the failure goes on to the action's scope), the sheet stays
        // open and is no longer busy.
        await((scope, c) -> appState.getMarmot().removeMembersDetailed(me, group, List.of(peer), c));
        // This controller acts as peer, who was just removed, so the core refuses the edit.
        ChatController former = new ChatController(appState, groupRecord(group, peer), members(peer), null, false, null, peer, new ChatCallback());
        MutableState<Boolean> stillBusy = state(true);
        assertThrows(MarmotKitException.class, () -> await((scope, c) -> new GroupActionCoroutine(former, (kotlin.jvm.functions.Function0<Unit>) () -> {
            closed[0]++;
            return Unit.INSTANCE;
        }, stillBusy, state(new InputValue(u69.create(0L, 2, "Mine"))), state(""), null, (byte) 1).invoke((Continuation) c)));
        // The counter is still one from the first save, because the failing run did not close the
        // sheet.
        assertEquals(1, closed[0]);
        // Busy is cleared even though the call threw.
        assertEquals(false, stillBusy.getValue());
        // Read as the creator, the name is still the one from the first save.
        assertEquals("Hikers", ((GroupDetailsFfi) await((scope, c) -> appState.getMarmot().groupDetails(me, group, c))).getGroup().getName());
    }
}
