/*
 * Suspension frame tied to one QueuedTaskRunner that hands control back to its runTask on resume,
 * with slots for a saved runner and task item.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation4 extends ContinuationImpl {
    public QueuedTaskRunner savedRunner;
    public TaskItem savedItem;
    public Object result;
    public int resultFlags;
    public final QueuedTaskRunner owner;

    public SuspendingContinuation4(QueuedTaskRunner taskRunner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = taskRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        // Stores the resumed value, sets the sign bit of resultFlags, then re-enters runTask with
        // this same frame.
        return this.owner.runTask(this);
    }
}
