/*
 * A shared singleton two-argument callback that never returns normally: a always throws the
 * exception that ExceptionFactory.create builds from the first argument, and it ignores the second
 * argument.
 */
package unnamed;

import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.ObjectEncoder;

public final class ThrowingBiConsumer2 implements rp6 {
    public static final ThrowingBiConsumer2 INSTANCE = new ThrowingBiConsumer2();

    static {
        Class<Protobuf> cls = Protobuf.class;
        Class<Protobuf> cls2 = Protobuf.class;
        Class<Protobuf> cls3 = Protobuf.class;
        HashCombiner.finish(HashCombiner.combine(Protobuf.class, HashCombiner.mix(HashCombiner.combine(cls3, HashCombiner.mix(HashCombiner.combine(cls2, HashCombiner.mix(HashCombiner.combine(cls, new ProtobufTag(1)), 2)), 3)), 4)));
    }

    @Override
    public final void a(Object obj, Object other) {
        // Nothing is caught here, so the exception propagates to a's caller.
        throw ExceptionFactory.create(obj);
    }
}
