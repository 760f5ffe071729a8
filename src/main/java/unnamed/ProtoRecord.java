package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoRecord extends GeneratedMessageLite implements MessageOrBuilder {
   private static final ProtoRecord DEFAULT_INSTANCE = new ProtoRecord();
   private int zzd;
   private int zze;
   private int zzf;
   private int zzh;
   private RawList zzg = ObjectArrayList.EMPTY;

   static {
      GeneratedMessageLite.registerDefaultInstance(ProtoRecord.class, DEFAULT_INSTANCE);
   }

   // Protobuf-lite method dispatch keyed by method code
   @Override
   public final Object dispatch(int method, GeneratedMessageLite other) {
      int methodIndex = method - 1;
      if (methodIndex != 0) {
         if (methodIndex != 2) {
            if (methodIndex != 3) {
               if (methodIndex != 4) {
                  if (methodIndex != 5) {
                     return null;
                  }
                  return DEFAULT_INSTANCE;
               }
               return new CopyOnWriteMessageBuilder(DEFAULT_INSTANCE, (byte) 21);
            }
            return new ProtoRecord();
         }
         Object[] objects = new Object[]{"", "", EnumVerifiers.DEFAULT, "", "", ""};
         return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      return (byte) 1;
   }
}
