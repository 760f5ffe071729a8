/*
 * Runs when a job finishes, to hand its completion to the next child the job must wait for; it
 * reports itself as not cancellable. It first looks for a child after the stored one. If none
 * takes over, it closes the finishing state's list with tag 2 and looks again. Only then does it
 * finalize the job with the proposed state.
 */
package unnamed;

public final class CancellableResume extends CompletionHandler {

    public final JobHandle owner;
    public final FinishingState continuation;
    public final ChildAttachment parentJob;
    public final Object state;

    public CancellableResume(JobHandle jobHandle, FinishingState continuation, ChildAttachment parentJob, Object state) {
        this.owner = jobHandle;
        this.continuation = continuation;
        this.parentJob = parentJob;
        this.state = state;
    }

    @Override
    public final boolean isCancellable() {
        return false;
    }

    @Override
    public final void onCancelled(Throwable cause) {
        ChildAttachment childNode = this.parentJob;
        ChildAttachment child = JobHandle.nextChild(childNode);
        JobHandle job = this.owner;
        FinishingState finishing = this.continuation;
        Object proposedState = this.state;
        if (child != null && job.tryWaitForChild(finishing, child, proposedState)) {
            return;
        }
        finishing.list.close(new ByteTagged(2), 2);
        // Looking again after the close means a child found only now is still waited on before the
        // job finalizes.
        ChildAttachment child2 = JobHandle.nextChild(childNode);
        if (child2 != null && job.tryWaitForChild(finishing, child2, proposedState)) {
            return;
        }
        job.afterCompletion(job.finalizeState(finishing, proposedState));
    }
}
