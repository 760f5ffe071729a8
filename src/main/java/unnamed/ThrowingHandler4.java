package unnamed;

import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.ObjectEncoder;

public final class ThrowingHandler4 implements BiAction {
    public static final ThrowingHandler4 INSTANCE = new ThrowingHandler4();

    static {
        HashCombiner.finish(HashCombiner.combine(Protobuf.class, HashCombiner.mix(HashCombiner.combine(Protobuf.class, HashCombiner.mix(HashCombiner.combine(Protobuf.class, HashCombiner.mix(HashCombiner.combine(Protobuf.class, new ProtobufTag(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object value, Object other) {
        throw ExceptionFactory.of(value);
    }
}
