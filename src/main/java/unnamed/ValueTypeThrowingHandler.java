/*
 * A shared BiAction whose handle throws the throwable that ExceptionMapper builds from the value;
 * the second argument is ignored.
 */
package unnamed;

import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.ObjectEncoder;

public final class ValueTypeThrowingHandler implements BiAction {
    public static final ValueTypeThrowingHandler INSTANCE = new ValueTypeThrowingHandler();

    static {
        Class<Protobuf> type = Protobuf.class;
        Class<Protobuf> innerType = Protobuf.class;
        // On class load, this registers with HashCombiner a Protobuf type built from
        // ProtobufTag(1) nested three levels deep, with arguments 2 and 3.
        HashCombiner.registerType(HashCombiner.typeOfClass(Protobuf.class, HashCombiner.argumentOfType(HashCombiner.typeOfClass(innerType, HashCombiner.argumentOfType(HashCombiner.typeOfClass(type, new ProtobufTag(1)), 2)), 3)));
    }

    // Always fails for the given value.
    @Override
    public final void handle(Object value, Object extra) {
        throw ExceptionMapper.toThrowable(value);
    }
}
