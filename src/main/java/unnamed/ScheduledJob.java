package unnamed;

import okhttp3.internal.concurrent.Task;

/**
 * OkHttp's queued task (name, cancelable) under the name WriterSource, the first commit's copy of
 * TaskQueue's tasks and the web socket's writer task, extends: its run is length(), the delay in
 * nanoseconds before the next run, or -1 for none.
 */
public abstract class ScheduledJob extends Task {
    public ScheduledJob(String name, boolean cancelable) {
        super(name, cancelable);
    }

    public abstract long length();

    @Override
    public final long runOnce() {
        return length();
    }
}
