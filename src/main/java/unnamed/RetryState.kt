package unnamed

import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy

/**
 * The fallbacks left to a failing playlist load (PlaylistErrorHandler): media3's FallbackOptions
 * (locations, that is the playlist's URLs, and tracks, each with how many are excluded) and
 * whether a track switch is tried before another location (GroupEventHelper.retryPolicy).
 */
class RetryState(
    @JvmField val preferTrackFallback: Boolean,
    numberOfLocations: Int,
    numberOfExcludedLocations: Int,
    numberOfTracks: Int,
    numberOfExcludedTracks: Int,
) {
    private val options =
        LoadErrorHandlingPolicy.FallbackOptions(
            numberOfLocations,
            numberOfExcludedLocations,
            numberOfTracks,
            numberOfExcludedTracks,
        )

    /** Type 1 is another location, 2 another track (media3's FALLBACK_TYPE_LOCATION, _TRACK). */
    fun isFallbackAvailable(type: Int): Boolean = options.isFallbackAvailable(type)
}
