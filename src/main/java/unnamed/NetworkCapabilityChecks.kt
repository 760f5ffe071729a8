package unnamed

import android.net.NetworkCapabilities

/**
 * Whether a network counts as usable (SwitchTask 13's snapshot of every network, by handle): it reaches
 * the internet as the system has validated it (the onboarding's online check, CryptoWrapper, asks the same).
 */
object NetworkCapabilityChecks {
    @JvmStatic
    fun isUsable(capabilities: NetworkCapabilities): Boolean =
        capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
}
