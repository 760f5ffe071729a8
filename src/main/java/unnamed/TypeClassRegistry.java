/*
 * Singleton BiAction whose accept always throws the exception that ExceptionFactory builds from
 * its first argument. A static block also registers nested Protobuf wrappers through HashCombiner.
 */
package unnamed;

import com.google.firebase.encoders.proto.Protobuf;

public final class TypeClassRegistry implements BiAction {

    public static final TypeClassRegistry instance = new TypeClassRegistry();

    // Builds and registers the nested type chain once, on class load.
    static {
        // The nesting starts from ProtobufTag(1) and adds indices 2 through 8, one per wrapping
        // level, innermost first.
        HashCombiner.register(
                HashCombiner.wrap(Protobuf.class,
                HashCombiner.withIndex(HashCombiner.wrap(Protobuf.class,
                HashCombiner.withIndex(HashCombiner.wrap(Protobuf.class,
                HashCombiner.withIndex(HashCombiner.wrap(Protobuf.class,
                HashCombiner.withIndex(HashCombiner.wrap(Protobuf.class,
                HashCombiner.withIndex(HashCombiner.wrap(Protobuf.class,
                HashCombiner.withIndex(HashCombiner.wrap(Protobuf.class,
                HashCombiner.withIndex(HashCombiner.wrap(Protobuf.class, new ProtobufTag(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)));
    }

    @Override
    public final void accept(Object obj1, Object obj2) {
        // Only obj1 feeds the exception; obj2 plays no part.
        throw ExceptionFactory.create(obj1);
    }
}
