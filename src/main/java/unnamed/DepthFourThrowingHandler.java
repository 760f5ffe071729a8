package unnamed;

import com.google.firebase.encoders.proto.Protobuf;

public final class DepthFourThrowingHandler implements BiAction {
    public static final DepthFourThrowingHandler INSTANCE;

    static {
        INSTANCE = new DepthFourThrowingHandler();
        Class<Protobuf> innerType = Protobuf.class;
        Class<Protobuf> middleType = Protobuf.class;
        Class<Protobuf> outerType = Protobuf.class;
        HashCombiner.register(HashCombiner.nest(Protobuf.class, HashCombiner.withDepth(HashCombiner.nest(outerType,
                HashCombiner.withDepth(HashCombiner.nest(middleType, HashCombiner.withDepth(HashCombiner.nest(innerType,
                        new ProtobufTag(1)), 2)), 3)), 4)));
    }

    @Override
    public final void accept(final Object o, final Object o2) {
        throw ExceptionFactory.create(o);
    }
}
