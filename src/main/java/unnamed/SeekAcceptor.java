/*
 * Singleton action whose accept always throws the exception built from its first argument and
 * ignores the second. When the class is loaded, its static block registers the Protobuf annotation
 * type through nested register and nest calls, then validates the result.
 */
package unnamed;

import com.google.firebase.encoders.proto.Protobuf;

public final class SeekAcceptor implements BiAction {
   public static final SeekAcceptor INSTANCE = new SeekAcceptor();

   @Override
   public final void accept(Object t1, Object t2) {
      throw ExceptionFactory.create(t1);
   }

   static {
      Class<Protobuf> type = Protobuf.class;
      Class<Protobuf> sameType = Protobuf.class;
      // Tag 1 is registered first, then nested at levels 2 and 3, each time on Protobuf.class.
      HashCombiner.validate(HashCombiner.register(Protobuf.class, HashCombiner.nest(HashCombiner.register(sameType, HashCombiner.nest(HashCombiner.register(type, new ProtobufTag(1)), 2)), 3)));
   }
}
