/*
 * Continuation object for ChatController.runSuspend, with fields for a Job and a PaginationSource.
 * On resume it stores the result, sets the high bit of label to mark the call as a resumption, and
 * calls runSuspend again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;

public final class SuspendStateMachine2 extends Continuation2 {
    public Job firstArg;
    public PaginationSource secondArg;
    public Object result;
    public int label;
    public final ChatController controller;

    @Override
    public final Object invokeSuspend(Object $result) {
        Object obj = $result;
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.controller.runSuspend(null, (Continuation2) this);
    }

    public SuspendStateMachine2(ChatController $receiver, Continuation2 $completion) {
        super($completion);
        this.controller = $receiver;
    }
}
