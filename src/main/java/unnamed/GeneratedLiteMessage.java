package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class GeneratedLiteMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final GeneratedLiteMessage DEFAULT_INSTANCE;
    private int bitField0;
    private boolean archived_;
    private boolean enabled_;
    private long timestampMillis_;
    private String displayName_ = "";
    private String iconUrl_ = "";
    private String statusText_ = "";
    private ConfigMessage config_;
    private boolean muted_;
    private boolean pinned_;
    private int mode_;
    private int count_;
    private int revision_;

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object message, Object unused) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return ((byte) 1);
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{
                        "", "", "", "", "",
                        EnumVerifiers.leadingVerifier,
                        "", "", "", "",
                        EnumVerifiers.trailingVerifier,
                        "", "", "", "",
                };

                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        objects);
            case 3:
                return new GeneratedLiteMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }

    static {
        GeneratedLiteMessage defaultInstance = new GeneratedLiteMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GeneratedLiteMessage.class, defaultInstance);
    }
}
