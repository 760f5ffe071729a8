/*
 * Rejects every value. encode always throws the exception that ExceptionFactory.unsupported builds
 * for the object, and the second argument is never used.
 */
package unnamed;

import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.ObjectEncoder;

public final class ThrowingEncoder implements BiAction {
    public static final ThrowingEncoder INSTANCE = new ThrowingEncoder();

    static {
        Class<Protobuf> tagClass = Protobuf.class;
        HashCombiner.build(HashCombiner.field(Protobuf.class, HashCombiner.nextTag(HashCombiner.field(tagClass, new ProtobufTag(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw ExceptionFactory.unsupported(obj);
    }
}
