package unnamed;

import com.google.firebase.encoders.proto.Protobuf;

public final class ThrowingConsumer4 implements BiAction {
    public static final ThrowingConsumer4 INSTANCE = new ThrowingConsumer4();

    // Registers the handler for RegistryType when the class is loaded.
    static {
        HashCombiner.install(HashCombiner.entry(Protobuf.class, new ProtobufTag(1)));
    }

    @Override
    public final void accept(Object registeredClass, Object other) {
        // Never returns normally; always throws the throwable built from the first argument and
        // ignores the second.
        throw ExceptionFactory.asThrowable(registeredClass);
    }
}
