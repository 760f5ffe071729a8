package unnamed;

/** The first commit's name of kotlin.jvm.internal.markers.KMappedMarker, as its class implements it. */
public interface KotlinMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
