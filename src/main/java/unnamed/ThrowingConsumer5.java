package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.Protobuf;

public final class ThrowingConsumer5 implements ObjectEncoder {
    public static final ThrowingConsumer5 INSTANCE = new ThrowingConsumer5();

    static {
        Class<Protobuf> cls = Protobuf.class;
        HashCombiner.register(HashCombiner.bind(Protobuf.class, HashCombiner.nest(HashCombiner.bind(cls, HashCombiner.nest(HashCombiner.bind(cls, new ProtobufTag(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw RuntimeHelpers.unexpected(obj);
    }
}
