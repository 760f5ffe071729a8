/*
 * Encoder action whose encode always throws the exception ExceptionFactory builds from its first
 * argument; loading the class registers a value combined from Protobuf tag 1, mixed with 2 and
 * then 3.
 */
package unnamed;

import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.ObjectEncoder;

public final class ThrowingHandler5 implements BiAction {
   public static final ThrowingHandler5 INSTANCE = new ThrowingHandler5();

   @Override
   public final void encode(Object first, Object second) {
      throw ExceptionFactory.create(first);
   }

   static {
      Class<Protobuf> type = Protobuf.class;
      Class<Protobuf> sameType = Protobuf.class;
      HashCombiner.register(HashCombiner.pair(Protobuf.class, HashCombiner.mix(HashCombiner.pair(sameType, HashCombiner.mix(HashCombiner.pair(type, new ProtobufTag(1)), 2)), 3)));
   }
}
