/*
 * Encodes a Firebase MessagingClientEventExtension by writing its inner messaging client event as
 * a single field of the output. The field descriptor, named messagingClientEvent with protobuf tag
 * 1, is built once when the class loads and is shared by every call through the single INSTANCE.
 */
package unnamed;

import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.ObjectEncoder;
import java.io.IOException;
import java.util.HashMap;

public final class MessagingEventEncoder implements BiAction {
    public static final MessagingEventEncoder INSTANCE = new MessagingEventEncoder();
    public static final FieldDescriptor DESCRIPTOR;

    static {
        HashMap map = ExceptionFactory.mapOf(Protobuf.class, new ProtobufTag(1));
        DESCRIPTOR = ExceptionFactory.fieldDescriptor("messagingClientEvent", ExceptionFactory.frozen(map));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ((ObjectEncoderContext) obj2).add(DESCRIPTOR, ((MessagingClientEventExtension) obj).getMessagingClientEventInternal());
    }
}
