package unnamed

import androidx.work.impl.utils.taskexecutor.TaskExecutor
import java.util.concurrent.Executor

/**
 * What MultiTaskCoroutine kind 17 hands a worker's foreground to: work-runtime's foreground
 * updater ([target]) with the task executor that it runs on ([executors], whose `primary` is the
 * serial task executor).
 */
class ForegroundUpdater(
    @JvmField val target: androidx.work.ForegroundUpdater,
    @JvmField val executors: TaskExecutor,
)

/** The executor a foreground update runs on: the task executor's serial one. */
val TaskExecutor.primary: Executor
    get() = serialTaskExecutor
