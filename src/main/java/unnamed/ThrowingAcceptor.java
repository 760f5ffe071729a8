/*
 * Singleton action whose accept always throws the exception ExceptionFactory builds from the first
 * argument, and ignores the second.
 */
package unnamed;

import com.google.firebase.encoders.proto.Protobuf;

public final class ThrowingAcceptor implements BiAction {
    public static final ThrowingAcceptor INSTANCE = new ThrowingAcceptor();

    static {
        // Runs once, at class load; the resulting value is discarded.
        HashCombiner.finish(HashCombiner.mix(Protobuf.class, HashCombiner.shift(HashCombiner.mix(Protobuf.class, new ProtobufTag(1)), 2)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw ExceptionFactory.create(obj);
    }
}
