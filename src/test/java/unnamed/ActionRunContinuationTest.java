/*
 * Runs ActionRunContinuation as a coroutine body under runBlocking, then receives from the channel
 * what it sent. Each case checks that the one permit was given back and compares the message's
 * toString. Both a returned value and a thrown exception arrive as a KeyedResult for key "k".
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.sync.Semaphore;
import kotlinx.coroutines.sync.SemaphoreKt;
import org.junit.Test;

/** ActionRunContinuation runs its action under a permit and sends the keyed outcome, a failure too. */
public class ActionRunContinuationTest {
    /**
     * A capacity of Integer.MAX_VALUE makes the channel unlimited in kotlinx.coroutines, so the
     * send never suspends and the message waits for the second runBlocking.
     */
    private final Channel<Object> channel = ChannelKt.Channel(Integer.MAX_VALUE, BufferOverflow.SUSPEND, null);
    private final Semaphore permits = SemaphoreKt.Semaphore(1, 0);

    @SuppressWarnings({"unchecked", "rawtypes"})
    private String run(Function2<String, Continuation<Object>, Object> action) throws InterruptedException {
        // The raw casts let Java pass the action and the continuation object where suspend
        // function types are expected.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) new ActionRunContinuation(channel, "k", permits, (Function2) action));
        // One available permit afterwards proves it was released, including when the action threw.
        assertEquals(1, permits.getAvailablePermits());
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> channel.receive((Continuation) c)).toString();
    }

    @Test
    public void sendsTheActionsValueForItsKey() throws InterruptedException {
        assertEquals("KeyedResult(key=k, result=Success(done k))", run((key, c) -> "done " + key));
    }

    @Test
    public void sendsAFailureAndReleasesThePermitWhenTheActionThrows() throws InterruptedException {
        // The exception is caught and sent as a Failure instead of escaping runBlocking.
        assertEquals("KeyedResult(key=k, result=Failure(java.lang.IllegalStateException: boom))",
                run((key, c) -> { throw new IllegalStateException("boom"); }));
    }
}
