package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class MessagingEventEncoder implements BiAction {
    public static final MessagingEventEncoder INSTANCE = new MessagingEventEncoder();
    public static final EncodedField DESCRIPTOR;

    static {
        HashMap map = ExceptionFactory.mapOf(ProtobufTagType.class, new ProtobufTag(1));
        // Declares a field named messagingClientEvent with protobuf tag 1. encode writes only the
        // event's clientEvent under it.
        DESCRIPTOR = new EncodedField("messagingClientEvent", ExceptionFactory.frozen(map));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ((ValueWriter) obj2).writeValue(DESCRIPTOR, ((MessagingEvent) obj).clientEvent);
    }
}
