/*
 * Singleton BiAction whose accept never returns normally: it throws whatever
 * ExceptionFactory.unsupported builds from the first argument.
 */
package unnamed;

import com.google.firebase.encoders.proto.Protobuf;

public final class ThrowingHandler2 implements BiAction {
    public static final ThrowingHandler2 INSTANCE;

    static {
        ThrowingHandler2 throwingHandler2 = new ThrowingHandler2();
        INSTANCE = throwingHandler2;
        HashCombiner.build(HashCombiner.bind(Protobuf.class, HashCombiner.wrap(HashCombiner.bind(Protobuf.class, new ProtobufTag(1)), 2)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw ExceptionFactory.unsupported(obj);
    }
}
