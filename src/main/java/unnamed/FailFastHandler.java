package unnamed;

import com.google.firebase.encoders.ObjectEncoder;

public final class FailFastHandler implements ObjectEncoder {

    /**
     * Single shared instance; the class holds no state.
     */
    public static final FailFastHandler INSTANCE = new FailFastHandler();

    static {
        Class<ChainElement> c = ChainElement.class;
        Class<ChainElement> c1 = ChainElement.class;
        Class<ChainElement> c2 = ChainElement.class;
        Class<ChainElement> c3 = ChainElement.class;
        TypeChain.build(TypeChain.link(ChainElement.class,
                TypeChain.indexed(TypeChain.link(c3, TypeChain.indexed(TypeChain.link(c2, TypeChain.indexed(TypeChain.link(c1,
                        TypeChain.indexed(TypeChain.link(c, new ProtobufTag(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Never returns normally; it always throws the exception built from obj, and obj2 is
        // ignored.
        throw ExceptionFactory.create(obj);
    }
}
