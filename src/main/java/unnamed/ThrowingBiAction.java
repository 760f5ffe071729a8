/*
 * Singleton BiAction whose accept always throws the exception ExceptionFactory builds from its
 * first argument and ignores the second; the static block runs a HashCombiner registration chain
 * for Protobuf once, when the class loads.
 */
package unnamed;

import com.google.firebase.encoders.proto.Protobuf;

public final class ThrowingBiAction implements BiAction {
    public static final ThrowingBiAction instance = new ThrowingBiAction();

    static {
        HashCombiner.validate(HashCombiner.register(Protobuf.class, HashCombiner.withIndex(HashCombiner.register(Protobuf.class, HashCombiner.withIndex(HashCombiner.register(Protobuf.class, new ProtobufTag(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw ExceptionFactory.create(obj);
    }
}
