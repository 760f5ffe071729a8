package unnamed;

/** The first commit's name of Kotlin's KMappedMarker (a read-only iterator seen from Kotlin), as its classes implement it. */
public interface MappedMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
