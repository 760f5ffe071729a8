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

/**
 * SuspendBlock 21's task start under the called name (AsyncBlock is SessionController for kind 26): [entry] run with
 * one of [permits] and the shared [context], its result the group's event. The completion is the compiled lambda's,
 * null there; [kind] is its merged kind (24).
 */
@Suppress("UNUSED_PARAMETER")
fun AsyncBlock(
    entry: TaskEntry,
    permits: kotlinx.coroutines.sync.Semaphore,
    context: EntryContext,
    group: TaskGroup,
    completion: Continuation<*>?,
    kind: Int,
): TaskEntryBlock = TaskEntryBlock(entry, permits, context, group)

/** The holder's store, made on first use (SuspendTask3 6; SuspendBlock 19/20 resolve it so). */
fun AttachmentResolver.repository(): MessageRecordStore = (lazyStore as LazyRef).resolve() as MessageRecordStore
