/*
 * A singleton ThrowingBiConsumer whose accept always throws the exception returned by
 * ObjectHelper.unexpected for the first argument. The static initializer builds a nested chain of
 * Protobuf tag descriptors through BooleanHashUtils.
 */
package unnamed;

import com.google.firebase.encoders.proto.Protobuf;

public final class ThrowingConsumer2 implements ThrowingBiConsumer {
   public static final ThrowingConsumer2 INSTANCE = new ThrowingConsumer2();

   static {
      BooleanHashUtils.finish(BooleanHashUtils.forType(Protobuf.class, BooleanHashUtils.nested(BooleanHashUtils.forType(Protobuf.class, BooleanHashUtils.nested(BooleanHashUtils.forType(Protobuf.class, new ProtobufTag(1)), 2)), 3)));
   }

   @Override
   public final void accept(Object value, Object other) {
      throw ObjectHelper.unexpected(value);
   }
}
