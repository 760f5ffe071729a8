package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The Builder of the protobuf-javalite messages whose NEW_BUILDER hands out the plain builder:
 * protobuf-javalite's GeneratedMessageLite.Builder over the message's default instance.
 */
public class MessageBuilder extends GeneratedMessageLite.Builder {
    public MessageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
