package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Resume frame for SignerRequests.execute. The fields carry its locals across suspension points.
 */
public final class LoadContinuation2 extends ContinuationImpl {

    public Object result;
    public int label;
    public long startTime;
    public String packageName;
    public CoroutineHandle job;
    public Function0 response;
    public Function2 scope;
    public SignerRequestSpec request;
    public StateRef flow;
    public String requestId;
    public Function1 signer;
    public boolean cancelled;
    public long timeout;
    public StateRef collector;

    public LoadContinuation2(SuspendContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit of label marks this call as a resume, so execute continues from the state
        // saved in this frame.
        this.label |= 0x80000000;
        return SignerRequests.execute(null, null, null, null, null, 0L, null, false, 0L, null, null, null, null, null, null, this);
    }
}
