package unnamed;

/** The first commit's name of kotlin.jvm.internal.markers.KMappedMarker, as its class implements it. */
public interface ReadOnlyMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
