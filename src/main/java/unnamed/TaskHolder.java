package unnamed;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

/** Holds the task that is running now, if any; its completion handler (ActionDispatcher2's default kind) clears it. */
public final class TaskHolder {
    public Job activeTask;

    /** The handle of what watches the task (its completion handler); DeferredTask's other kind disposes it. */
    public DisposableHandle controller;

    /** Starts the held task if it was made lazily and has not started yet (DeferredTask kind 0). */
    public static void start(TaskHolder holder) {
        Job task = holder.activeTask;
        if (task != null) {
            task.start();
        }
    }
}
