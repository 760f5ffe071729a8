/*
 * Singleton two-argument consumer whose accept never returns normally: it throws whatever
 * ObjectHelper.create builds from the first argument and ignores the second.
 */
package unnamed;

import com.google.firebase.encoders.proto.Protobuf;

public final class ErrorConsumer implements ThrowingBiConsumer {
    public static final ErrorConsumer instance = new ErrorConsumer();

    static {
        Class<Protobuf> valueType = Protobuf.class;
        Class<Protobuf> sameType = Protobuf.class;
        HashCombiner.build(HashCombiner.field(Protobuf.class,
                HashCombiner.nextTag(HashCombiner.field(sameType, HashCombiner.nextTag(HashCombiner.field(valueType, new ProtobufTag(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw ObjectHelper.create(obj);
    }
}
