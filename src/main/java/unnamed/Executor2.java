package unnamed;

import okhttp3.internal.concurrent.TaskQueue;
import okhttp3.internal.concurrent.TaskRunner;

/** OkHttp's task runner under the callers' name (AudioFocusController's pool half takes its queue from it). */
public final class Executor2 {
    public final TaskRunner runner;

    public Executor2(TaskRunner runner) {
        runner.getClass();
        this.runner = runner;
    }

    public TaskQueue newQueue() {
        return this.runner.newQueue();
    }
}
