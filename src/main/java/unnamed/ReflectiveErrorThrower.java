/*
 * rp6 whose a() throws what dc.d builds from its first argument, ignoring the second. On class
 * load it also builds and discards a HashCombiner descriptor of Protobuf fields numbered 1, 2 and
 * 3.
 */
package unnamed;

import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.ObjectEncoder;

public final class ReflectiveErrorThrower implements rp6 {
    public static final ReflectiveErrorThrower INSTANCE = new ReflectiveErrorThrower();

    static {
        Class<Protobuf> first = Protobuf.class;
        Class<Protobuf> second = Protobuf.class;
        HashCombiner.build(HashCombiner.field(Protobuf.class, HashCombiner.nextTag(HashCombiner.field(second, HashCombiner.nextTag(HashCombiner.field(first, new ProtobufTag(1)), 2)), 3)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        // The method cannot complete normally; callers get the exception from dc.d or one thrown
        // while building it.
        throw dc.d(obj);
    }
}
