/*
 * Suspension frame for a ConnectionGate method. It records the value it is resumed with and
 * re-enters owner.resume with itself, so the method can read its saved state from this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.CompletableDeferred;

public final class GateContinuation extends Continuation3 {

    public final ConnectionGate owner;

    public CompletableDeferred label;

    public Object result;
    public int resultState;

    public GateContinuation(ConnectionGate connectionGate, Continuation continuation) {
        super(continuation);
        this.owner = connectionGate;
    }

    @Override
    public final Object invokeSuspend( Object obj ) {
        this.result = obj;
        // The sign bit is ORed in and the lower bits of resultState are kept, leaving a flag
        // owner.resume can test.
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.resume( this);
    }
}
