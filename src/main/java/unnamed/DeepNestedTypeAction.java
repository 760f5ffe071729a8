/*
 * Bi-action whose accept always throws the exception that ExceptionFactory.d builds from the first
 * argument. Its static block wraps a tag-1 Protobuf field in five more field levels, passing
 * nextTag the numbers 2 through 6 outward, and hands the result to HashCombiner.build.
 */
package unnamed;

import com.google.firebase.encoders.proto.Protobuf;

public final class DeepNestedTypeAction implements BiAction {
    public static final DeepNestedTypeAction INSTANCE = new DeepNestedTypeAction();

    static {
        Class<Protobuf> c = Protobuf.class;
        Class<Protobuf> c1 = Protobuf.class;
        Class<Protobuf> c2 = Protobuf.class;
        Class<Protobuf> c3 = Protobuf.class;
        Class<Protobuf> c4 = Protobuf.class;
        HashCombiner.build(HashCombiner.field(Protobuf.class,
                HashCombiner.nextTag(HashCombiner.field(c4,
                HashCombiner.nextTag(HashCombiner.field(c3, HashCombiner.nextTag(HashCombiner.field(c2, HashCombiner.nextTag(HashCombiner.field(c1, HashCombiner.nextTag(HashCombiner.field(c, new ProtobufTag(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw ExceptionFactory.d(obj);
    }
}
