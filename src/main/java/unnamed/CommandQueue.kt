package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Deferred

/*
 * The request loop's command queue that GroupSuspendAdapter's kind 9 works through, one step a call: the kind picks
 * the command to run next (the newest control command, else the last await, else the leading configuration, else a
 * bind or release once a request is prepared and the session is ready, else the last of the leading prepares) and
 * runs it against the handler. No file holds the loop's own classes; these are the plain forms its caller needs.
 */

/** A command of the queue. */
sealed interface QueueCommand

/**
 * The control commands: FLUSH marks that what came before it has run, SKIP is dropped, RESET clears the session and
 * the prepared request, STOP stops the session.
 */
enum class SimpleCommand : QueueCommand { FLUSH, SKIP, RESET, STOP }

/** Holds the loop until [signal] completes. */
class AwaitCommand(@JvmField val signal: Deferred<*>) : QueueCommand

/** A new configuration and its option overrides (over the handler's defaults); it replaces older ones still queued. */
class ConfigureCommand(@JvmField val config: Any?, @JvmField val options: Map<Any?, Any?>) : QueueCommand

/** A place kept in the queue for a command that has not been given yet; the loop cannot run it. */
class PendingCommand : QueueCommand

/** Prepares [request] to be bound: the last of a run of prepares wins. */
class PrepareCommand(@JvmField val request: Any?) : QueueCommand

/** Binds [request] (the prepared one when null) to the session. */
class BindCommand(@JvmField val request: Any?) : QueueCommand

/** Unbinds [request] if it is the bound one. */
class ReleaseCommand(@JvmField val request: Any?) : QueueCommand

/**
 * What the queue's commands act on: the session, the request prepared for it ([activeRequest]), the configuration
 * and its options (the overrides merged over [defaultOptions]).
 */
class CommandQueueHandler(
    @JvmField var session: Session?,
    @JvmField val defaultOptions: Map<Any?, Any?>,
) {
    /** The session's state: what is bound and configured; whether it still runs. */
    class Session {
        @JvmField var bound: Any? = null
        @JvmField var config: Any? = null
        @JvmField var options: Map<Any?, Any?> = emptyMap()
        @JvmField var stopped = false

        /** Drops what is bound. */
        fun reset() {
            bound = null
        }

        /** Stops the session: nothing stays bound and it takes no more work. */
        fun stop() {
            reset()
            stopped = true
        }

        /** Ready to bind while it runs and has a configuration. */
        fun isReady(): Boolean = !stopped && config != null
    }

    @JvmField var activeRequest: Any? = null
    @JvmField var config: Any? = null
    @JvmField var options: Map<Any?, Any?> = emptyMap()
    @JvmField var mergedOptions: Map<Any?, Any?> = defaultOptions

    /** Whether a bind can run now: the session is ready (a stopped or missing session is not). */
    val readiness: Session get() = session ?: Session().apply { stopped = true }

    /** Binds [request] (null unbinds) to the session with the merged options. */
    fun bind(request: Any?) {
        val current = session ?: return
        current.bound = request
        current.options = mergedOptions
    }

    /**
     * FLUSH: dropped from the queue once what came before it has run; the session applies a bind or a configuration
     * as it is handed over, so nothing is left outstanding to wait for.
     */
    @Suppress("UNUSED_PARAMETER")
    fun flush(queue: MutableList<QueueCommand>, continuation: Continuation<Any?>): Any? {
        queue.remove(SimpleCommand.FLUSH)
        return Unit
    }

    /** An await: dropped from the queue, then waits for its signal. */
    fun handleAwait(queue: MutableList<QueueCommand>, index: Int, command: AwaitCommand, continuation: Continuation<Any?>): Any? {
        queue.removeAt(index)
        return suspend { command.signal.await(); Unit }.startCoroutineUninterceptedOrReturn(continuation)
    }

    /** A bind: its request (else the prepared one) is bound; taken off the queue when [remove]. */
    fun handleBind(queue: MutableList<QueueCommand>, index: Int, command: BindCommand, remove: Boolean) {
        bind(command.request ?: activeRequest)
        if (remove) queue.removeAt(index)
    }

    /** A release: the bound request is unbound if it is this one; taken off the queue. */
    fun handleRelease(queue: MutableList<QueueCommand>, index: Int, command: ReleaseCommand) {
        if (session?.bound == command.request) bind(null)
        queue.removeAt(index)
    }

    /** The prepares up to [index]: the last one's request is the one to bind; the run is taken off the queue when [remove]. */
    fun handlePrepare(queue: MutableList<QueueCommand>, index: Int, remove: Boolean) {
        activeRequest = (queue[index] as PrepareCommand).request
        if (remove) repeat(index + 1) { queue.removeAt(0) }
    }

    /** Hands the configuration and the merged options to the session. */
    fun applyOptions() {
        val current = session ?: return
        current.config = config
        current.options = mergedOptions
    }
}
