/*
 * Provides a singleton whose accept always throws the error that ExceptionFactory.newError builds
 * from its first argument, ignoring the second. Loading the class runs a HashCombiner chain over
 * Protobuf.class that starts from ProtobufTag(1), adds indices 2 through 7, and then calls finish.
 */
package unnamed;

import com.google.firebase.encoders.proto.Protobuf;

public final class TypeMappingHolder implements BiAction {
    public static final TypeMappingHolder INSTANCE = new TypeMappingHolder();

    static {
        HashCombiner.finish(HashCombiner.withType(Protobuf.class,
                HashCombiner.withIndex(HashCombiner.withType(Protobuf.class,
                HashCombiner.withIndex(HashCombiner.withType(Protobuf.class,
                HashCombiner.withIndex(HashCombiner.withType(Protobuf.class,
                HashCombiner.withIndex(HashCombiner.withType(Protobuf.class,
                HashCombiner.withIndex(HashCombiner.withType(Protobuf.class,
                HashCombiner.withIndex(HashCombiner.withType(Protobuf.class, new ProtobufTag(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw ExceptionFactory.newError(obj);
    }
}
