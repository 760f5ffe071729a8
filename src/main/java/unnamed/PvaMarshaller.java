package unnamed;

import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.ObjectEncoder;

public final class PvaMarshaller implements BiAction {
    public static final PvaMarshaller INSTANCE = new PvaMarshaller();

    static {
        HashCombiner.install(HashCombiner.bind(Protobuf.class, HashCombiner.setTag(HashCombiner.bind(Protobuf.class, HashCombiner.setTag(HashCombiner.bind(Protobuf.class, HashCombiner.setTag(HashCombiner.bind(Protobuf.class, new ProtobufTag(1)), 2)), 3)), 4)));
    }

    @Override
    public final void handle(Object p0, Object p1) {
        throw ExceptionFactory.create(p0);
    }
}
