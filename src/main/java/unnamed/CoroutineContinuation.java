/*
 * Continuation for the suspend function MediaUtils2.resolveInstaller: on resume it stores the
 * result, sets resumeState's sign bit, and calls resolveInstaller again with null arguments,
 * passing itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CoroutineContinuation extends Continuation2
{
    public Object result;
    public int resumeState;
    public ObservableValue savedValue;
    
    public CoroutineContinuation(final Continuation continuation) {
        super(continuation);
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // flag the continuation as resumed before re-entering the suspend function
        this.resumeState |= Integer.MIN_VALUE;
        return MediaUtils2.resolveInstaller(null, null, null, null, null, this);
    }
}
