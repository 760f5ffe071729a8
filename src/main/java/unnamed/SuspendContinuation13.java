/*
 * Continuation for DataWriter.execute whose fields keep that call's locals across suspension. On
 * resume, invokeSuspend stores the result, sets the top bit of signState, and calls execute again
 * with this same object.
 */
package unnamed;

import java.io.Serializable;

public final class SuspendContinuation13 extends Continuation2 {

    public Object result;

    public int signState;

    public final DataWriter this$0;

    public ObservableValue state;

    public Serializable stream;

    public int labelIndex;

    public boolean flag;

    public Object receiver;

    public Object otherParam;


    public SuspendContinuation13(DataWriter dataWriter, Continuation2 continuation) {
        super(continuation);
        this.this$0 = dataWriter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.signState |= Integer.MIN_VALUE;
        return this.this$0.execute(false, this);
    }
}
