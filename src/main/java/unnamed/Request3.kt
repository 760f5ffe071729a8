package unnamed

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract
import kotlinx.coroutines.CompletableDeferred

/**
 * One download request as RequestScheduler queues it: whose it is ([ownerKey]), what it downloads ([identifier]) and
 * at which priority; whether it runs, and the gate that its submitter waits on until the scheduler starts it.
 * promote() raises an automatic request to an interactive one.
 */
class Request3(val ownerKey: String, val identifier: String, private var kind: DownloadHandle) {
    @Volatile
    private var running = false
    private val gate = CompletableDeferred<Unit>()

    fun kind(): DownloadHandle = kind

    fun isRunning(): Boolean = running

    fun setRunning(running: Boolean) {
        this.running = running
    }

    fun handle(): CompletableDeferred<Unit> = gate

    fun promote() {
        kind = DownloadHandle.Interactive
    }
}

/** The scheduler's start of a waiting request (RequestScheduler.dispatch): its submitter's wait ends. */
fun CompletableDeferred<Unit>.resume(value: Unit) {
    complete(value)
}

/*
 * SpanIndex as RequestScheduler's registry (its use with String keys to entry lists): the requests kept by owner,
 * in the order they came.
 */

@Suppress("UNCHECKED_CAST")
fun SpanIndex.getList(ownerKey: String): List<Request3>? = records[ownerKey] as List<Request3>?

@Suppress("UNCHECKED_CAST")
fun SpanIndex.addItem(request: Request3) {
    (records.getOrPut(request.ownerKey) { ArrayList<Request3>() } as MutableList<Request3>).add(request)
}

@Suppress("UNCHECKED_CAST")
fun SpanIndex.remove(request: Request3) {
    val list = records[request.ownerKey] as MutableList<Request3>? ?: return
    list.remove(request)
    if (list.isEmpty()) records.remove(request.ownerKey)
}

/**
 * Whether none of [request]'s owner's other requests runs now: an owner's requests run one at a time. The request is
 * one of the scheduler's queues' items, which hold requests only.
 */
@OptIn(ExperimentalContracts::class)
fun SpanIndex.hasNoActiveOwner(request: Any?): Boolean {
    contract { returns(true) implies (request is Request3) }
    request as Request3
    return getList(request.ownerKey)?.none { it !== request && it.isRunning() } ?: true
}
