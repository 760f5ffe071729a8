/*
 * Binary consumer whose accept always throws the exception that ExceptionFactory.create builds
 * from the first argument. The second argument is not used. The static block runs once at class
 * load and registers a nested combination of Protobuf class entries with indices 2 to 5, built on
 * tag 1.
 */
package unnamed;

import com.google.firebase.encoders.proto.Protobuf;

public final class ErrorRethrower implements ThrowingBiConsumer {
    public static final ErrorRethrower instance = new ErrorRethrower();

    static {
        Class<Protobuf> first = Protobuf.class;
        Class<Protobuf> second = Protobuf.class;
        Class<Protobuf> third = Protobuf.class;
        Class<Protobuf> fourth = Protobuf.class;
        HashCombiner.register(HashCombiner.combine(Protobuf.class,
                HashCombiner.withIndex(HashCombiner.combine(fourth, HashCombiner.withIndex(HashCombiner.combine(third,
                        HashCombiner.withIndex(HashCombiner.combine(second, HashCombiner.withIndex(
                                HashCombiner.combine(first, new ProtobufTag(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw ExceptionFactory.create(obj);
    }
}
