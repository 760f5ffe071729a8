/*
 * Encoder for LogEventDropped records. accept takes the record and an ObjectEncoderContext and
 * writes two fields, each under one of the static descriptors, which carry protobuf field numbers
 * 1 and 3.
 */
package unnamed;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.Protobuf;
import java.io.IOException;

/**
 * Writes the dropped-events count and the drop reason.
 */
public final class EventsDroppedSerializer implements BiAction {

    /**
     * Shared instance; the class keeps no per-call state.
     */
    public static final EventsDroppedSerializer INSTANCE = new EventsDroppedSerializer();

    public static final FieldDescriptor eventsDroppedCountDescriptor = ExceptionFactory.fieldDescriptor("eventsDroppedCount", ExceptionFactory.unmodifiable(ExceptionFactory.newMap(Protobuf.class, new ProtobufTag(1))));
    public static final FieldDescriptor reasonDescriptor = ExceptionFactory.fieldDescriptor("reason", ExceptionFactory.unmodifiable(ExceptionFactory.newMap(Protobuf.class, new ProtobufTag(3))));

    @Override
    public final void accept(Object obj, Object obj2) throws IOException {
        // Both arguments are cast directly, so an argument of the wrong type ends in a
        // ClassCastException.
        final LogEventDropped eventsDropped = (LogEventDropped) obj;
        final ObjectEncoderContext writer = (ObjectEncoderContext) obj2;
        writer.add(eventsDroppedCountDescriptor, eventsDropped.getEventsDroppedCount());
        writer.add(reasonDescriptor, eventsDropped.getReason());
    }
}
