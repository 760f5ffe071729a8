/*
 * A singleton BiAction whose accept always throws the exception that ExceptionFactory.unexpected
 * builds from the first argument. Its static block registers a HashCombiner value built from four
 * nested Protobuf bindings.
 */
package unnamed;

import com.google.firebase.encoders.proto.Protobuf;

public final class ThrowingHandler implements BiAction {
    public static final ThrowingHandler INSTANCE = new ThrowingHandler();

    static {
        Class<Protobuf> innerType = Protobuf.class;
        Class<Protobuf> middleType = Protobuf.class;
        Class<Protobuf> outerType = Protobuf.class;
        // The nesting is built innermost first: ProtobufTag(1) is bound, then nested with 2, then
        // 3, then 4.
        HashCombiner.register(HashCombiner.bind(Protobuf.class, HashCombiner.nest(HashCombiner.bind(outerType, HashCombiner.nest(HashCombiner.bind(middleType, HashCombiner.nest(HashCombiner.bind(innerType, new ProtobufTag(1)), 2)), 3)), 4)));
    }

    @Override
    public final void accept(Object first, Object second) {
        throw ExceptionFactory.unexpected(first);
    }
}
