/*
 * A singleton BiAction whose accept always throws ExceptionFactory.unsupported for the key; its
 * static block builds a two-field Protobuf chain with tags 1 and 2.
 */
package unnamed;

import com.google.firebase.encoders.proto.Protobuf;

public final class TypedMessageRegistryLite implements BiAction {
    public static final TypedMessageRegistryLite INSTANCE = new TypedMessageRegistryLite();

    static {
        HashCombiner.build(HashCombiner.field(Protobuf.class,
                HashCombiner.nextTag(HashCombiner.field(Protobuf.class, new ProtobufTag(1)), 2)));
    }

    @Override
    public final void accept(Object key, Object value) {
        throw ExceptionFactory.unsupported(key);
    }
}
