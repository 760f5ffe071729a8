/*
 * A single shared BiAction whose handle throws the throwable that ExceptionMapper makes from the
 * value; the second argument is ignored.
 */
package unnamed;

import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.ObjectEncoder;

public final class NestedRegistryThrowingHandler implements BiAction {
    public static final NestedRegistryThrowingHandler INSTANCE = new NestedRegistryThrowingHandler();

    static {
        Class<Protobuf> type = Protobuf.class;
        // Runs once on class load and registers with HashCombiner a Protobuf type built around
        // ProtobufTag(1) and argument 2.
        HashCombiner.registerType(HashCombiner.typeOf(Protobuf.class, HashCombiner.argumentOf(HashCombiner.typeOf(type, new ProtobufTag(1)), 2)));
    }

    // Always fails for the given value.
    @Override
    public final void handle(Object value, Object extra) {
        throw ExceptionMapper.toThrowable(value);
    }
}
