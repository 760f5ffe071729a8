package unnamed;

import kotlinx.coroutines.Job;

/** Holds the task that is running now, if any; its completion handler (ActionDispatcher2's default kind) clears it. */
public final class TaskHolder {
    public Job activeTask;
}
