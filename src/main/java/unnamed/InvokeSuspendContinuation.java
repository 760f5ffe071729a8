package unnamed;

import kotlin.coroutines.Continuation;

public final class InvokeSuspendContinuation extends Continuation2 {
    public Object savedState;
    public Object result;
    public int label;
    public final MultiCaseSuspendAdapter adapter;

    public InvokeSuspendContinuation(MultiCaseSuspendAdapter multiCaseSuspendAdapter, Continuation continuation) {
        super(continuation);
        this.adapter = multiCaseSuspendAdapter;
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.label |= Integer.MIN_VALUE;
        return this.adapter.runSuspending(null, this);
    }
}
