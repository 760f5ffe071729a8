package unnamed;

/**
 * A marker type: it declares no members. EmptyMarker2 implements it; EncoderFactory and
 * EventSender hand one on.
 */
public interface Marker {
}
