package unnamed;

import kotlin.jvm.functions.Function0;

/** A task that the sync coordinator runs through its serial gate (SyncCoordinator.executeTask): its result is the task's. */
public interface Task2 extends Function0<Object> {
}
