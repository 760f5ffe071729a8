package unnamed;

/** The first commit's name of kotlin.jvm.internal.markers.KMappedMarker, as its class implements it. */
public interface cr4 extends kotlin.jvm.internal.markers.KMappedMarker {
}
