package unnamed;

import kotlin.jvm.internal.markers.KMutableSet;

/** Kotlin's marker of a mutable set, as MapView2 (the views of a MessageCache) carries it: KMutableSet. */
public interface MutableSetMarker extends KMutableSet {
}
