package unnamed

import dev.ipf.marmotkit.MarmotInterface
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/*
 * The app's coroutine classes, written as the Kotlin compiler writes them, call suspend members with
 * their own continuation, as the JVM sees those members: kotlinx.coroutines' (`deferred.await(this)`,
 * `job.join(this)`) and the app's (`action.runSuspending(value, this)`,
 * `repository.runInBackground(request, this)`). Each of these runs the member for that continuation
 * and returns its result, or COROUTINE_SUSPENDED when it suspends and resumes the continuation later
 *.
 */

fun Deferred<*>.await(continuation: Continuation<Any?>): Any? =
    suspend { await() }.startCoroutineUninterceptedOrReturn(continuation)

fun Job.join(continuation: Continuation<Any?>): Any? =
    suspend { join() }.startCoroutineUninterceptedOrReturn(continuation)

/** kotlinx's Flow.collect, as a state machine calls it with its own continuation (`flow.collect(collector, this)`). */
@Suppress("UNCHECKED_CAST")
fun Flow<*>.collect(collector: FlowCollector<*>, continuation: Continuation<Any?>): Any? =
    suspend { (this as Flow<Any?>).collect(collector as FlowCollector<Any?>) }.startCoroutineUninterceptedOrReturn(continuation)

fun SuspendableAction.runSuspending(value: Any?, continuation: Continuation<Any?>): Any? =
    suspend { runSuspending(value) }.startCoroutineUninterceptedOrReturn(continuation)

@Suppress("UNCHECKED_CAST")
fun AccountManager.runInBackground(request: Any?, continuation: Continuation<Any?>): Any? =
    suspend { runInBackground(request as suspend (MarmotInterface) -> Any?) }.startCoroutineUninterceptedOrReturn(continuation)

@Suppress("UNCHECKED_CAST")
fun AccountManager.runWithSession(name: String, request: Any?, continuation: Continuation<Any?>): Any? =
    suspend { runWithSession(name, request as suspend (MarmotInterface) -> Any?) }.startCoroutineUninterceptedOrReturn(continuation)

fun AccountManager.dispatch(name: String, request: Any?, continuation: Continuation<Any?>): Any? =
    runWithSession(name, request, continuation)

fun AccountManager.runMarmotOperation(name: String, request: Any?, continuation: Continuation<Any?>): Any? =
    runWithSession(name, request, continuation)

fun AccountManager.runMarmotTask(request: Any?, continuation: Continuation<Any?>): Any? =
    runInBackground(request, continuation)

fun CacheStore.syncGroupMembers(continuation: Continuation<Any?>, memberId: String, groupId: String, flag: Boolean): Any? =
    suspend { syncGroupMembers(memberId, groupId, flag) }.startCoroutineUninterceptedOrReturn(continuation)

fun AccountManager.searchAccounts(query: String, accountKey: String?, continuation: Continuation<Any?>): Any? =
    suspend { searchAccounts(query, accountKey) }.startCoroutineUninterceptedOrReturn(continuation)

fun CacheStore.refreshGroup(groupId: String, continuation: Continuation<Any?>): Any? =
    suspend { refreshGroup(groupId) }.startCoroutineUninterceptedOrReturn(continuation)

/** GroupAdminCoroutine 0's read of the group's member keys ([CacheStore.loadMemberKeys]). */
fun CacheStore.loadMemberKeys(groupId: String, continuation: Continuation<Any?>): Any? =
    suspend { loadMemberKeys(groupId) }.startCoroutineUninterceptedOrReturn(continuation)

/** GroupAdminCoroutine 4's new read of the group ([CacheStore.syncGroupState]). */
fun CacheStore.syncGroupState(groupId: String, continuation: Continuation<Any?>): Any? =
    suspend { syncGroupState(groupId) }.startCoroutineUninterceptedOrReturn(continuation)

/** The same, under the name MarmotSuspendLambda's text send calls it by ("WhiteNoise.marmot.sendText"). */
fun AccountManager.traced(name: String, request: Any?, continuation: Continuation<Any?>): Any? =
    runWithSession(name, request, continuation)

/** The same as runInBackground and runWithSession, under the names the group's admin and message changes call (GroupAdminCoroutine, MessageEditCoroutine). */
fun AccountManager.execute(request: Any?, continuation: Continuation<Any?>): Any? =
    runInBackground(request, continuation)

fun AccountManager.executeTraced(name: String, request: Any?, continuation: Continuation<Any?>): Any? =
    runWithSession(name, request, continuation)

/** The same as runInBackground, under the name MarmotSuspendLambda kind 8 runs its block over the core by. */
fun AccountManager.withMarmot(request: Any?, continuation: Continuation<Any?>): Any? =
    runInBackground(request, continuation)

/**
 * The app state's suspend resolution of an account id (GroupSuspendAdapter 5: the descriptor's
 * `resolveAccountIdHex(String, Continuation)`), with the caller's continuation: lookupAccountIdHex,
 * the profile sheet's off-main-thread resolution (ProfileSheetReads.kt). **Reading chosen**.
 */
fun AccountManager.resolveAccountIdHex(userId: String, continuation: Continuation<Any?>): Any? =
    suspend { lookupAccountIdHex(userId) }.startCoroutineUninterceptedOrReturn(continuation)

/**
 * AccountManager.saveAccountCredential, a conversation's change of its group run in the caller's coroutine,
 * as a frame calls it with its own continuation (BackgroundWorkCoroutine2 kind 2's invite, which names it
 * runGroupChange through an import alias: the same three values, the asked group, the conversation's group
 * and the change).
 */
fun AccountManager.saveAccountCredential(groupId: String, groupIdHex: String, change: Any, continuation: Continuation<Any?>): Any? =
    suspend { saveAccountCredential(groupId, groupIdHex, change) }.startCoroutineUninterceptedOrReturn(continuation)


/** A request's outcome awaited (Deferred.await) under the name ValueFetchCoroutine runs it by, on the caller's frame. */
fun MediaSendOperation.execute(continuation: Continuation<Any?>): Any? =
    suspend { await() }.startCoroutineUninterceptedOrReturn(continuation)
