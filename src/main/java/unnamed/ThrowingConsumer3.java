/*
 * Shared two-argument action whose accept always throws the exception that ExceptionFactory builds
 * from the first argument. The second argument is ignored.
 */
package unnamed;

import com.google.firebase.encoders.proto.Protobuf;

public final class ThrowingConsumer3 implements BiAction {
    public static final ThrowingConsumer3 INSTANCE = new ThrowingConsumer3();

    static {
        Class<Protobuf> cls = Protobuf.class;
        HashCombiner.build(HashCombiner.field(Protobuf.class, HashCombiner.nextTag(HashCombiner.field(cls, new ProtobufTag(1)), 2)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw ExceptionFactory.create(obj);
    }
}
