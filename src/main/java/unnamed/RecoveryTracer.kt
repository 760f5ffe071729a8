/*
 * Wraps work in Android async trace sections. `beginAsyncTrace` opens a section only when tracing
 * is on, with a cookie from the shared `asyncCookie`, and `endAsyncTrace` closes a given section
 * at most once. `runWithTrace` opens a section, runs a suspend block and closes the section on
 * success or failure, whether or not the block suspended. `runCatchUp` picks the section name from
 * the reason's ordinal before delegating. `watch` can close the same section later, and the
 * once-only close keeps that from ending it twice.
 */
package unnamed

import android.os.Trace
import java.util.concurrent.atomic.AtomicInteger

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.delay
import unnamed.IntUpdater as CounterStep
import unnamed.CatchUpReason as AccountRef
object RecoveryTracer {
    /** The object itself, as DispatchingFunction 5 reads it before tracing a network attempt. */
    @JvmField
    val instance: RecoveryTracer = this

    @JvmStatic
    fun beginAsyncTrace(name: String): TraceSection? {
        // Any `Throwable` from the enabled check counts as tracing off, and the method returns
        // null without taking a cookie.
        val flag = try {
            Trace.isEnabled()
        } catch (error: Throwable) {
            false
        }
        if (!flag) {
            return null
        }
        // Begin and end must use the same cookie for the platform to pair them, so the cookie is
        // stored in the returned `TraceSection`.
        val cookie = asyncCookie.updateAndGet(CounterStep(2))
        return try {
            // Names are cut to at most 127 characters. `endAsyncTrace` cuts the same way, so both
            // calls pass the same name.
            val sectionName = name.take(127)
            Trace.beginAsyncSection(sectionName, cookie)
            TraceSection(name, cookie)
        } catch (error: Throwable) {
            null
        }
    }

    @JvmStatic
    fun endAsyncTrace(section: TraceSection?) {
        val trace = section ?: return
        // The compare-and-set lets only the first caller close the section. `runWithTrace` and
        // `watch` may both try.
        if (!trace.isActive.compareAndSet(true, false)) return
        try {
            val sectionName = trace.name.take(127)
            Trace.endAsyncSection(sectionName, trace.cookie)
        } catch (_: Throwable) {
            // Tracing failures are ignored.
        }
    }

    fun runCatchUp(
        reason: AccountRef,
        repository: Function1<Continuation<Any?>, Any?>,
        completion: Continuation<Any?>,
    ): Any? {
        // For example, reason ordinal 1 gives "WhiteNoise.recovery.catchUp.network-reconnect". An
        // ordinal outside 0..4 goes to `Unreachable.noBranch()`.
        val name =
            when (reason.ordinal) {
                0 -> "WhiteNoise.recovery.catchUp.foreground"
                1 -> "WhiteNoise.recovery.catchUp.network-reconnect"
                2 -> "WhiteNoise.recovery.catchUp.push-wake"
                3 -> "WhiteNoise.recovery.catchUp.chat-list-readiness"
                4 -> "WhiteNoise.recovery.catchUp.explicit"
                else -> {
                    Unreachable.noBranch()
                    return null
                }
            }
        return runWithTrace(name, repository, completion)
    }

    // Runs the block inside an async trace section that is closed once the block completes or fails.
    fun runWithTrace(name: String, block: Function1<Continuation<Any?>, Any?>, completion: Continuation<Any?>): Any? {
        val continuation: TraceCallContinuation
        // A `TraceCallContinuation` whose label has the sign bit set is reused after that bit is
        // cleared. Any other completion is wrapped in a new one.
        if (completion is TraceCallContinuation && (completion.label and Int.MIN_VALUE) != 0) {
            completion.label -= Int.MIN_VALUE
            continuation = completion
        } else {
            continuation = TraceCallContinuation(this, completion)
        }
        var outcome = continuation.result
        val section: TraceSection?
        when (continuation.label) {
            0 -> {
                SuspendHelpers.rethrowIfFailed(outcome)
                section = beginAsyncTrace(name)
                try {
                    // The section is stored before the block runs, so a resume at label 1 can
                    // close it.
                    continuation.section = section
                    continuation.label = 1
                    outcome = block.invoke(continuation)
                } catch (error: Throwable) {
                    // A synchronous throw from the block closes the section before rethrowing. A
                    // suspended block leaves it open until it resumes.
                    endAsyncTrace(section)
                    throw error
                }
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                if (outcome === suspended) {
                    return suspended
                }
            }
            1 -> {
                section = continuation.section
                try {
                    SuspendHelpers.rethrowIfFailed(outcome)
                } catch (error: Throwable) {
                    endAsyncTrace(section)
                    throw error
                }
            }
            else -> {
                CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Both immediate success and a resumed success close the section here, then return the
        // block's value.
        endAsyncTrace(section)
        return outcome
    }

    /**
     * Watches a section: if it is still open when the wake lock's 30 s timeout has freed the lock,
     * it is ended then. Cancelling the watch leaves the section to its owner.
     */
    suspend fun watch(section: TraceSection?) {
        delay(30_000L)
        endAsyncTrace(section)
    }

    @JvmField
    val asyncCookie = AtomicInteger()
}
