package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The jobs a registry has started and not yet seen end (DispatchFunction2 kind 20 removes one
 * when it completes, normally or not); jobs is read and changed only while lock is held.
 */
public final class TaskRegistry {
    public final Object lock = new Object();
    public final Set jobs = new LinkedHashSet();
    /** The registry's jobs under their keys (MarmotSuspendLambda 11 cancels a failed task's). */
    public final KeyedTaskQueue entries = new KeyedTaskQueue();
}
