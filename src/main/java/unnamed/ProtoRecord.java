package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ProtoRecord extends GeneratedMessageLite implements MessageOrBuilder {
   private static final ProtoRecord DEFAULT_INSTANCE = new ProtoRecord();
   private int zzd;
   private int zze;
   private int zzf;
   private int zzh;
   private Internal.ProtobufList zzg = emptyProtobufList();

   static {
      GeneratedMessageLite.registerDefaultInstance(ProtoRecord.class, DEFAULT_INSTANCE);
   }

   // Protobuf-lite method dispatch keyed by method code
   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object other, Object unused) {
      int methodIndex = method.ordinal();
      if (methodIndex != 0) {
         if (methodIndex != 2) {
            if (methodIndex != 3) {
               if (methodIndex != 4) {
                  if (methodIndex != 5) {
                     return null;
                  }
                  return DEFAULT_INSTANCE;
               }
               return new MessageBuilder(DEFAULT_INSTANCE);
            }
            return new ProtoRecord();
         }
         Object[] objects = new Object[]{"", "", EnumVerifiers.DEFAULT, "", "", ""};
         return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      return (byte) 1;
   }
}
