package unnamed;

/**
 * A child job's handle on its parent job (JobHandle.attachChild answers it): l() is the parent, which TailNode walks
 * upward; dispose detaches the child from it.
 */
public final class ch1 extends hq4 implements Handler {
    public final JobHandle parent;
    public final JobHandle child;

    public ch1(JobHandle parent, JobHandle child) {
        this.parent = parent;
        this.child = child;
    }

    @Override
    public JobHandle l() {
        return parent;
    }

    @Override
    public void dispose() {
        parent.detach(child);
    }
}
