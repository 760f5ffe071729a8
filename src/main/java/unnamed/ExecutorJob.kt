package unnamed

import java.util.concurrent.Executor

/**
 * WorkerBase's start and foreground-info jobs: [command] run on the worker's background executor,
 * its value handed back as a future (ComposeUtils4.toFuture), as NamedTask does with no tag.
 */
class ExecutorJob(executor: Executor, command: Function0<Any?>, kind: Byte) :
    NamedTask(executor, null, command, kind.toInt())
