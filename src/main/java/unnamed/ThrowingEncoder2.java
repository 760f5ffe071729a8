/*
 * Firebase ObjectEncoder whose encode throws the exception built by ObjectHelper.unsupported for
 * the given object.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.Protobuf;

public final class ThrowingEncoder2 implements ObjectEncoder {
    public static final ThrowingEncoder2 instance = new ThrowingEncoder2();

    static {
        // When the class loads, registers the result of nested bind and repeat calls built around
        // a ProtobufTag of 1.
        BooleanHashUtils.register(BooleanHashUtils.bind(Protobuf.class, BooleanHashUtils.repeat(BooleanHashUtils.bind(Protobuf.class, BooleanHashUtils.repeat(BooleanHashUtils.bind(Protobuf.class, new ProtobufTag(1)), 2)), 3)));
    }

    @Override
    public final void encode(final Object o, final Object o2) {
        throw ObjectHelper.unsupported(o);
    }
}
