/*
 * Resumption frame for SignerRequests.execute, holding many public fields of request data.
 * invokeSuspend stores the result, sets the sign bit of label, and calls execute again with null,
 * zero or false for every other argument and itself last.
 */
package unnamed;

public final class LoadContinuation2 extends Continuation2 {

    public Object result;
    public int label;
    public long startTime;
    public String packageName;
    public CoroutineHandle job;
    public NoArgFunction response;
    public TwoArgFunction scope;
    public SignerRequestSpec request;
    public StateRef flow;
    public String requestId;
    public OneArgFunction signer;
    public boolean cancelled;
    public long timeout;
    public StateRef collector;

    public LoadContinuation2(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return SignerRequests.execute(null, null, null, null, null, 0L, null, false, 0L, null, null, null, null, null, null, this);
    }
}
