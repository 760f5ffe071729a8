/*
 * Singleton two-argument callback whose a method always throws the result of dc.d on its first
 * argument and ignores the second. A static block calls HashCombiner.build once when the class
 * loads.
 */
package unnamed;

import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.ObjectEncoder;

public final class ExceptionThrowingConsumer implements rp6 {
    public static final ExceptionThrowingConsumer INSTANCE = new ExceptionThrowingConsumer();

    static {
        Class<Protobuf> type = Protobuf.class;
        HashCombiner.build(HashCombiner.field(Protobuf.class, HashCombiner.nextTag(HashCombiner.field(type, new ProtobufTag(1)), 2)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        throw dc.d(obj);
    }
}
