package unnamed;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Keeps tasks by key: each key's status (a MutableStateFlow of TaskStatus that the screens observe) and its running
 * job (f3 3, the job's completion handler: a cancellation marks the status Cancelled, then the job is dropped), all
 * under lock. As a named trace (DetectorTaskCallable, one tracker per name in trackers) it times its runs from start
 * to close.
 */
public class TaskTracker {
    /** The named trackers, one per name. */
    public static final HashMap trackers = new HashMap();

    public final String name;
    public final Object lock = new Object();
    /** key -> MutableStateFlow of the key's TaskStatus. */
    public final Map statuses = new LinkedHashMap();
    /** key -> the key's running job. */
    public final Map jobs = new LinkedHashMap();

    private long startedAt;
    /** The length of the last run from start to close, in nanoseconds, and the count of runs. */
    public long lastRunNanos;
    public int runs;

    public TaskTracker(String name) {
        this.name = name;
    }

    public void start() {
        startedAt = System.nanoTime();
    }

    public void close() {
        lastRunNanos = System.nanoTime() - startedAt;
        runs++;
    }

    /** Sets the key's status and keeps its flow in statuses under the key. */
    public final void setStatus(String key, MutableStateFlow state, TaskStatus status) {
        synchronized (lock) {
            statuses.put(key, state);
            state.setValue(status);
        }
    }

    /** After the key's job is dropped: a status still Active is Finished now, since no job runs for it any more. */
    public final void onJobRemoved(String key) {
        synchronized (lock) {
            MutableStateFlow state = (MutableStateFlow) statuses.get(key);
            if (state != null && state.getValue() == TaskStatus.Active) {
                state.setValue(TaskStatus.Finished);
            }
        }
    }
}
