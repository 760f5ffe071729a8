/*
 * Continuation that, on resume, stores the result, sets the top bit of label and calls the owner
 * function again with null and itself as its two arguments.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SuspendingCallState extends Continuation2 {

    public final Function2 owner;

    public Object data;
    public boolean flag;
    public PlaybackState flow;
    public int label;

    public SuspendingCallState(Function2 owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.data = result;
        this.label = label | Integer.MIN_VALUE;
        return owner.invoke(null, this);
    }
}
