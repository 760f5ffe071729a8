/*
 * Shared stateless BiAction whose accept never returns normally: it always throws what
 * ExceptionFactory builds from its first argument.
 */
package unnamed;

import com.google.firebase.encoders.proto.Protobuf;
import kotlin.jvm.internal.Intrinsics;

public final class ThrowingConsumer6 implements BiAction {
    public static final ThrowingConsumer6 INSTANCE = new ThrowingConsumer6();

    static {
        // Runs once at class load and registers a Protobuf binding nested three levels deep with
        // tags 1, 2 and 3.
        HashCombiner.register(HashCombiner.bind(Protobuf.class, HashCombiner.wrap(HashCombiner.bind(Protobuf.class, HashCombiner.wrap(HashCombiner.bind(Protobuf.class, new ProtobufTag(1)), 2)), 3)));
    }

    public ThrowingConsumer6() {
    }

    @Override // unnamed.BiAction
    public final void accept(Object totalSupply, Object index) {
        // The second argument is ignored.
        throw ExceptionFactory.create(totalSupply);
    }
}
