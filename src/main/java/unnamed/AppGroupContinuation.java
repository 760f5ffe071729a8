/*
 * Continuation handed to ChatController.refreshGroup; on resumption, invokeSuspend saves the
 * incoming value and re-enters refreshGroup with this same object, passing null as its first
 * argument.
 */
package unnamed;

import dev.ipf.marmotkit.AppGroupRecordFfi;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AppGroupContinuation extends zy1 {
    public dk3 pendingDk;
    public AppGroupRecordFfi groupRecord;
    public AppGroupRecordFfi previousGroupRecord;
    public Object result;
    public int label;
    public final ChatController owner;

    public AppGroupContinuation(ChatController chatController, Continuation completion) {
        this.owner = chatController;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the label as a resumption, so refreshGroup reuses this continuation
        // instead of wrapping it in a new one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshGroup(null, this);
    }
}
