package unnamed

import android.net.ConnectivityManager
import android.net.Network

/** The onboarding's online check (ActionRefAdapter 17, AccountRepository's hasValidatedInternet). */
object CryptoWrapper {
    /** Whether the network reaches the internet as the system has validated it; no network is offline. */
    @JvmStatic
    fun combine(manager: ConnectivityManager?, network: Network?): Boolean {
        val capabilities = network?.let { manager?.getNetworkCapabilities(it) } ?: return false
        return NetworkCapabilityChecks.isUsable(capabilities)
    }
}
