/*
 * Action whose fail call always throws an exception built from its first argument and ignores the
 * second. Loading the class also registers a nested chain of Protobuf annotation bindings with
 * HashCombiner.
 */
package unnamed;

import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.ObjectEncoder;

public final class FailingHandler implements BiAction {
   public static final FailingHandler instance = new FailingHandler();

   public FailingHandler() {
   }

   static {
      Class<Protobuf> firstType = Protobuf.class;
      Class<Protobuf> secondType = Protobuf.class;
      Class<Protobuf> thirdType = Protobuf.class;
      // Runs once, at class initialization, after instance has been assigned, because static
      // initializers run in textual order.
      HashCombiner.register(
         HashCombiner.bind(
            Protobuf.class,
            HashCombiner.wrap(HashCombiner.bind(thirdType, HashCombiner.wrap(HashCombiner.bind(secondType, HashCombiner.wrap(HashCombiner.bind(firstType, new ProtobufTag(1)), 2)), 3)), 4)
         )
      );
   }

   @Override
   public final void fail(Object exception, Object onException) {
      throw ExceptionFactory.create(exception);
   }
}
