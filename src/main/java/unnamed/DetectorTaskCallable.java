/*
 * Runs the source's runner on the stored options as a Callable and returns the runner's list,
 * wrapping that run between start and close of a tracker. The tracker is either
 * NoopTracker.INSTANCE or a TaskTracker shared through the static map under one fixed key.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

public final class DetectorTaskCallable implements Callable {
    public final TaskSource source;
    public final TaskInput options;

    public DetectorTaskCallable(TaskSource source, TaskInput options) {
        this.source = source;
        this.options = options;
    }

    @Override
    public final Object call() throws TaskException {
        TaskSource source = this.source;
        TaskInput options = this.options;
        HashMap trackers = TaskTracker.trackers;
        SuspendOwner.prepare();
        int i = TaskFlags.value;
        SuspendOwner.prepare();
        TaskTracker tracker;
        Boolean enabled = Boolean.parseBoolean("");
        if (!enabled.booleanValue()) {
            tracker = NoopTracker.INSTANCE;
        } else {
            HashMap trackerMap = TaskTracker.trackers;
            // Creates the named tracker only on first use, so later calls share the same instance.
            if (trackerMap.get("detectorTaskWithResource#run") == null) {
                trackerMap.put("detectorTaskWithResource#run", new TaskTracker("detectorTaskWithResource#run"));
            }
            tracker = (TaskTracker) trackerMap.get("detectorTaskWithResource#run");
        }
        tracker.start();
        List detections;
        try {
            detections = source.runner.run(options);
        } catch (Throwable ex) {
            // On failure the tracker is still closed. If closing also throws, that error is
            // attached to the original as suppressed through reflection, and the original is
            // rethrown either way.
            try {
                tracker.close();
            } catch (Throwable ex2) {
                try {
                    Object[] args = new Object[]{ex2};
                    Class[] paramTypes = new Class[]{Throwable.class};
                    Method addSuppressedMethod = Throwable.class.getDeclaredMethod("addSuppressed", paramTypes);
                    addSuppressedMethod.invoke(ex, args);
                } catch (Exception e) {
                    /* ignore */
                }
            }
            throw ex;
        }
        tracker.close();
        return detections;
    }
}
