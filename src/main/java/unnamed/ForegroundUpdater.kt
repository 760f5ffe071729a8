package unnamed

import androidx.work.impl.WorkDatabase
import androidx.work.impl.foreground.ForegroundProcessor
import androidx.work.impl.model.WorkSpecDao
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import java.util.concurrent.Executor

/**
 * What MultiTaskCoroutine kind 17 hands a worker's foreground to: work-runtime's
 * WorkForegroundUpdater, built from the same three values as its public constructor (the work
 * database, the foreground processor, the task executor), whose fields the library keeps to itself.
 * ForegroundSetTask runs its update on `executors.primary`.
 */
class ForegroundUpdater(
    database: WorkDatabase,
    @JvmField val foregroundProcessor: ForegroundProcessor,
    @JvmField val executors: TaskExecutor,
) {
    @JvmField val workSpecDao: WorkSpecDao = database.workSpecDao()
}

/** The executor a foreground update runs on: the task executor's serial one (as WorkForegroundUpdater's). */
val TaskExecutor.primary: Executor
    get() = serialTaskExecutor
