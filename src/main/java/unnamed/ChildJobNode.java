/*
 * Links job to the job returned by getJob(). A child's cancellation is passed on to
 * getJob().cancelFromChild, and invoke detaches job from getJob().
 */
package unnamed;

public final class ChildJobNode extends JobCancellationSignal implements ChildLink {
    public final JobHandle job;

    public ChildJobNode(JobHandle jobHandle) {
        this.job = jobHandle;
    }

    @Override
    public final boolean childCancelled(Throwable th) {
        return getJob().cancelFromChild(th);
    }

    @Override
    public final TaskJob getParent() {
        return getJob();
    }

    @Override
    public final boolean handlesParentCancel() {
        return true;
    }

    @Override
    public final void invoke(Throwable th) {
        this.job.detach(getJob());
    }
}
