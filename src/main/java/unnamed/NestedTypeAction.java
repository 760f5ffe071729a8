/*
 * Bi-action whose accept always throws ExceptionFactory.d's exception for the first argument. Its
 * static block nests a tag-1 Protobuf field twice more, with tags 2 and 3, and builds it.
 */
package unnamed;

import com.google.firebase.encoders.proto.Protobuf;

public final class NestedTypeAction implements BiAction {
    public static final NestedTypeAction INSTANCE = new NestedTypeAction();

    static {
        Class<Protobuf> c = Protobuf.class;
        Class<Protobuf> c1 = Protobuf.class;
        HashCombiner.build(HashCombiner.field(Protobuf.class, HashCombiner.nextTag(HashCombiner.field(c1, HashCombiner.nextTag(HashCombiner.field(c, new ProtobufTag(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw ExceptionFactory.d(obj);
    }
}
