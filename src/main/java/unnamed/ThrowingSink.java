/*
 * Same shape as FailingSink: fail always throws ExceptionFactory.create(regType) and ignores
 * modResult. Class loading creates the instance and registers an entry nested around
 * Protobuf.class.
 */
package unnamed;

import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.ObjectEncoder;

public final class ThrowingSink implements BiAction {

    public static final ThrowingSink instance;

    @Override
    public final void fail(Object regType, Object modResult) {
        throw ExceptionFactory.create(regType);
    }

    static {
        ThrowingSink sink = new ThrowingSink();
        instance = sink;
        Class<Protobuf> cls = Protobuf.class;
        Class<Protobuf> cls0 = Protobuf.class;
        Class<Protobuf> cls1 = Protobuf.class;
        Class<Protobuf> cls2 = Protobuf.class;
        Class<Protobuf> cls3 = Protobuf.class;
        // Built innermost first: the entry with ProtobufTag(1), then withIndex levels 2, 3, 4, 5
        // and 6. The outermost entry is what register receives.
        HashCombiner.register(HashCombiner.entry(Protobuf.class, HashCombiner.withIndex(HashCombiner.entry(cls3, HashCombiner.withIndex(HashCombiner.entry(cls2, HashCombiner.withIndex(HashCombiner.entry(cls1, HashCombiner.withIndex(HashCombiner.entry(cls0, HashCombiner.withIndex(HashCombiner.entry(cls, new ProtobufTag(1)), 2)), 3)), 4)), 5)), 6)));
    }
}
