/*
 * Provides suspend entry points that hand a request's objects to the Marmot runtime to clear push
 * registration or shut down, or that load dependency licenses into a state holder.
 */
package unnamed

import dev.ipf.whitenoise.android.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

internal suspend fun clearPushRegistration(owner: NativePushFallbackOwner): Any? {
    val accountRef = owner.accountRef
    return owner.runtime.marmot.clearPushRegistration(accountRef)
}

internal suspend fun shutdownMarmot(request: ShutdownRequest) {
    request.marmot.shutdownAndClose()
}

internal suspend fun loadLicenses(request: LicenseLoadRequest) {
    try {
        val licenses = withContext(Dispatchers.IO) {
            request.context.fetchDependencyLicenses()
        }
        // This is assigned after withContext returns, back on the caller's context. Only an
        // IOException becomes a LicenseError; any other failure propagates.
        request.state.value = LoadedLicenses(licenses)
    } catch (e: IOException) {
        val message = e.message ?: request.context.getString(R.string.no_licenses_available)
        request.state.value = LicenseError(message)
    }
}
