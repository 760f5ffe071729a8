/*
 * Runs GroupSyncLambda with two chosen groups against a MarmotInterface proxy. The proxy records
 * each inviteMembersDetailed call and fails the test on any other core method. It is placed into
 * AccountRepository through the Kotlin lazy delegate field. With an active account, the lambda
 * sends one invite per group, moves the page back to the profile and clears busy. With no active
 * account, it sends nothing and keeps the picker page, but still clears busy. Each test instance
 * gets its own page and busy states, so both tests start from ADD_TO_GROUPS and true.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import dev.ipf.marmotkit.MarmotInterface;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The profile sheet's "add to groups": GroupSyncLambda invites the profile into each chosen group. */
@RunWith(RobolectricTestRunner.class)
public class GroupSyncLambdaTest {
    private final List<Object[]> calls = new ArrayList<>();
    private final MutableState<Object> page = SnapshotStateKt.mutableStateOf(ProfileMode.ADD_TO_GROUPS, SnapshotStateKt.structuralEqualityPolicy());
    private final MutableState<Boolean> busy = SnapshotStateKt.mutableStateOf(true, SnapshotStateKt.structuralEqualityPolicy());

    private AccountRepository appState() throws Exception {
        MarmotInterface marmot = (MarmotInterface) Proxy.newProxyInstance(MarmotInterface.class.getClassLoader(),
                new Class<?>[] {MarmotInterface.class}, (proxy, method, args) -> {
                    // Any other core call fails the test, so the lambda may only send invites.
                    if (!method.getName().equals("inviteMembersDetailed")) throw new AssertionError(method.getName());
                    calls.add(args);
                    return null;
                });
        AccountRepository repository = new AccountRepository(RuntimeEnvironment.getApplication());
        Field core = AccountManager.class.getDeclaredField("marmot$delegate");
        core.setAccessible(true);
        core.set(repository, LazyKt.lazyOf(marmot));
        return repository;
    }

    private void run(AccountRepository appState) throws Exception {
        // The groups are in the order g1 then g2, so the invites are expected in that order.
        List<ChatListItem> groups = List.of(
                new ChatListItem(ChatListItemTest.group("g1", "One"), null, null, 0, null, null, 0, false, null, null, null, null, false, 0L, 0x60),
                new ChatListItem(ChatListItemTest.group("g2", "Two"), null, null, 0, null, null, 0, false, null, null, null, null, false, 0L, 0x60));
        // Blocks until the suspend lambda returns, so every invite and state change is done when
        // run ends.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> new GroupSyncLambda(appState, "friend", groups, page, busy, (byte) 1).invoke((Continuation) c));
    }

    @Test
    public void invitesTheProfileIntoEachGroupAndGoesBackToTheProfile() throws Exception {
        AccountRepository appState = appState();
        // The inviting account is read from this flow; the second test leaves it unset.
        appState.activePubkeyFlow.setValue("me");

        run(appState);

        assertEquals(2, calls.size());
        // Each invite carries the active account, the group and the profile wrapped in a
        // one-element list.
        assertEquals(List.of("me", "g1", List.of("friend")), List.of(calls.get(0)).subList(0, 3));
        assertEquals(List.of("me", "g2", List.of("friend")), List.of(calls.get(1)).subList(0, 3));
        assertSame(ProfileMode.PROFILE, page.getValue());
        assertEquals(false, busy.getValue());
    }

    @Test
    public void withNoActiveAccountNothingIsSentAndThePickerStays() throws Exception {
        // activePubkeyFlow is never set here, so there is no account to send as.
        run(appState());

        assertTrue(calls.isEmpty());
        assertSame(ProfileMode.ADD_TO_GROUPS, page.getValue());
        assertEquals(false, busy.getValue());
    }
}
