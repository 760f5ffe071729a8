package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job

/*
 * The app's coroutine classes, written as the Kotlin compiler writes them, call kotlinx.coroutines'
 * suspend members with their own continuation, as the JVM sees those members (`deferred.await(this)`,
 * `job.join(this)`, the app's `action.runSuspending(value, this)`). Each of these runs the member for
 * that continuation and returns its result, or COROUTINE_SUSPENDED when it suspends and resumes the
 * continuation later (NAMES.md, issue 4).
 */

fun Deferred<*>.await(continuation: Continuation<Any?>): Any? =
    suspend { await() }.startCoroutineUninterceptedOrReturn(continuation)

fun Job.join(continuation: Continuation<Any?>): Any? =
    suspend { join() }.startCoroutineUninterceptedOrReturn(continuation)

fun SuspendableAction.runSuspending(value: Any?, continuation: Continuation<Any?>): Any? =
    suspend { runSuspending(value) }.startCoroutineUninterceptedOrReturn(continuation)
