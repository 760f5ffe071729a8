package unnamed;

import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.ObjectEncoder;

public final class PvaErrorHandler implements BiAction {
    public static final PvaErrorHandler INSTANCE = new PvaErrorHandler();

    static {
        HashCombiner.install(HashCombiner.bind(Protobuf.class, HashCombiner.setTag(HashCombiner.bind(Protobuf.class, HashCombiner.setTag(HashCombiner.bind(Protobuf.class, new ProtobufTag(1)), 2)), 3)));
    }

    @Override
    public final void handle(Object p0, Object p1) {
        throw ExceptionFactory.create(p0);
    }
}
