package unnamed;

/** An event handed to an EventSink (ActionDispatcher2 16); no member is read. */
public interface SinkEvent {
}
