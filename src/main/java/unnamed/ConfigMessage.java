package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import kotlin.enums.EnumEntries;

public final class ConfigMessage extends GeneratedMessageLite implements MessageOrBuilder {
    private static final ConfigMessage DEFAULT_INSTANCE;
    private int flags_;
    private String label_;
    private EnumEntries items_;

    static {
        ConfigMessage configMessage = new ConfigMessage();
        DEFAULT_INSTANCE = configMessage;
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage.class, configMessage);
    }

    public ConfigMessage() {
        this.items_ = ProtobufArrayList.EMPTY_LIST;
        this.label_ = "";
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite generatedMessageLite) {
        int i2 = i - 1;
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
