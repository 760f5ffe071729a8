/*
 * BiAction whose fail always throws the exception ExceptionFactory.create builds from regType,
 * ignoring modResult. Class loading creates the shared instance and registers an entry nested
 * around Protobuf.class with indices 2 and 3.
 */
package unnamed;

import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.ObjectEncoder;

public final class FailingSink implements BiAction {

    public static final FailingSink instance;

    @Override
    public final void fail(Object regType, Object modResult) {
        throw ExceptionFactory.create(regType);
    }

    static {
        FailingSink sink = new FailingSink();
        instance = sink;

        Class<Protobuf> cls = Protobuf.class;
        Class<Protobuf> cls0 = Protobuf.class;
        HashCombiner.register(HashCombiner.entry(Protobuf.class, HashCombiner.withIndex(HashCombiner.entry(cls0, HashCombiner.withIndex(HashCombiner.entry(cls, new ProtobufTag(1)), 2)), 3)));
    }
}
