package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class NotificationProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final NotificationProto DEFAULT_INSTANCE;
    private AccountMessage account_;
    private int bitField0_;
    private RecognitionOptions trigger_;
    private Internal.ProtobufList messages_ = emptyProtobufList();

    static {
        NotificationProto instance = new NotificationProto();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(NotificationProto.class, instance);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object message, Object unused) {
        switch (i.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ProtoDataMessage.class, "", ""});
            case 3:
                return new NotificationProto();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
