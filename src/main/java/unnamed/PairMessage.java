package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class PairMessage extends GeneratedMessageLite implements LiteMessageContract
{
  private static final PairMessage DEFAULT_INSTANCE;
  /**
   * Message fields; their names are looked up reflectively by the message schema.
   */
  private int zzd;
  private SourceMessage zze;
  private ImageStyleConfig zzf;
  private ExtraMessage zzg;

  static {
    DEFAULT_INSTANCE = new PairMessage();
    GeneratedMessageLite.registerDefaultInstance(PairMessage.class, DEFAULT_INSTANCE);
  }

  public static MessageBuilder newBuilder() {
    return (MessageBuilder)DEFAULT_INSTANCE.createBuilder();
  }

  public static void setSource(PairMessage message, SourceMessage source) {
    message.zze = source;
    message.zzd |= 1;
  }

  public static void setTarget(PairMessage message, ImageStyleConfig target) {
    message.zzf = target;
    message.zzd |= 2;
  }

  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke operation, Object argument, Object unused)
  {
    Object obj = null;
    int i = operation.ordinal();
    switch (i) {
      case 0:
        obj = Byte.valueOf((byte) 1);
        break;
      case 2:
        Object[] objects = new Object[4];
        objects[0] = "";
        objects[1] = "";
        objects[2] = "";
        objects[3] = "";
        obj = newMessageInfo(DEFAULT_INSTANCE, "", objects);
        break;
      case 3:
        obj = new PairMessage();
        break;
      case 4:
        obj = new MessageBuilder(DEFAULT_INSTANCE);
        break;
      case 5:
        obj = DEFAULT_INSTANCE;
        break;
    }

    return obj;
  }
}
