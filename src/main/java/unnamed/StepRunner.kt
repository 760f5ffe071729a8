package unnamed

import android.util.Log
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withTimeoutOrNull

/**
 * How ChannelShortcutPublisher runs each of its steps (channel_ensure, shortcut_lookup,
 * shortcut_build, shortcut_push/update): the step, a suspend block in the JVM form (its
 * continuation in, its result or the suspension marker out), under a time limit.
 */
interface StepRunner {
    suspend fun runStep(timeoutMillis: Long, step: (Continuation<Any?>) -> Any?, stepName: String): Any?
}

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
