/*
 * Continuation frame for MultiModeHelper.awaitResult. When resumed, it records the result, sets
 * the sign bit of labelBits, and calls awaitResult on the same host again with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCallback extends Continuation3 {
    public final MultiModeHelper host;
    public Object result;
    public f96 cursor;

    public int labelBits;

    public ThunkAction state;

    public SuspendingCallback(MultiModeHelper host, Continuation3 continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;

        // marks the continuation as resumed
        labelBits |= Integer.MIN_VALUE;

        return host.awaitResult(null, this);
    }
}
