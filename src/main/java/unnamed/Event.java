package unnamed;

/** An event a ChannelOwner's channel carries (ActionDispatcher2 9 sends each in an EventEnvelope); no member is read. */
public interface Event {
}
