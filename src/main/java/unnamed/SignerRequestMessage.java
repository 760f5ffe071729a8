package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class SignerRequestMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final SignerRequestMessage DEFAULT_INSTANCE = new SignerRequestMessage();
    private int bitField;
    private String requestId = "";
    private String pubkey = "";
    private String eventJson = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(SignerRequestMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object other, Object unused) {
        switch(method.ordinal()) {
            case 0:
                return (byte)1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "",
                    new Object[]{"", "", "", ""});
            case 3:
                return new SignerRequestMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
