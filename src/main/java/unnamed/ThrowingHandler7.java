/*
 * A single shared BiAction whose handle always throws the exception built from its first argument.
 * Its static block builds a field descriptor with HashCombiner using Protobuf tags.
 */
package unnamed;

import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.ObjectEncoder;

public final class ThrowingHandler7 implements BiAction {

    public static final ThrowingHandler7 INSTANCE = new ThrowingHandler7();

    static {
        Class<Protobuf> type = Protobuf.class;
        HashCombiner.build(HashCombiner.field(Protobuf.class,
                HashCombiner.nextTag(HashCombiner.field(type, new ProtobufTag(1)), 2)));
    }

    @Override
    public final void handle(Object first, Object second) {
        // The second argument is ignored. ExceptionFactory.create turns the first argument into
        // the exception that is thrown.
        throw ExceptionFactory.create(first);
    }
}
