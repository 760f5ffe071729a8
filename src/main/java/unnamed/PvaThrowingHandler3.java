/*
 * Encoder whose encode never returns: it throws whatever ExceptionFactory.newUnsupported builds
 * for the value. Loading the class installs, through HashCombiner, a Protobuf binding built with
 * ProtobufTag(1) and flags 2.
 */
package unnamed;

import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.ObjectEncoder;

public final class PvaThrowingHandler3 implements BiAction {
    public static final PvaThrowingHandler3 INSTANCE = new PvaThrowingHandler3();

    static {
        Class<Protobuf> cls = Protobuf.class;
        HashCombiner.install(HashCombiner.bindType(Protobuf.class, HashCombiner.withFlags(HashCombiner.bindType(cls, new ProtobufTag(1)), 2)));
    }

    @Override
    public final void encode(Object p0, Object p1) {
        throw ExceptionFactory.newUnsupported(p0);
    }
}
