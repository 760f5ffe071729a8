package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * A protobuf-javalite message, a ProtoDataMessage field. The sources name none of its fields, so it is an empty message
 * (its schema info: no flags, no fields).
 */
public final class TimerInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final TimerInfo DEFAULT_INSTANCE = new TimerInfo();

    static {
        GeneratedMessageLite.registerDefaultInstance(TimerInfo.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object unused) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
            case 3:
                return new TimerInfo();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
