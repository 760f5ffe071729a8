/*
 * Verifies that closing a ChannelOwner wakes a coroutine suspended in receive on its channel,
 * which then gets Unit. runBlocking's event loop runs the launched child only once the parent
 * suspends in receive.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.junit.Test;

public class ChannelOwnerTest {
    @Test(timeout = 10_000)
    public void closingSignalsTheWaitingReceiver() throws Exception {
        ChannelOwner owner = new ChannelOwner(null);
        Object received = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> {
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c2) -> {
                owner.close();
                return Unit.INSTANCE;
            });
            // The raw Continuation cast lets the Java lambda's continuation be passed to the
            // suspend receive.
            return owner.channel.receive((Continuation) c);
        });
        assertEquals(Unit.INSTANCE, received);
    }
}
