/*
 * Runs one of three suspend lambdas chosen by [kind], each making a single suspending call and
 * finishing when it answers. The untyped fields hold different things for each kind, and create
 * rebuilds a copy from them. The constructors, create and invokeSuspend therefore have to agree on
 * which cast each kind uses. [started] marks that the call has been issued, so a resume goes
 * straight to the result. Kind 1 moves its holder into [client] before suspending because it
 * clears the worker reference in [groupName].
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")
package unnamed

import java.io.File
import java.io.Serializable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/**
 * Shared body of three suspend lambdas, selected by [kind]:
 * 0 runs a [ChatSnapshotRequest] for the current group of a [CacheStore],
 * 1 stores the answer of a [RefreshWorker] request in a [BooleanHolder],
 * 2 hands a file to [AttachmentCache] together with a [GroupImportTask].
 */
class ImportGroupCoroutine : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    /**
     * False on the first pass; set just before the suspending call so that the resumed pass only
     * checks the result.
     */
    var started: Boolean = false
    val kind: Byte
    /**
     * Kinds 0 and 2 keep the group name string here; kind 1 keeps the RefreshWorker passed to
     * invoke, nulled once the request starts.
     */
    var groupName: Any? = null
    val extra: Any?
    var client: Any? = null
    /**
     * Kinds 0 and 2 hold a String here; kind 1 holds the BooleanHolder that receives the answer.
     */
    val payload: Serializable?
    var limit: Int = 0

    constructor(
        booleanHolder: BooleanHolder,
        limit: Int,
        task: Task3,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        kind = 1
        payload = booleanHolder
        this.limit = limit
        extra = task
    }

    constructor(
        completion: Continuation<Any?>?,
        store: CacheStore,
        option: ImportOption?,
        groupName: String,
        payload: String,
        extra: String
    ) : super(2, completion) {
        kind = 0
        client = store
        this.groupName = groupName
        this.payload = payload
        this.extra = extra
    }

    constructor(
        groupName: String,
        file: File,
        store: CacheStore,
        payload: String,
        limit: Int,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        kind = 2
        this.groupName = groupName
        extra = file
        client = store
        this.payload = payload
        this.limit = limit
    }

    override fun create(value: Any?, completion: Continuation<*>?): Continuation<Unit> =
        when (kind.toInt()) {
            // The invoke argument becomes limit, which kind 0 passes to ChatSnapshotRequest as its
            // count.
            0 -> ImportGroupCoroutine(
                completion as Continuation<Any?>?,
                client as CacheStore, null,
                groupName as String, payload as String, extra as String
            ).also { it.limit = (value as Number).toInt() } as Continuation<Unit>
            // The RefreshWorker argument is kept in groupName until invokeSuspend reads it.
            1 -> ImportGroupCoroutine(
                payload as BooleanHolder, limit, extra as Task3,
                completion as Continuation<Any?>?
            ).also { it.groupName = value } as Continuation<Unit>
            else -> ImportGroupCoroutine(
                groupName as String, extra as File, client as CacheStore, payload as String, limit,
                completion as Continuation<Any?>?
            ) as Continuation<Unit>
        }

    /**
     * Each kind casts its first argument differently (Number, RefreshWorker, CoroutineScope)
     * before running a fresh copy; the scope given to kind 2 is not stored.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind.toInt()) {
        0 -> (create((p1 as Number).toInt(), p2 as Continuation<*>?) as ImportGroupCoroutine).invokeSuspend(Unit)
        1 -> (create(p1 as RefreshWorker, p2 as Continuation<*>?) as ImportGroupCoroutine).invokeSuspend(Unit)
        else -> (create(p1 as CoroutineScope, p2 as Continuation<*>?) as ImportGroupCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = Unit
        val payload = payload
        val extra = extra
        when (kind.toInt()) {
            0 -> {
                val store = client as CacheStore
                val count = limit
                val response: Any?
                if (started) {
                    ResultChecks.throwOnFailure(result)
                    response = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val dispatcher = store.dispatcher
                    val name = groupName as String
                    val groupIdHex = store.currentGroup().groupIdHex
                    val request = ChatSnapshotRequest(
                        null, store, null, count, payload as String, groupName as String, extra as String, null
                    )
                    limit = count
                    started = true
                    // Whatever runForGroup returns, COROUTINE_SUSPENDED or the result, is returned
                    // as is; on resume the delivered result is returned instead.
                    response = dispatcher.runForGroup(name, groupIdHex, request, this)
                }
                return response
            }
            1 -> {
                val worker = groupName as RefreshWorker?
                val holder: BooleanHolder
                val response: Any?
                if (started) {
                    holder = client as BooleanHolder
                    ResultChecks.throwOnFailure(result)
                    response = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    holder = payload as BooleanHolder
                    val count = limit
                    val task = extra as Task3
                    val callback = Function0Holder(task, 13.toByte())
                    // Clearing the worker and parking the holder in client lets the resumed pass
                    // find the holder without keeping the worker.
                    groupName = null
                    client = holder
                    started = true
                    // Asks with the limit, a 0 second argument and a callback wrapping the task;
                    // the reply, immediate or resumed, is stored as a nullable Boolean.
                    response = worker!!.request(count, 0, callback, this)
                    if (response === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // Runs for both an immediate reply and a resumed one.
                holder.value = response as Boolean?
                return Unit
            }
            else -> {
                if (started) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val cache = AttachmentCache.INSTANCE
                    val name = groupName as String
                    val file = extra as File
                    // Built from the store, payload and limit. Whatever importFile produces is not
                    // returned, only Unit or COROUTINE_SUSPENDED.
                    val task = GroupImportTask(client as CacheStore, payload as String, limit, null, 3.toByte())
                    started = true
                    if (cache.importFile(name, file, task, this) === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
                return outcome
            }
        }
    }
}
