package unnamed

import kotlin.coroutines.Continuation

/**
 * The slot a job hands its latest result to, read back through `result` once `ready` is set.
 * The media slot view model empties it with `accept` (StateAction 26), a collecting lambda hands it each
 * item with `emit` in the continuation form (SuspendTask 17), and the link highlight sets `result` and
 * `ready` itself (DispatchFunction2 11).
 */
open class ResultSink {
    @Volatile
    var result: Any? = null

    @Volatile
    var ready: Boolean = false

    fun accept(value: Any?) {
        result = value
        ready = true
    }

    /** Takes the item at once, so it never suspends: the caller's continuation goes on with Unit. */
    fun emit(value: Any?, continuation: Continuation<*>): Any? {
        accept(value)
        return Unit
    }
}
