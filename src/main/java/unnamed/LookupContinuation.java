/*
 * Holds the suspension state for MutexGuardedRunner.lookupByName, keeping a name, a mutex, the
 * label and the last result. invokeSuspend records the result, sets the label's sign bit and calls
 * lookupByName again with a null name and itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LookupContinuation extends Continuation3 {
    public String name;
    public int label;
    public Object result;
    public final MutexGuardedRunner owner;
    public kotlinx.coroutines.sync.Mutex source;

    public LookupContinuation(MutexGuardedRunner mutexGuardedRunner, Continuation3 continuation) {
        super(continuation);
        owner = mutexGuardedRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.lookupByName(null, this);
    }
}
