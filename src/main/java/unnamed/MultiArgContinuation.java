package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.FunctionReference;

public final class MultiArgContinuation extends Continuation2 {
    public String key;
    public String prefix;
    public String suffix;
    public FunctionReference functionRef1;
    public FunctionReference functionRef2;
    public FunctionReference functionRef3;
    public FunctionReference functionRef4;
    public FunctionReference functionRef5;
    public Object result;
    public int label;
    public String value;

    public MultiArgContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return NewChatScreens.findExistingDm(null, null, null, null, null, null, null, null, null, null, this);
    }
}
