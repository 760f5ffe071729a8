/*
 * Two-argument action that rethrows its first argument through ObjectHelper.propagate and ignores
 * the second; INSTANCE is the shared one. The static block runs a BooleanHashUtils chain over
 * Protobuf.class, starting from ProtobufTag(1) and adding indexes 2, 3 and 4, and keeps no result.
 */
package unnamed;

import com.google.firebase.encoders.proto.Protobuf;

public final class ThrowingErrorHandler implements BiAction {
   public static final ThrowingErrorHandler INSTANCE = new ThrowingErrorHandler();

   static {
      Class<Protobuf> firstTarget = Protobuf.class;
      Class<Protobuf> secondTarget = Protobuf.class;
      Class<Protobuf> thirdTarget = Protobuf.class;
      BooleanHashUtils.finish(BooleanHashUtils.attach(Protobuf.class, BooleanHashUtils.withIndex(BooleanHashUtils.attach(thirdTarget, BooleanHashUtils.withIndex(BooleanHashUtils.attach(secondTarget, BooleanHashUtils.withIndex(BooleanHashUtils.attach(firstTarget, new ProtobufTag(1)), 2)), 3)), 4)));
   }

   @Override
   public final void accept(Object first, Object second) {
      // throw requires propagate's result to be a Throwable, so accept never returns normally.
      throw ObjectHelper.propagate(first);
   }
}
