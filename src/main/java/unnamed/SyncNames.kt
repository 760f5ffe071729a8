package unnamed

/**
 * The names under which the Kotlin files of the sync engine's status records call classes that
 * the build holds under other names (NAMES.md, k3 cycle 25).
 */

/** A suspend lambda of one argument (its continuation), as the compiled lambdas implement it. */
typealias SuspendThunk = Function1<Any?, Any?>

/**
 * The sync engine's per-group completion record: SyncCoordinator's ValueCache, guarded by its
 * lastValue, with the groups in byIdMap and the two sides' marks in pinnedIds and removedIds;
 * a group marked by both is dropped through removeId (as SyncCoordinator.acknowledge does).
 */
typealias CompletionTracker = ValueCache

val CompletionTracker.lock: Any
    get() = lastValue

val CompletionTracker.entries: Any?
    get() = byIdMap

val CompletionTracker.firstDone: Any?
    get() = pinnedIds

val CompletionTracker.secondDone: Any?
    get() = removedIds

fun CompletionTracker.finish(group: Long) = removeId(group)
