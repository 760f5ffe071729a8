package unnamed

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

/** A suspending load (SuspendTask2 3, SwitchCoroutine 19): the value it gives. */
typealias ValueLoader = suspend () -> Any?

/** The load run on the caller's continuation: its value, or the suspension marker. */
fun ValueLoader.load(completion: Continuation<Any?>): Any? = startCoroutineUninterceptedOrReturn(completion)

/**
 * A value that is loaded at most once per generation (SuspendTask2 3): [state] is what readers observe, [value]
 * what the load writes.
 */
class Observable2 {
    private val holder = mutableStateOf<Any?>(null)

    val state: State<Any?> get() = holder

    var value: Any?
        get() = holder.value
        set(loaded) {
            holder.value = loaded
        }
}



/** The item emitted to the collector, in the JVM form the task calls (its own frame as the continuation). */
fun FlowCollector<Any?>.accept(item: Any?, completion: Continuation<Any?>): Any? =
    suspend { emit(item) }.startCoroutineUninterceptedOrReturn(completion)

/**
 * SuspendTask 2's first notification step (kind 0), in the JVM form its StepRunner runs: the app's core started and
 * its accounts read; the active account, or null with none, which ends the run.
 */
@Suppress("UNUSED_PARAMETER")
class AppStep(
    private val app: dev.ipf.whitenoise.android.WhiteNoiseApplication,
    completion: Continuation<Any?>?,
    kind: Int,
) : (Continuation<Any?>) -> Any? {
    override fun invoke(completion: Continuation<Any?>): Any? =
        suspend { app.appState.awaitSessionReady() }.startCoroutineUninterceptedOrReturn(completion)
}

/**
 * SuspendTask 2's later notification steps, in the same form: kind 0 goes on (true) only while the app may post
 * notifications; kind 1 starts the notification stream service for a push wake (true, or null when the system
 * refuses it). Null ends the run.
 */
@Suppress("UNUSED_PARAMETER")
class ContextStep(
    private val context: android.content.Context,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : (Continuation<Any?>) -> Any? {
    override fun invoke(completion: Continuation<Any?>): Any? {
        val allowed = if (kind == 0) {
            AppGroupHelper.canPostNotifications(context)
        } else {
            ServiceStarter.start(context, WakeReason.PushWake, 4)
        }
        return if (allowed) true else null
    }
}
