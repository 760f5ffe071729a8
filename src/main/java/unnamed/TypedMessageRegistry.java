/*
 * A singleton BiAction whose accept always throws the exception from ExceptionFactory.unsupported
 * for the key.
 */
package unnamed;

import com.google.firebase.encoders.proto.Protobuf;

public final class TypedMessageRegistry implements BiAction {
    public static final TypedMessageRegistry INSTANCE = new TypedMessageRegistry();

    static {
        // Builds, through HashCombiner, a nested chain of eight Protobuf field descriptors,
        // starting from ProtobufTag(1) and passing 2 through 8 to the successive nextTag calls.
        HashCombiner.build(HashCombiner.field(Protobuf.class,
                HashCombiner.nextTag(HashCombiner.field(Protobuf.class,
                HashCombiner.nextTag(HashCombiner.field(Protobuf.class,
                HashCombiner.nextTag(HashCombiner.field(Protobuf.class,
                HashCombiner.nextTag(HashCombiner.field(Protobuf.class,
                HashCombiner.nextTag(HashCombiner.field(Protobuf.class,
                HashCombiner.nextTag(HashCombiner.field(Protobuf.class,
                HashCombiner.nextTag(HashCombiner.field(Protobuf.class, new ProtobufTag(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)));
    }

    @Override
    public final void accept(Object key, Object value) {
        throw ExceptionFactory.unsupported(key);
    }
}
