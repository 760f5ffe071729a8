package unnamed;

/**
 * A node that a job installs on itself (the job node hq4, as ChildJobNode extends it): getJob() is that job, set as it
 * installs the node; invoke is told the cause when the job completes, or already on cancelling where
 * handlesParentCancel says so.
 */
public abstract class JobCancellationSignal extends hq4 {
    public TaskJob owner;

    public final TaskJob getJob() {
        return owner;
    }

    @Override
    public final JobHandle l() {
        return getJob();
    }

    public abstract boolean handlesParentCancel();

    public abstract void invoke(Throwable cause);
}
