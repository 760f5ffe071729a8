package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessStepContinuation extends Continuation3 {
    public Action2 config;
    public KeyedTask client;
    public StateToggleAction options;
    public int step;
    public Object result;
    public int label;
    public DispatchAction session;
    public SyncStateController request;
    public BooleanHolder tracker;

    public ProcessStepContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return InviteComposablesKt.readWithPrefetch(null, null, null, null, null, null, this);
    }
}
