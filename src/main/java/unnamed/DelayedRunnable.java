/*
 * Delayed task that runs a wrapped Runnable and passes the delay to its superclass; toString
 * appends the runnable to the parent's text.
 */
package unnamed;

public final class DelayedRunnable extends DelayedTask2 {
    public final Runnable task;

    public DelayedRunnable(Runnable runnable, long j) {
        super(j);
        this.task = runnable;
    }

    @Override // unnamed.DelayedTask2, java.lang.Object
    public String toString() {
        return new StringBuilder(super.toString()).append(this.task).toString();
    }

    @Override
    public void run() {
        this.task.run();
    }
}
