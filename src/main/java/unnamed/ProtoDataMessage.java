package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.android.datatransport.cct.internal.ClientInfo;
import com.google.protobuf.GeneratedMessageLite;

public final class ProtoDataMessage extends GeneratedMessageLite implements ewa {

   private static final ProtoDataMessage DEFAULT_INSTANCE;
   private ClientInfo clientInfo;
   private DeviceInfo deviceInfo;
   private EventInfo eventInfo;
   private ExtraInfo extraInfo;
   private GeneratedLiteMessage metadata;
   private NetworkInfo networkInfo;
   private PlaybackInfo playbackState;
   private int version;
   private TimerInfo primaryTimer;
   private TimerInfo secondaryTimer;
   private TimerInfo tertiaryTimer;
   private StatusInfo statusInfo;
   private Settings settings;
   private boolean isEnabled;
   private ErrorInfo errorInfo;
   private boolean isActive;
   private SourceInfo sourceInfo;
   private TrailerInfo trailerInfo;
   private int bitField0;
   private int memoizedHashCode = -1;


   static {
      ProtoDataMessage instance = new ProtoDataMessage();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(ProtoDataMessage.class, instance);
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object other, Object unused) {
      switch(method.ordinal()) {
      case 0:
         return Byte.valueOf((byte)1);
      case 1:
      default:
         return null;
      case 2:
         String empty = "";
         Object[] objects = new Object[]{"", empty, nia.k, "", empty, empty, empty, empty, empty, empty, empty, empty, empty, empty, empty, empty, empty, empty, empty, empty, empty};
         return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new ProtoDataMessage();
      case 4:
         return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      }
   }
}
