package unnamed;

import kotlinx.coroutines.Job;

/** A list's running load (ListController.activeTask; MultiStepFunction 19 clears it when it ends). */
public final class RunningTask {
    public final Job job;

    public RunningTask(Job job) {
        this.job = job;
    }
}
