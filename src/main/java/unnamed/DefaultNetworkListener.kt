package unnamed

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.work.impl.constraints.ConstraintsState
import java.util.function.Consumer
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel

/**
 * The one default-network callback that every network constraint listener shares (ResumableLambda 23, WorkManager's
 * network request constraint): [requests] holds each listener with the request it waits for, guarded by [lock]; the
 * first listener registers [instance] with the ConnectivityManager. Each change of the default network is handed to
 * every listener: satisfied while the network is not blocked and its capabilities meet the listener's request, else
 * not met for connectivity (7). The last capabilities and blocked state are kept ([initialized] once the blocked state came), so
 * a later listener gets them at once.
 */
object DefaultNetworkListener {
    /** Stop reason of the connectivity constraint (WorkInfo.STOP_REASON_CONSTRAINT_CONNECTIVITY). */
    private const val CONNECTIVITY = 7

    @JvmField
    val lock = Any()

    @JvmField
    val requests: MutableMap<Consumer<ConstraintsState>, NetworkRequest> = LinkedHashMap()

    @Volatile
    @JvmField
    var capabilities: NetworkCapabilities? = null

    @Volatile
    @JvmField
    var blocked: Boolean? = null

    val initialized: Boolean get() = blocked != null

    @JvmField
    val instance: ConnectivityManager.NetworkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
            capabilities = networkCapabilities
            dispatch()
        }

        override fun onBlockedStatusChanged(network: Network, isBlocked: Boolean) {
            blocked = isBlocked
            dispatch()
        }

        override fun onLost(network: Network) {
            capabilities = null
            dispatch()
        }
    }

    private fun dispatch() {
        val current = capabilities
        val isBlocked = blocked
        val listeners = synchronized(lock) { requests.toList() }
        for ((listener, request) in listeners) {
            val met = isBlocked == false && current != null && request.canBeSatisfiedBy(current)
            listener.accept(if (met) SatisfiedState.INSTANCE else ConstraintsState.ConstraintsNotMet(CONNECTIVITY))
        }
    }
}

/**
 * WorkManager's network request constraint as ResumableLambda 23 tracks it: the ConnectivityManager whose default
 * network it follows. The wait for a first state is SuspendTask's mode 1 (1000 ms, the library's default).
 */
class NetworkConstraintTracker(@JvmField val connectivityManager: ConnectivityManager)

/**
 * The constraint's listener (ResumableLambda 23, kind 11), which the shared callback hands each state: a state
 * cancels the pending timeout ([job]) and goes to the tracked flow ([producer]).
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun CallbackLambda(job: Job, producer: ProducerScope<Any?>, kind: Int): Consumer<ConstraintsState> =
    Consumer { state ->
        job.cancel(null)
        producer.trySend(state)
    }

/**
 * Run when the tracked flow closes (ResumableLambda 23, kind 2): [listener] leaves the shared callback's
 * listeners, and the last one to leave unregisters the callback from [connectivityManager].
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun UnregisterLambda(listener: Consumer<ConstraintsState>, connectivityManager: ConnectivityManager, kind: Int): () -> Unit = {
    synchronized(DefaultNetworkListener.lock) {
        DefaultNetworkListener.requests.remove(listener)
        if (DefaultNetworkListener.requests.isEmpty()) {
            connectivityManager.unregisterNetworkCallback(DefaultNetworkListener.instance)
        }
    }
}

/** The close handler that ResumableLambda 23 hands to awaitClose (kind 21): it runs [block]. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun WrapperLambda(block: () -> Unit, kind: Int): () -> Unit = { block() }

/**
 * A channel closed without a cause (ResumableLambda 23 with no request to watch): SendChannel.close with its
 * defaulted cause, as the compiled call passes it (the cause, then whether it was given).
 */
@Suppress("UNUSED_PARAMETER")
fun SendChannel<*>.close(cause: Throwable?, causeGiven: Boolean): Boolean = close(cause)
