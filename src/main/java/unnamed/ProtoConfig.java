package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoConfig extends GeneratedMessageLite implements ProtoConfigOrBuilder {
    private static final ProtoConfig DEFAULT_INSTANCE = new ProtoConfig();
    private int zzd;
    private ConfigValue zzf;
    private ByteSequence zze = ByteSequence.EMPTY;
    private int zzg = 1;
    private float zzh = 0.75F;
    private boolean zzi = true;

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoConfig.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object m(int i, GeneratedMessageLite message) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] os = {"", "", "", "", "", ""};
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", os);
            case 3:
                return new ProtoConfig();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }
}
