/*
 * Runs GroupMemberActionCoroutine against a MarmotInterface proxy, so no native core is involved.
 * The proxy records each call's method name and first three arguments and answers every call with
 * one fixed GroupMutationResultFfi whose group g1 is named "Renamed". Reflection puts the proxy
 * into AccountRepository in place of its lazily created core. Variant 0 invites and then updates
 * the current session's chat row from the result. Variant 1 promotes an admin and, with no session
 * set, returns null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import dev.ipf.marmotkit.AppGroupMlsStateFfi;
import dev.ipf.marmotkit.AppProtocolProfileFfi;
import dev.ipf.marmotkit.GroupDetailsFfi;
import dev.ipf.marmotkit.GroupLifecycleStateFfi;
import dev.ipf.marmotkit.GroupManagementStateFfi;
import dev.ipf.marmotkit.GroupMutationResultFfi;
import dev.ipf.marmotkit.MarmotInterface;
import dev.ipf.marmotkit.SendAcceptDispositionFfi;
import dev.ipf.marmotkit.SendMaintenanceDispositionFfi;
import dev.ipf.marmotkit.SendSummaryFfi;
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

/** A group's member actions: GroupMemberActionCoroutine invites or promotes through the core and shows the changed group. */
@RunWith(RobolectricTestRunner.class)
public class GroupMemberActionCoroutineTest {
    private final List<Object> calls = new ArrayList<>();
    /**
     * This one reply serves every proxied call. Its group details name g1 "Renamed", which is how
     * the first test sees that the row was refreshed from the result.
     */
    private final GroupMutationResultFfi result = new GroupMutationResultFfi(
            new SendSummaryFfi(1, List.of("m1"), SendAcceptDispositionFfi.PUBLISHED, SendMaintenanceDispositionFfi.READY, null),
            new GroupDetailsFfi(ChatListItemTest.group("g1", "Renamed"), List.of(), new AppGroupMlsStateFfi("g1", AppProtocolProfileFfi.CURRENT,
                    GroupLifecycleStateFfi.STABLE, 1L, 2, false, List.of(), false, false, List.of(), null, null)),
            new GroupManagementStateFfi("me", true, false, true, true, false, false, null, GroupLifecycleStateFfi.STABLE,
                    false, false, false, false, List.of(), null, List.of(), null));

    private AccountRepository appState() throws Exception {
        MarmotInterface marmot = (MarmotInterface) Proxy.newProxyInstance(MarmotInterface.class.getClassLoader(),
                new Class<?>[] {MarmotInterface.class}, (proxy, method, args) -> {
                    // the app state's network watch tells the core of the start's network on its own
                    if (method.getName().equals("notifyConnectivityRestored")) return null;
                    // Only the first three arguments are recorded, so any trailing arguments stay
                    // out of the comparison.
                    calls.add(method.getName());
                    calls.addAll(List.of(args).subList(0, 3));
                    return result;
                });
        AccountRepository repository = new AccountRepository(RuntimeEnvironment.getApplication());
        // A Kotlin "by lazy" property keeps its Lazy in a field named after the property plus
        // "$delegate". Setting that field to an already-initialised lazy makes getMarmot() return
        // the proxy.
        Field core = AccountManager.class.getDeclaredField("marmot$delegate");
        core.setAccessible(true);
        core.set(repository, LazyKt.lazyOf(marmot));
        return repository;
    }

    /**
     * runBlocking drives the suspend invoke on the test thread, so the core call and the session
     * update are finished when run returns.
     */
    private Object run(AccountRepository appState, byte variant) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> new GroupMemberActionCoroutine(variant, appState, "g1", "me", "friend").invoke((Continuation) c));
    }

    @Test
    public void anInviteRunsAsTheAccountAndTheGroupsRowShowsTheChangedGroup() throws Exception {
        AccountRepository appState = appState();
        ChatSession session = new ChatSession(appState, () -> false);
        // The session is seeded with a g1 row named "Old", so the rename from the result can be
        // seen.
        session.applyEntry("g1", new SessionValue(new ChatListItem(ChatListItemTest.group("g1", "Old"),
                null, null, 0, null, null, 0, false, null, null, null, null, false, 0L, 0x60)));
        // The invite path updates the current session; the promotion test leaves this unset.
        appState.currentAccount = session;

        run(appState, (byte) 0);

        // "me" is passed as the account and "g1" as the group, and for an invite "friend" is
        // wrapped in a one-element list.
        assertEquals(List.of("inviteMembersDetailed", "me", "g1", List.of("friend")), calls);
        assertEquals("Renamed", session.chats().get(0).group.getName());
    }

    @Test
    public void aPromotionWithNoSessionStillReachesTheCoreAndGivesNull() throws Exception {
        assertNull(run(appState(), (byte) 1));
        // A promotion passes the single member id rather than a list.
        assertEquals(List.of("promoteAdminDetailed", "me", "g1", "friend"), calls);
    }
}
