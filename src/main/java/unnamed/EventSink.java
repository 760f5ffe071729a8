package unnamed;

/** Takes the events handed to it (ActionDispatcher2 12). */
public interface EventSink {
    void accept(SinkEvent event);
}
