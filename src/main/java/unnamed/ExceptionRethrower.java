/*
 * Registers a nested Protobuf tag binding with HashCombiner once, when the class loads, and
 * exposes a shared instance whose accept never returns normally: it throws whatever
 * ExceptionFactory.toThrowable makes of its first argument and ignores the second.
 */
package unnamed;

import com.google.firebase.encoders.proto.Protobuf;

public final class ExceptionRethrower implements BiAction {
    public static final ExceptionRethrower INSTANCE = new ExceptionRethrower();

    static {
        Class<Protobuf> innerType = Protobuf.class;
        Class<Protobuf> middleType = Protobuf.class;
        HashCombiner.register(HashCombiner.bind(Protobuf.class, HashCombiner.withIndex(HashCombiner.bind(middleType, HashCombiner.withIndex(HashCombiner.bind(innerType, new ProtobufTag(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw ExceptionFactory.toThrowable(obj);
    }
}
