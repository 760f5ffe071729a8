package unnamed

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.work.impl.constraints.ConstraintsState
import java.util.function.Consumer

/**
 * The one default-network callback that every network constraint listener shares (ResumableLambda 23, WorkManager's
 * network request constraint): [requests] holds each listener with the request it waits for, guarded by [lock]; the
 * first listener registers [instance] with the ConnectivityManager. Each change of the default network is handed to
 * every listener: satisfied while the network is not blocked and its capabilities meet the listener's request, else
 * not met for connectivity (7). The last capabilities and blocked state are kept ([initialized] once both came), so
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

    @Volatile
    @JvmField
    var initialized: Boolean = false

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
        initialized = isBlocked != null
        val listeners = synchronized(lock) { requests.entries.map { it.key to it.value } }
        for ((listener, request) in listeners) {
            val met = isBlocked == false && current != null && request.canBeSatisfiedBy(current)
            listener.accept(if (met) SatisfiedState.INSTANCE else UnsatisfiedState(CONNECTIVITY))
        }
    }
}
