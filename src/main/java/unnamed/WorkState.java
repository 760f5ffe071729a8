/*
 * Gives each of WorkManager's six WorkInfo.State constants a static field of the same name in this
 * class, which callers read instead of the enum.
 */
package unnamed;

import androidx.work.WorkInfo;

/** WorkManager's WorkInfo.State values under the name ConversionUtils reads them by. */
public final class WorkState {
    public static final WorkInfo.State ENQUEUED = WorkInfo.State.ENQUEUED;
    public static final WorkInfo.State RUNNING = WorkInfo.State.RUNNING;
    public static final WorkInfo.State SUCCEEDED = WorkInfo.State.SUCCEEDED;
    public static final WorkInfo.State FAILED = WorkInfo.State.FAILED;
    public static final WorkInfo.State BLOCKED = WorkInfo.State.BLOCKED;
    public static final WorkInfo.State CANCELLED = WorkInfo.State.CANCELLED;

    /**
     * Private, so the class is only a holder of constants.
     */
    private WorkState() {
    }
}
