package unnamed

import android.content.Context
import com.google.android.gms.common.GoogleApiAvailabilityLight

/**
 * Play services' availability checker under the name ObjectHolder's availability cache (kind 22, a
 * SparseIntArray of codes by minimum APK version) asks when a version is not cached yet.
 */
object SparseStore {
    /** The checker. */
    @JvmField
    val marker: GoogleApiAvailabilityLight = GoogleApiAvailabilityLight.getInstance()

    /** The checker the cache asks. */
    @JvmField
    val instance: GoogleApiAvailabilityLight = marker
}

/** Play services' availability code for a client that needs at least the given APK version. */
fun GoogleApiAvailabilityLight.computeCode(context: Context, minApkVersion: Int): Int =
    isGooglePlayServicesAvailable(context, minApkVersion)
