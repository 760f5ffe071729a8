/*
 * A shared BiAction whose handle throws what ExceptionMapper.toThrowable returns for the value.
 * Class loading first registers a Protobuf type carrying ProtobufTag(1) with HashCombiner.
 */
package unnamed;

import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.ObjectEncoder;

public final class ThrowingHandler6 implements BiAction {
    public static final ThrowingHandler6 INSTANCE = new ThrowingHandler6();

    static {
        HashCombiner.registerType(HashCombiner.typeOf(Protobuf.class, new ProtobufTag(1)));
    }

    // Always fails for the given value.
    @Override
    public final void handle(Object value, Object extra) {
        throw ExceptionMapper.toThrowable(value);
    }
}
