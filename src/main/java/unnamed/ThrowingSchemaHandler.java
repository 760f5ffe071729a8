/*
 * Singleton consumer whose accept always throws the exception made from its first argument. Class
 * loading registers a Protobuf annotation chained through tags 1 to 4.
 */
package unnamed;

import com.google.firebase.encoders.proto.Protobuf;

public final class ThrowingSchemaHandler implements ThrowingBiConsumer {
    public static final ThrowingSchemaHandler INSTANCE = new ThrowingSchemaHandler();

    static {
        Class<Protobuf> tagType = Protobuf.class;
        Class<Protobuf> tagType2 = Protobuf.class;
        Class<Protobuf> tagType3 = Protobuf.class;
        // The innermost call starts from tag 1, and each outer attach-and-tag pair adds the next
        // tag, up to 4.
        BooleanHashUtils.register(BooleanHashUtils.attach(Protobuf.class, BooleanHashUtils.tag(BooleanHashUtils.attach(tagType3, BooleanHashUtils.tag(BooleanHashUtils.attach(tagType2, BooleanHashUtils.tag(BooleanHashUtils.attach(tagType, new ProtobufTag(1)), 2)), 3)), 4)));
    }

    @Override
    public final void accept(Object target, Object other) {
        // Never returns normally, and the second argument is unused.
        throw ObjectHelper.toException(target);
    }
}
