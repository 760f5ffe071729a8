package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class LabelMessage extends GeneratedMessageLite implements LabelMessageOrBuilder {
    private static final LabelMessage DEFAULT_INSTANCE;
    private int bitField0;
    private String label;
    private String detail;
    private byte memoizedIsInitialized;

    static {
        LabelMessage instance = new LabelMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(LabelMessage.class, instance);
    }

    {
        memoizedIsInitialized = 2;
        label = "";
        detail = "";
    }

    public LabelMessage() {
    }

    public static LabelMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg, Object unused) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                Object[] payload = new Object[3];
                payload[0] = "";
                payload[1] = "";
                payload[2] = "";
                return newMessageInfo(DEFAULT_INSTANCE, "", payload);
            case 3:
                return new LabelMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        boolean isNull = arg == null;
        memoizedIsInitialized = (byte)(isNull ? 0 : 1);
        return null;
    }

    public final String getLabel() {
        return label;
    }

    public final String getDetail() {
        return detail;
    }
}
