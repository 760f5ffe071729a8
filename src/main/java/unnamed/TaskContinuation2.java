/*
 * Resumption record for QueuedTaskRunner.execute. invokeSuspend stores the resumed value, sets the
 * sign bit of suspendFlags and re-enters execute with itself.
 */
package unnamed;

public final class TaskContinuation2 extends Continuation2 {
    public final QueuedTaskRunner task;
    public int suspendFlags;
    public Object result, argument;

    public TaskContinuation2(QueuedTaskRunner task, Continuation2 continuation) {
        super(continuation);
        this.task = task;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.task.execute(this);
    }
}
