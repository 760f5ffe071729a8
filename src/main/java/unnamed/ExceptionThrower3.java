/*
 * accept always ends by throwing what ObjectHelper.exceptionFor returns for t, ignoring u. Loading
 * the class also runs a BooleanHashUtils.install call built from Protobuf.class and
 * ProtobufTag(1).
 */
package unnamed;

import com.google.firebase.encoders.proto.Protobuf;

public final class ExceptionThrower3 implements ThrowingBiConsumer {
    public static final ExceptionThrower3 INSTANCE = new ExceptionThrower3();

    @Override
    public final void accept(Object t, Object u) {
        throw ObjectHelper.exceptionFor(t);
    }

    static {
        Class cls = Protobuf.class;
        BooleanHashUtils.install(BooleanHashUtils.bind(Protobuf.class, BooleanHashUtils.withOption(BooleanHashUtils.bind(cls, new ProtobufTag(1)), 2)));
    }
}
