package unnamed;

import java.io.IOException;

/**
 * Writes the dropped-events count and the drop reason.
 */
public final class EventsDroppedSerializer implements BiAction {

    public static final EventsDroppedSerializer INSTANCE = new EventsDroppedSerializer();

    /**
     * Tags 1 and 3 are the protobuf field numbers. Changing them breaks compatibility with data
     * already written.
     */
    public static final FieldDescriptor eventsDroppedCountDescriptor = new FieldDescriptor("eventsDroppedCount", ExceptionFactory.unmodifiable(ExceptionFactory.newMap(DroppedEvents.class, new ProtobufTag(1))));
    public static final FieldDescriptor reasonDescriptor = new FieldDescriptor("reason", ExceptionFactory.unmodifiable(ExceptionFactory.newMap(DroppedEvents.class, new ProtobufTag(3))));

    @Override
    public final void accept(Object obj, Object obj2) throws IOException {
        final EventsDropped eventsDropped = (EventsDropped) obj;
        final ValueWriter writer = (ValueWriter) obj2;
        // The count is written as a long under tag 1 before the reason under tag 3.
        writer.writeLong(eventsDroppedCountDescriptor, eventsDropped.count);
        writer.writeValue(reasonDescriptor, eventsDropped.reason);
    }
}
