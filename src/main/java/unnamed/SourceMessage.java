package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The protobuf-javalite message PairMessage holds as its source (field 1). No file names its fields, so it is
 * a message of none: it reads and writes as an empty one.
 */
public final class SourceMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final SourceMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new SourceMessage();
        registerDefaultInstance(SourceMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object message, Object unused) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 3:
                return new SourceMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
