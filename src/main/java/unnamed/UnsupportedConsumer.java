/*
 * A PairConsumer singleton that rejects every pair by throwing what Support.failure builds from
 * the key. Its static initializer runs a HashCombiner build over Protobuf field descriptors and
 * keeps no result.
 */
package unnamed;

import com.google.firebase.encoders.proto.Protobuf;

public final class UnsupportedConsumer implements PairConsumer {
    public static final UnsupportedConsumer INSTANCE = new UnsupportedConsumer();

    static {
        Class<Protobuf> firstType = Protobuf.class;
        Class<Protobuf> secondType = Protobuf.class;
        HashCombiner.build(HashCombiner.field(Protobuf.class, HashCombiner.nextTag(HashCombiner.field(secondType, HashCombiner.nextTag(HashCombiner.field(firstType, new ProtobufTag(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object key, Object data) {
        throw Support.failure(key);
    }
}
