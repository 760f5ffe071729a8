/*
 * Singleton BiAction whose accept throws the exception that ExceptionFactory.newException builds
 * from the first argument; the second argument is ignored.
 */
package unnamed;

import com.google.firebase.encoders.proto.Protobuf;

public final class ThrowingConsumer implements BiAction {
    public static final ThrowingConsumer INSTANCE = new ThrowingConsumer();

    static {
        Class<Protobuf> innerType = Protobuf.class;
        Class<Protobuf> middleType = Protobuf.class;
        // On class load, registers through HashCombiner a Protobuf binding that nests
        // ProtobufTag(1) under order 2 and then order 3.
        HashCombiner.register(HashCombiner.bind(Protobuf.class, HashCombiner.withOrder(HashCombiner.bind(middleType, HashCombiner.withOrder(HashCombiner.bind(innerType, new ProtobufTag(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw ExceptionFactory.newException(obj);
    }
}
