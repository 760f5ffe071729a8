package unnamed

import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

/*
 * The names of Nip05LookupJob variant 3: a flow of the names of the observed tables that changed, which holds a
 * reference to each observed table while it is collected (Room's trigger-based invalidation tracker, whose
 * observed table states keep their counts, lock and sync flag private).
 */

/** The error for a call that never returns (its type is Nothing) that returned after all: the invalidation collect's end. */
class NothingValueError : RuntimeException()


/** How many collectors observe each table (by table id); [pendingSync] tells that a table gained its first or lost its last. */
class TableRefCounts(tableCount: Int) {
    @JvmField val lock = ReentrantLock()
    @JvmField val counts = LongArray(tableCount)
    @JvmField var pendingSync = false
}

/**
 * The tables of [database] that are watched for changes: [refCounter] counts the collectors of each table, a sync
 * ([SyncBlock]) takes the tables with collectors as the observed ones, and [invalidated] hands the ids of changed
 * tables, of those observed, to [invalidations].
 */
class TableObserverTracker(@JvmField val database: Any?, tableCount: Int) {
    @JvmField val refCounter = TableRefCounts(tableCount)

    @JvmField val invalidations = MutableSharedFlow<Set<Int>>(extraBufferCapacity = 64)

    @Volatile
    @JvmField var observed: Set<Int> = emptySet()

    /** Takes the tables with collectors as the observed ones, when a count went to or from zero since the last sync. */
    fun sync() {
        val counter = refCounter
        counter.lock.lock()
        try {
            if (!counter.pendingSync) return
            counter.pendingSync = false
            observed = counter.counts.indices.filter { counter.counts[it] > 0L }.toSet()
        } finally {
            counter.lock.unlock()
        }
    }

    /** Reports the changed tables [tableIds]; those not observed are dropped. */
    fun invalidated(tableIds: Set<Int>) {
        val changed = tableIds intersect observed
        if (changed.isNotEmpty()) invalidations.tryEmit(changed)
    }
}

/** The sync that variant 3 runs in the database's context once a table gained its first collector (kind 6). */
class SyncBlock(
    private val tracker: TableObserverTracker,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { tracker.sync() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}

/**
 * The collector of the tracker's changed table ids: the names of the changed tables among [tableIds] (as
 * [tableNames] name them) go on to [sink] as a set, none when no table of theirs changed.
 */
class InvalidationCollector(
    private val holder: Any?,
    private val sink: FlowCollector<Any?>,
    private val tableNames: Array<String>,
    private val tableIds: IntArray,
) : FlowCollector<Set<Int>> {
    override suspend fun emit(value: Set<Int>) {
        val names = tableIds.indices.filter { tableIds[it] in value }.mapTo(LinkedHashSet()) { tableNames[it] }
        if (names.isNotEmpty()) {
            sink.emit(names)
        }
    }
}

/** Variant 3's `ValueHolder()`: the collector's holder, which it only carries. */
fun ValueHolder(): Any = Any()
