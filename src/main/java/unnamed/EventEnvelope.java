package unnamed;

/** An Event as it is sent on a ChannelOwner's channel (ActionDispatcher2 9). */
public final class EventEnvelope {
    public final Event event;

    public EventEnvelope(Event event) {
        this.event = event;
    }
}
