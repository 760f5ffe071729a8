package unnamed;

/** The first commit's name of Kotlin's KMappedMarker (a read-only collection seen from Kotlin), as its classes implement it. */
public interface CollectionMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
