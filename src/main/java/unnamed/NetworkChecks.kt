package unnamed

import android.net.NetworkCapabilities

/** NetworkAvailabilityCallback's name for the check of a usable network: [NetworkCapabilityChecks.isUsable]. */
object NetworkChecks {
    @JvmStatic
    fun isUsable(capabilities: NetworkCapabilities): Boolean = NetworkCapabilityChecks.isUsable(capabilities)
}
