/*
 * Singleton consumer whose accept always throws the exception ObjectHelper builds from its first
 * argument. Class initialization registers a Protobuf annotation built up through tags 1, 2 and 3.
 */
package unnamed;

import com.google.firebase.encoders.proto.Protobuf;

public final class ThrowingFieldHandler implements ThrowingBiConsumer {
    public static final ThrowingFieldHandler INSTANCE = new ThrowingFieldHandler();

    static {
        Class<Protobuf> tagType = Protobuf.class;
        Class<Protobuf> tagType2 = Protobuf.class;
        BooleanHashUtils.register(BooleanHashUtils.attach(Protobuf.class, BooleanHashUtils.tag(BooleanHashUtils.attach(tagType2, BooleanHashUtils.tag(BooleanHashUtils.attach(tagType, new ProtobufTag(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object target, Object other) {
        // Never returns normally, and the second argument is never read.
        throw ObjectHelper.toException(target);
    }
}
