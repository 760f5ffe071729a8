/*
 * A singleton BiAction whose handle never returns normally. It throws the exception that
 * ExceptionFactory.create builds from the first argument and ignores the second. Loading the class
 * also runs a HashCombiner build over nested Protobuf fields tagged 1 through 5.
 */
package unnamed;

import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.ObjectEncoder;

public final class FailFastHandler implements BiAction {

    public static final FailFastHandler INSTANCE = new FailFastHandler();

    static {
        Class<Protobuf> c = Protobuf.class;
        Class<Protobuf> c1 = Protobuf.class;
        Class<Protobuf> c2 = Protobuf.class;
        Class<Protobuf> c3 = Protobuf.class;
        HashCombiner.build(HashCombiner.field(Protobuf.class,
                HashCombiner.nextTag(HashCombiner.field(c3, HashCombiner.nextTag(HashCombiner.field(c2, HashCombiner.nextTag(HashCombiner.field(c1,
                        HashCombiner.nextTag(HashCombiner.field(c, new ProtobufTag(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void handle(Object obj, Object obj2) {
        throw ExceptionFactory.create(obj);
    }
}
