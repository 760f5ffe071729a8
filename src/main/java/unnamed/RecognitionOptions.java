package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class RecognitionOptions extends GeneratedMessageLite implements MessageLiteOrBuilder {

    private static final RecognitionOptions DEFAULT_INSTANCE = new RecognitionOptions();
    private int zzd;
    private long zzf;
    private long zzg;
    private long zzh;
    private String zze = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(RecognitionOptions.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke operation, Object arg, Object unused) {
        int type = operation.ordinal();
        if (type == 0) {
            return (byte) 1;
        }
        if (type != 2) {
            if (type == 3) {
                return new RecognitionOptions();
            }
            if (type == 4) {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            if (type != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        Object[] objects = 
        {
            "",
            "",
            "",
            "",
            ""
        };
        return newMessageInfo(DEFAULT_INSTANCE, "", objects);
    }
}
