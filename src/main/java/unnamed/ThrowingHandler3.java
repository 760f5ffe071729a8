/*
 * A shared BiAction whose handle never returns normally: it throws what ExceptionFactory.create
 * returns for the first argument and ignores the second. Loading the class also runs one
 * HashCombiner.build over five nested Protobuf fields and keeps no result.
 */
package unnamed;

import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.ObjectEncoder;

public final class ThrowingHandler3 implements BiAction {

    public static final ThrowingHandler3 instance = new ThrowingHandler3();

    static {
        HashCombiner.build(HashCombiner.field(Protobuf.class,
                HashCombiner.nextTag(HashCombiner.field(Protobuf.class,
                        HashCombiner.nextTag(HashCombiner.field(Protobuf.class,
                                HashCombiner.nextTag(HashCombiner.field(Protobuf.class,
                                        HashCombiner.nextTag(HashCombiner.field(Protobuf.class, new ProtobufTag(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void handle(Object obj, Object obj2) {
        throw ExceptionFactory.create(obj);
    }
}
