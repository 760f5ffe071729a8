package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ImageStyleConfig extends GeneratedMessageLite implements ewa {
    // Field names are resolved reflectively by the message schema.
    private int zzd;
    private String zze = "";
    private ByteString zzf;
    private String zzg;
    private ByteString zzh;
    private float zzi;
    private float zzj;
    private float zzk;
    private float zzl;
    private int zzm;
    private static final ImageStyleConfig DEFAULT_INSTANCE;

    public static MessageBuilder newBuilder() {
        return (MessageBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    public ImageStyleConfig() {
        ByteString empty = ByteString.EMPTY;
        this.zzf = empty;
        this.zzg = "";
        this.zzh = empty;
        this.zzi = 0.25F;
        this.zzj = 0.25F;
        this.zzk = 0.5F;
        this.zzl = 0.85F;
        this.zzm = 1;
    }

    public static void setPrimaryImage(ImageStyleConfig message, ByteString image){
        image.getClass();
        message.zzd |= 2;
        message.zzf = image;
    }

    public static void setSecondaryImage(ImageStyleConfig message, ByteString image){
        image.getClass();
        message.zzd |= 8;
        message.zzh = image;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object message, Object unused){
		switch (method.ordinal()){
            case 0:
			return (byte) 1;
            case 2: {
			Object[] objects = {"", "", "", "", "", "", "", "", "", ""};
			return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
			return new ImageStyleConfig();
            case 4:
			return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
			return DEFAULT_INSTANCE;
            default:
			return null;
		}
	}

    static {
        DEFAULT_INSTANCE = new ImageStyleConfig();
        registerDefaultInstance(ImageStyleConfig.class, DEFAULT_INSTANCE);
	}
}
