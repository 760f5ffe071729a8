package unnamed;

import com.google.firebase.encoders.proto.Protobuf;

public final class SerializerRegistration implements BiAction {
    public static final SerializerRegistration INSTANCE = new SerializerRegistration();

    static {
        Class<Protobuf> type = Protobuf.class;
        HashCombiner.register(HashCombiner.attach(Protobuf.class, HashCombiner.withTag(HashCombiner.attach(type, new ProtobufTag(1)), 2)));
    }

    @Override
    public final void accept(Object first, Object second) {
        throw ExceptionFactory.create(first);
    }
}
