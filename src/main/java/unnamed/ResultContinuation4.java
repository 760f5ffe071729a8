/*
 * Continuation for ConnectionGate.request. On resumption it keeps the value in result, sets the
 * top bit of label, and calls request again with null arguments and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResultContinuation4 extends Continuation2 {
    public SavedState saved;
    public Object result;
    public int label;
    public final ConnectionGate target;

    public ResultContinuation4(ConnectionGate host, Continuation completion) {
        super(completion);
        this.target = host;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= -2147483648;
        return this.target.request(null, null, this);
    }
}
