package unnamed

import android.location.Location
import java.util.function.Consumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Hands the location that LocationManager.getCurrentLocation reports to the waiting coroutine
 * (LocationFetcher, variant 1) as a [GeoCoordinate]; null when no location could be had.
 */
class LocationResultConsumer(
    private val continuation: Continuation<GeoCoordinate?>,
) : Consumer<Location?> {
    override fun accept(location: Location?) {
        continuation.resume(location?.let { GeoCoordinate(it.latitude, it.longitude) })
    }
}
