/*
 * Singleton BiAction whose fail always throws the exception that ExceptionFactory builds from its
 * first argument; the static block also assembles a chain of Protobuf tags.
 */
package unnamed;

import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.ObjectEncoder;

public final class ThrowingHandler8 implements BiAction {

    public static final ThrowingHandler8 INSTANCE;


    @Override
    public final void fail(Object p0, Object p1) {
        throw ExceptionFactory.create(p0);
    }

    static {
        INSTANCE = new ThrowingHandler8();
        // Built from the inside out: starting with ProtobufTag(1), each level binds the Protobuf
        // type and applies the indices 2 through 7 in turn, and finish is called on the outermost
        // result.
        HashCombiner.finish(HashCombiner.bindType(Protobuf.class,
                HashCombiner.withIndex(HashCombiner.bindType(Protobuf.class,
                HashCombiner.withIndex(HashCombiner.bindType(Protobuf.class,
                HashCombiner.withIndex(HashCombiner.bindType(Protobuf.class,
                HashCombiner.withIndex(HashCombiner.bindType(Protobuf.class,
                HashCombiner.withIndex(HashCombiner.bindType(Protobuf.class,
                HashCombiner.withIndex(HashCombiner.bindType(Protobuf.class, new ProtobufTag(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }
    public ThrowingHandler8() {
    }
}
