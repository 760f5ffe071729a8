package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ProtoSettings extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    private static final ProtoSettings DEFAULT_INSTANCE;
    // Field names are resolved reflectively from the message info.
    private int zzd;
    private int zze;
    private long zzf;

    static {
        ProtoSettings protoSettings = new ProtoSettings();
        DEFAULT_INSTANCE = protoSettings;
        GeneratedMessageLite.registerDefaultInstance(ProtoSettings.class, protoSettings);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object message, Object unused) {
        int id = i.ordinal();
        if (id == 0) {
            return (byte) 1;
        }
        if (id == 2) {
            Object[] objects = {"", "", nia.n, ""};
            return newMessageInfo(DEFAULT_INSTANCE, "", objects);
        }
        if (id == 3) {
            return new ProtoSettings();
        }
        if (id == 4) {
            return new MessageBuilder(DEFAULT_INSTANCE);
        }
        if (id != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }
}
