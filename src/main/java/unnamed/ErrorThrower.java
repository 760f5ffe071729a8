/*
 * Shared BiAction that ignores its second argument and throws the exception ExceptionFactory
 * builds from the first. The static block also assembles a Protobuf annotation value through
 * HashCombiner and discards it.
 */
package unnamed;

import com.google.firebase.encoders.proto.Protobuf;

public final class ErrorThrower implements BiAction {
    public static final ErrorThrower INSTANCE;

    static {
        INSTANCE = new ErrorThrower();
        HashCombiner.finish(HashCombiner.wrap(Protobuf.class, HashCombiner.withIndex(HashCombiner.wrap(Protobuf.class, HashCombiner.withIndex(HashCombiner.wrap(Protobuf.class, new ProtobufTag(1)), 2)), 3)));
    }

    @Override // unnamed.BiAction
    public final void accept(Object obj, Object obj2) {
        throw ExceptionFactory.create(obj);
    }
}
