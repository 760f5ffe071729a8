package unnamed;

import static org.junit.Assert.assertEquals;

import dev.ipf.marmotkit.AccountSummaryFfi;
import dev.ipf.marmotkit.GroupMemberDetailsFfi;
import dev.ipf.marmotkit.NotificationTrafficClassFfi;
import dev.ipf.marmotkit.NotificationTriggerFfi;
import dev.ipf.marmotkit.NotificationUpdateFfi;
import dev.ipf.marmotkit.NotificationUserFfi;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** NotificationFetcher: the members of a notification's group, which the group title is built from, over the core's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NotificationFetcherTest {
    private final AccountRepository appState = new AccountRepository(RuntimeEnvironment.getApplication());

    private static <T> T await(Function2<CoroutineScope, Continuation<? super T>, Object> call) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, call);
    }

    private static NotificationUpdateFfi messageIn(String account, String group) {
        return new NotificationUpdateFfi("key", "", NotificationTriggerFfi.NEW_MESSAGE, NotificationTrafficClassFfi.STANDARD,
                account, account, group, null, false, false, "m1", new NotificationUserFfi("sender", null, null),
                new NotificationUserFfi(account, null, null), "hi", null, null, 0L, false);
    }

    @Test
    public void fetchesTheMembersOfTheUpdatesGroup() throws InterruptedException {
        await((scope, c) -> appState.bootstrapApp(c));
        String me = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String other = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String group = await((scope, c) -> appState.getMarmot().createGroup(me, "", List.of(other), null, c));
        NotificationFetcher fetcher = new NotificationFetcher(appState);

        List<GroupMemberDetailsFfi> members = await((scope, c) -> fetcher.fetchNotifications(messageIn(me, group), c));
        Set<String> ids = new HashSet<>();
        for (GroupMemberDetailsFfi member : members) ids.add(member.getMemberIdHex());
        assertEquals(Set.of(me, other), ids);

        // a group the core does not know: the failure gives no members
        assertEquals(List.of(), await((scope, c) -> fetcher.fetchNotifications(messageIn(me, "00ff"), c)));
    }
}
