/*
 * Encoder that always rejects its input: encode throws the exception that ExceptionFactory.create
 * builds from the value, so the context is never written. The static initializer chains
 * HashCombiner calls over Protobuf with tags 1 through 4.
 */
package unnamed;

import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.ObjectEncoder;

public final class UnsupportedEncoder implements BiAction {
    public static final UnsupportedEncoder INSTANCE = new UnsupportedEncoder();

    static {
        Class<Protobuf> innerType = Protobuf.class;
        Class<Protobuf> middleType = Protobuf.class;
        Class<Protobuf> outerType = Protobuf.class;
        HashCombiner.build(HashCombiner.field(Protobuf.class, HashCombiner.nextTag(HashCombiner.field(outerType, HashCombiner.nextTag(HashCombiner.field(middleType, HashCombiner.nextTag(HashCombiner.field(innerType, new ProtobufTag(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw ExceptionFactory.create(obj);
    }
}
