/*
 * A singleton BiAction whose accept always ends by throwing what ExceptionFactory.unsupported
 * builds from its first argument. Loading the class registers, through HashCombiner, a chain built
 * from Protobuf.class and the indices 1, 2 and 3.
 */
package unnamed;

import com.google.firebase.encoders.proto.Protobuf;

public final class ThrowingConsumer7 implements BiAction {
    public static final ThrowingConsumer7 INSTANCE = new ThrowingConsumer7();

    static {
        Class<Protobuf> innerType = Protobuf.class;
        Class<Protobuf> middleType = Protobuf.class;
        HashCombiner.register(HashCombiner.forClass(Protobuf.class, HashCombiner.withIndex(HashCombiner.forClass(middleType, HashCombiner.withIndex(HashCombiner.forClass(innerType, new ProtobufTag(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object value, Object other) {
        throw ExceptionFactory.unsupported(value);
    }
}
