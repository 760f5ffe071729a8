/*
 * Tests that FrameCallbackResumer's doFrame resumes a suspended wait with the block's result for
 * the frame time, or with the exception the block throws. The helper frame suspends inside
 * runBlocking, wraps that continuation in a resumer and calls doFrame at once, so runBlocking
 * returns or rethrows whatever the resumer delivered.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuationKt;

import org.junit.Test;

public class FrameCallbackResumerTest {
    /** What a frame wait resumes with when the frame at the given time runs the block. */
    private static Object frame(long nanos, Function1<Object, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                CancellableContinuationKt.suspendCancellableCoroutine(continuation -> {
                    new FrameCallbackResumer(continuation, null, block).doFrame(nanos);
                    return kotlin.Unit.INSTANCE;
                }, c));
    }

    @Test
    public void theFrameResumesTheWaitWithTheBlocksResultOrItsFailure() throws Exception {
        // A frame at 8,000,000 ns doubled gives 16,000,000, showing the block receives the time
        // passed to doFrame.
        assertEquals(16_000_000L, frame(8_000_000L, nanos -> (Long) nanos * 2));
        IllegalStateException error = new IllegalStateException("frame");
        // The very exception the block threw comes back out of runBlocking.
        assertEquals(error, assertThrows(IllegalStateException.class, () -> frame(1L, nanos -> { throw error; })));
    }
}
