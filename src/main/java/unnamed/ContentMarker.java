package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Marker interface that adds nothing beyond KMappedMarker.
 */
public interface ContentMarker extends cr4 {
}
