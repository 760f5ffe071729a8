/*
 * Resumes ChatNotificationBuilder.runSafely: each resumption stores the incoming result, sets the
 * sign bit of label and re-enters runSafely with null and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingContinuation6 extends Continuation2 {

    public final ChatNotificationBuilder block;

    public int label;
    public Object result;

    public SuspendingContinuation6(ChatNotificationBuilder block, Continuation2 completion) {
        super(completion);
        this.block = block;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = label | Integer.MIN_VALUE;
        return block.runSafely(null, this);
    }
}
