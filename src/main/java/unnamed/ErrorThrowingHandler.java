/*
 * Encoder callback that never encodes: every call throws the exception ExceptionFactory builds
 * from the first argument, and INSTANCE is the shared object.
 */
package unnamed;

import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.ObjectEncoder;

public final class ErrorThrowingHandler implements BiAction {

    public static final ErrorThrowingHandler INSTANCE =
            new ErrorThrowingHandler();

    static {
        HashCombiner.build(HashCombiner.field(Protobuf.class, new ProtobufTag(1)));
    }

    @Override
    public final void encode(Object type, Object version) {
        throw ExceptionFactory.create(type);
    }
}
