package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ProtoMessage extends GeneratedMessageLite implements ewa {
   private static final ProtoMessage DEFAULT_INSTANCE;
   private int bitField;
   private String name = "";
   private int status;

   static {
      var defaultInstance = new ProtoMessage();
      DEFAULT_INSTANCE = defaultInstance;
      registerDefaultInstance(ProtoMessage.class, defaultInstance);
   }

   public static ProtoMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object other, Object unused) {
      int index = method.ordinal();
      if (index != 0) {
         if (index != 2) {
            if (index != 3) {
               if (index != 4) {
                  if (index != 5) {
                     return null;
                  } else {
                     return DEFAULT_INSTANCE;
                  }
               } else {
                  return new MessageBuilder(DEFAULT_INSTANCE);
               }
            } else {
               return new ProtoMessage();
            }
         } else {
            Object[] objects = new Object[]{"", "", nia.f, ""};
            ProtoMessage defaultInstance = DEFAULT_INSTANCE;
            return newMessageInfo(defaultInstance, "", objects);
         }
      } else {
         return (byte)1;
      }
   }

   public final String getName() {
      return this.name;
   }

   // Maps the stored number 0..4 to 1..5; any other number gives 1.
   public final int getStatus() {
      int raw = this.status;
      byte mapped;
      if (raw != 0) {
         if (raw != 1) {
            if (raw != 2) {
               byte fromThree;
               if (raw != 3) {
                  byte fromFour;
                  if (raw != 4) {
                     fromFour = 0;
                  } else {
                     fromFour = 5;
                  }

                  fromThree = fromFour;
               } else {
                  fromThree = 4;
               }

               mapped = fromThree;
            } else {
               mapped = 3;
            }
         } else {
            mapped = 2;
         }
      } else {
         mapped = 1;
      }

      byte result;
      if (mapped == 0) {
         result = 1;
      } else {
         result = mapped;
      }

      return result;
   }

   /** A stored message read from [input] (ProtoPreferences.readProto: a keyset's bytes; fields this message does not name are kept). */
   public static ProtoMessage parseFrom(java.io.InputStream input, com.google.protobuf.ExtensionRegistryLite registry) throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
   }

   /** A Tink keyset as this message (ProtoPreferences.writeToPreferences): its bytes, kept as they are. */
   public static ProtoMessage fromKeyset(com.google.crypto.tink.proto.Keyset keyset) {
      try {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, keyset.toByteArray());
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
         throw new IllegalArgumentException("A keyset's bytes are not a message", e);
      }
   }
}
