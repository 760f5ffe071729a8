/*
 * Resumption object for LoadOwner.load: invokeSuspend stores the resume value, sets the top bit of
 * resultState and calls load again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

// Suspension state for LoadOwner.load.
public final class LoadContinuation6 extends Continuation2 {
    public PlaybackState pending;
    public final LoadOwner owner;
    public Object result;
    public int resultState;

    public LoadContinuation6(LoadOwner loadOwner, Continuation continuation) {
        super(continuation);
        this.owner = loadOwner;
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
