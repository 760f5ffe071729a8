package unnamed

import android.util.Log
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withTimeoutOrNull

/**
 * How ChannelShortcutPublisher runs each of its steps (channel_ensure, shortcut_lookup,
 * shortcut_build, shortcut_push/update): the step, a suspend block in the JVM form (its
 * continuation in, its result or the suspension marker out), under a time limit.
 */
interface StepRunner {
    suspend fun runStep(timeoutMillis: Long, step: (Continuation<Any?>) -> Any?, stepName: String): Any?

    companion object {
        /**
         * Three steps run in order through [runner] (SuspendTask2 2's notification run, with its caller's frame), each
         * under [timeoutMillis] and named after [name] and its place ("name#1".."name#3"); a step that gives null (it
         * ran out of time or found nothing) ends the run with null, else the last step's result is the run's.
         */
        @JvmStatic
        fun runSteps(
            runner: StepTarget,
            name: String,
            timeoutMillis: Long,
            first: (Continuation<Any?>) -> Any?,
            second: (Continuation<Any?>) -> Any?,
            third: (Continuation<Any?>) -> Any?,
            continuation: Continuation<Any?>,
        ): Any? {
            val run: suspend () -> Any? = {
                var result: Any? = null
                for ((index, step) in listOf(first, second, third).withIndex()) {
                    result = runner.runStep(timeoutMillis, step, name + "#" + (index + 1))
                    if (result == null) break
                }
                result
            }
            return run.startCoroutineUninterceptedOrReturn(continuation)
        }
    }
}

/** What SuspendTask2 2 runs its notification steps through: a step runner. */
typealias StepTarget = StepRunner

/**
 * The publisher's runner: a step that runs out of time is cancelled and logged by its name, and
 * gives null, as a step that found or built nothing does.
 */
object TimedStepRunner : StepRunner {
    override suspend fun runStep(timeoutMillis: Long, step: (Continuation<Any?>) -> Any?, stepName: String): Any? {
        val outcome = withTimeoutOrNull(timeoutMillis) {
            Result.success(suspendCoroutineUninterceptedOrReturn<Any?> { step(it) })
        }
        if (outcome == null) {
            Log.w("DMChannelPublisher", "notification_step_timeout step=$stepName")
            return null
        }
        return outcome.getOrNull()
    }
}

/** The runner ChannelShortcutPublisher starts with. */
val defaultStepRunner: StepRunner = TimedStepRunner

/** A category's Android notification channel id: its key (MessageKind's doc), as the publisher dedupes kinds by it. */
val MessageKind.channelId: String get() = key
