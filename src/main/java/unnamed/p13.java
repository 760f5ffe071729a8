package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * A continuation resumed through its dispatcher (ComposeRenderUtils.runUndispatched): c0 the dispatcher, e0 the state
 * that run resumes the continuation with, Z the resume mode. Resuming it dispatches it with the result; h hands a
 * failure that ran out of it on to the continuation.
 */
public class p13 implements Continuation, Runnable {
    public final ck2 c0;
    public final Continuation continuation;
    public Object e0;
    public int Z;

    public p13(ck2 c0, Continuation continuation) {
        this.c0 = c0;
        this.continuation = continuation;
    }

    @Override
    public CoroutineContext getContext() {
        return this.continuation.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        this.e0 = result;
        this.Z = 0;
        this.c0.b0(getContext(), this);
    }

    @Override
    public void run() {
        this.continuation.resumeWith(this.e0);
    }

    public void h(Throwable failure) {
        this.continuation.resumeWith(ResultKt.createFailure(failure));
    }
}
