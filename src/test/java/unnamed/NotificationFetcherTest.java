package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import dev.ipf.marmotkit.AppMessageRecordFfi;
import dev.ipf.marmotkit.MarmotInterface;
import dev.ipf.marmotkit.NotificationTrafficClassFfi;
import dev.ipf.marmotkit.NotificationTriggerFfi;
import dev.ipf.marmotkit.NotificationUpdateFfi;
import dev.ipf.marmotkit.NotificationUserFfi;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A group notification's title lookup: NotificationFetcher reads the notified group's messages from the account's core. */
@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("unchecked")
public class NotificationFetcherTest {
    private final NotificationUserFfi user = new NotificationUserFfi("me", null, null);
    private final NotificationUpdateFfi update = new NotificationUpdateFfi("key", "conversation", NotificationTriggerFfi.NEW_MESSAGE,
            NotificationTrafficClassFfi.STANDARD, "ref", "me", "group", null, false, false, null, user, user, "hi", null, null, 0L, false);

    private List<AppMessageRecordFfi> fetch(InvocationHandler core) throws Exception {
        MarmotInterface marmot = (MarmotInterface) Proxy.newProxyInstance(MarmotInterface.class.getClassLoader(),
                new Class<?>[] {MarmotInterface.class}, core);
        AccountManager manager = new AccountManager(RuntimeEnvironment.getApplication());
        Field field = AccountManager.class.getDeclaredField("marmot$delegate");
        field.setAccessible(true);
        field.set(manager, LazyKt.lazyOf(marmot));
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> new NotificationFetcher(manager).fetchNotifications(update, (Continuation) c));
    }

    @Test
    public void readsTheNotifiedGroupsMessagesForItsAccount() throws Exception {
        List<Object[]> calls = new ArrayList<>();
        List<AppMessageRecordFfi> messages = Collections.singletonList(null);
        assertSame(messages, fetch((proxy, method, args) -> {
            if (!method.getName().startsWith("messages")) throw new AssertionError(method.getName());
            calls.add(args);
            return messages;
        }));
        assertEquals(1, calls.size());
        assertEquals("ref", calls.get(0)[0]);
        assertEquals("group", calls.get(0)[1]);
    }

    @Test
    public void aFailingCoreReadsAsNoMessages() throws Exception {
        assertTrue(fetch((proxy, method, args) -> { throw new IllegalStateException("offline"); }).isEmpty());
    }
}
