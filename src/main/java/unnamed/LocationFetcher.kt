/*
 * Serves four Compose effects through one suspend function class: each secondary constructor packs
 * its arguments into the shared slots subject, target, firstState and secondState with a variant
 * tag, and invoke casts those slots back according to the tag. Results are written into the given
 * MutableState objects rather than returned.
 */
package unnamed

import android.content.Context
import android.location.LocationManager
import android.os.CancellationSignal
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import androidx.compose.foundation.lazy.LazyListState
import org.osmdroid.views.MapController

/**
 * Coroutine body shared by four effects, chosen by [variant]:
 * 0 collects snapshots of a list state and reports inactivity when done,
 * 1 centres the map on the current device location,
 * 2 scrolls once to a matching item after the next frame,
 * 3 loads a resource for a key once.
 */
@Suppress("UNCHECKED_CAST")
class LocationFetcher private constructor(
    private val variant: Byte,
    private val enabled: Boolean,
    private val subject: Any?,
    private val target: Any?,
    private val firstState: MutableState<*>?,
    private val secondState: MutableState<*>,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Variant 0 stores the list state as target, the observed state as firstState and the callback
     * holder as secondState.
     */
    constructor(
        listState: LazyListState,
        observedState: MutableState<*>,
        enabled: Boolean,
        onActiveChange: MutableState<(Boolean) -> Unit>,
    ) : this(0, enabled, null, listState, observedState, onActiveChange)

    /**
     * Variant 1 keeps includeGps in enabled and the context in subject.
     */
    constructor(
        context: Context,
        includeGps: Boolean,
        target: org.osmdroid.views.MapView,
        location: MutableState<GeoCoordinate?>,
        isLoading: MutableState<Boolean>,
    ) : this(1, includeGps, context, target, location, isLoading)

    constructor(
        enabled: Boolean,
        source: ItemListSource,
        handled: MutableState<Boolean>,
        itemTarget: MutableState<ItemTarget?>,
        scroller: LazyListState,
    ) : this(2, enabled, source, scroller, handled, itemTarget)

    /**
     * Variant 3 leaves firstState null and uses target for the loaded flag.
     */
    constructor(
        enabled: Boolean,
        key: String?,
        resource: MutableState<LoadedResource?>,
        loaded: MutableState<Boolean>,
    ) : this(3, enabled, key, loaded, null, resource)

    override suspend fun invoke(scope: CoroutineScope) {
        // Any tag other than 0, 1 or 2 falls to the resource branch.
        when (variant.toInt()) {
            0 -> {
                val listState = target as LazyListState
                val onActiveChange = secondState as MutableState<(Boolean) -> Unit>
                val outerRef = OuterStateRef()
                try {
                    val innerRef = InnerStateRef()
                    snapshotFlow(SnapshotValueReader(listState, firstState!!, 4))
                        .collect(SnapshotValueCollector(innerRef, enabled, scope, outerRef, listState, onActiveChange))
                } finally {
                    // Runs whether collection ends normally, throws or is cancelled, so the
                    // callback always ends with false.
                    onActiveChange.value(false)
                }
            }
            1 -> {
                val context = subject as Context
                val mapTarget = target as org.osmdroid.views.MapView
                val location = firstState as MutableState<GeoCoordinate?>
                val isLoading = secondState as MutableState<Boolean>
                var coordinate: GeoCoordinate? = null
                // A missing location service leaves coordinate null, so only the loading flag is
                // cleared.
                val manager = context.getSystemService("location") as? LocationManager
                if (manager != null) {
                    // Only enabled providers are returned, so a listed but disabled provider is
                    // skipped.
                    val available = manager.getProviders(true)
                    val candidates =
                        if (enabled) {
                            // Order is preference: with fused absent and gps and network enabled,
                            // gps is chosen here, while the list without GPS would pick network.
                            listOf("fused", "gps", "network", "passive")
                        } else {
                            listOf("fused", "network", "passive")
                        }
                    val provider = candidates.firstOrNull { available.contains(it) }
                    if (provider != null) {
                        coordinate =
                            suspendCancellableCoroutine { continuation ->
                                val cancellationSignal = CancellationSignal()
                                // Cancelling the coroutine cancels the pending location request
                                // through the signal.
                                continuation.invokeOnCancellation(CancelSignalHandler(cancellationSignal, 4))
                                // If the request call itself throws, the coroutine resumes with
                                // null instead of failing.
                                runCatching {
                                    manager.getCurrentLocation(
                                        provider,
                                        cancellationSignal,
                                        context.mainExecutor,
                                        LocationResultConsumer(continuation),
                                    )
                                }.onFailure { continuation.resume(null) }
                            }
                    }
                }
                // The map and stored location change only when a fix was obtained.
                if (coordinate != null) {
                    location.value = coordinate
                    val controller = mapTarget.controller
                    val point = org.osmdroid.util.GeoPoint(coordinate.latitude, coordinate.longitude)
                    (controller as MapController).setCenter(point)
                    mapTarget.setZoomLevel(16.0)
                }
                // Cleared on every path, including no service, no provider or no fix.
                isLoading.value = false
            }
            2 -> {
                val handled = firstState as MutableState<Boolean>
                // Handled is set only after a successful scroll, so a lookup with no match lets a
                // later run try again.
                if (!enabled || handled.value) {
                    return
                }
                // Suspends until the next frame before the item lookup runs.
                withFrameNanos(FrameWaiter(0))
                val match = ItemLookup.find((subject as ItemListSource).items(), secondState.value as ItemTarget?, null)
                if (match != null) {
                    (target as LazyListState).scrollTo(match.index)
                    handled.value = true
                }
            }
            else -> {
                val resource = secondState as MutableState<LoadedResource?>
                // An existing resource prevents a second load.
                if (!enabled || resource.value != null) {
                    return
                }
                // A null key returns without marking the resource as loaded.
                val key = subject as String? ?: return
                // The loaded flag is set only after the load has returned.
                resource.value = ResourceLoader.load(key)
                (target as MutableState<Boolean>).value = true
            }
        }
    }
}
