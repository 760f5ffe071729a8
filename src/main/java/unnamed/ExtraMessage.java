package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The protobuf-javalite message PairMessage holds as its extra (field 3). No file names its fields, so it is
 * a message of none: it reads and writes as an empty one.
 */
public final class ExtraMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final ExtraMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ExtraMessage();
        registerDefaultInstance(ExtraMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object message, Object unused) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 3:
                return new ExtraMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
