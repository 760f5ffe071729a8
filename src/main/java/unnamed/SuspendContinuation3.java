/*
 * A continuation that resumes CameraController.refreshLoop. invokeSuspend records the result and
 * sets label's top bit. It then calls refreshLoop again with null for the first two arguments and
 * itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation3 extends Continuation2 {
    public RefreshResponse stateB;
    public RefreshRequest stateA;
    public Object result;
    public String keyName;
    public int label;
    public long offset;
    public final CameraController $this_run;

    public SuspendContinuation3(CameraController $this_run, Continuation2 template) {
        super(template);
        this.$this_run = $this_run;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;

        return this.$this_run.refreshLoop(null, null, this);
    }
}
