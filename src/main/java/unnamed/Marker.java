package unnamed;

/**
 * A marker type: it declares no members. EmptyMarker2 implements it; EncoderFactory and
 * MessageSender2 hand one on.
 */
public interface Marker {
}
