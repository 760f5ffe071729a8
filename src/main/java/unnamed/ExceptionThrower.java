/*
 * Singleton BiAction whose encode throws whatever ExceptionFactory.forValue builds from the first
 * argument instead of encoding anything.
 */
package unnamed;

import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.ObjectEncoder;

public final class ExceptionThrower implements BiAction {
    public static final ExceptionThrower INSTANCE = new ExceptionThrower();

    static {
        HashCombiner.build(HashCombiner.field(Protobuf.class, new ProtobufTag(1)));
    }

    @Override
    public final void encode(Object arg1, Object arg2) {
        throw ExceptionFactory.forValue(arg1);
    }
}
