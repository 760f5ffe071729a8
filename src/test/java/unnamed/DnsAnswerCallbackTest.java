/*
 * Drives a DnsAnswerCallback inside a blocking coroutine and checks what the suspended lookup
 * resumes with when the resolver answers twice.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import java.net.InetAddress;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuationKt;

import org.junit.Test;

public class DnsAnswerCallbackTest {
    /** The addresses a lookup resumes with when the resolver answers twice, as given. */
    private static Object lookup(List<InetAddress> first, int firstCode, List<InetAddress> second) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                CancellableContinuationKt.suspendCancellableCoroutine(continuation -> {
                    DnsAnswerCallback callback = new DnsAnswerCallback(new AtomicBoolean(), continuation);
                    // Both answers arrive before the block returns, and runBlocking yields
                    // whatever the continuation was resumed with. The result therefore shows which
                    // answer won, and the test passes only if the second answer neither throws nor
                    // replaces it.
                    callback.onAnswer(first, firstCode);
                    callback.onAnswer(second, 0);
                    return Unit.INSTANCE;
                }, c));
    }

    @Test
    public void theFirstAnswerResumesTheLookupAndAFailedCodeGivesNoAddresses() throws Exception {
        InetAddress local = InetAddress.getByAddress(new byte[] {127, 0, 0, 1});
        InetAddress other = InetAddress.getByAddress(new byte[] {10, 0, 0, 1});
        assertArrayEquals(new InetAddress[] {local}, (InetAddress[]) lookup(List.of(local), 0, List.of(other)));
        // A non-zero code on the first answer makes the lookup resume with null, even though that
        // answer carried an address and the later one succeeded.
        assertNull(lookup(List.of(local), 3, List.of(other)));
    }
}
