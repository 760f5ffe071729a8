package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import kotlin.enums.EnumEntries;

public final class ConfigMessage extends GeneratedMessageLite implements MessageOrBuilder {
    private static final ConfigMessage DEFAULT_INSTANCE;
    private int flags_;
    private String label_;
    private Internal.ProtobufList items_;

    static {
        ConfigMessage configMessage = new ConfigMessage();
        DEFAULT_INSTANCE = configMessage;
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage.class, configMessage);
    }

    public ConfigMessage() {
        this.items_ = emptyProtobufList();
        this.label_ = "";
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object generatedMessageLite, Object unused) {
        int i2 = i.ordinal();
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new MessageBuilder(DEFAULT_INSTANCE);
                }
                return new ConfigMessage();
            }
            Object[] objArr = {"", "", ""};
            ConfigMessage configMessage = DEFAULT_INSTANCE;
            return newMessageInfo(configMessage, "", objArr);
        }
        return (byte) 1;
    }
}
