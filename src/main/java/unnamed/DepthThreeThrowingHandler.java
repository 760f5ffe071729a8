package unnamed;

import com.google.firebase.encoders.proto.Protobuf;

public final class DepthThreeThrowingHandler implements BiAction {
    public static final DepthThreeThrowingHandler INSTANCE;

    static {
        INSTANCE = new DepthThreeThrowingHandler();
        Class<Protobuf> innerType = Protobuf.class;
        Class<Protobuf> middleType = Protobuf.class;
        HashCombiner.register(HashCombiner.nest(Protobuf.class, HashCombiner.withDepth(HashCombiner.nest(middleType,
                HashCombiner.withDepth(HashCombiner.nest(innerType, new ProtobufTag(1)), 2)), 3)));
    }

    @Override
    public final void accept(final Object o, final Object o2) {
        throw ExceptionFactory.create(o);
    }
}
