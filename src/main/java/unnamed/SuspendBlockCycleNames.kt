package unnamed

import kotlin.coroutines.Continuation

// Names SuspendBlock.kt (first commit, left out) calls on left-out classes; left out with them.

/**
 * SuspendBlock 14 (a release run from a launched job, whose failures the job swallows): the task's own release, as a
 * DisposableEffect would end it. It does not suspend, so it answers Unit at once.
 */
@Suppress("UNUSED_PARAMETER")
fun CleanupTask.perform(continuation: Continuation<Any?>): Any? {
    dispose()
    return Unit
}
