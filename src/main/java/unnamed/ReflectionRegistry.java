/*
 * A singleton BiAction whose accept always throws whatever ExceptionFactory.create builds from its
 * first argument. Loading the class registers, through HashCombiner, a value built by nesting
 * Protobuf tag combinations numbered 1 to 6.
 */
package unnamed;

import com.google.firebase.encoders.proto.Protobuf;

public final class ReflectionRegistry implements BiAction {
    public static final ReflectionRegistry INSTANCE = new ReflectionRegistry();

    static {
        Class<Protobuf> cls = Protobuf.class;
        HashCombiner.register(HashCombiner.combine(cls,
                HashCombiner.mix(HashCombiner.combine(cls,
                HashCombiner.mix(HashCombiner.combine(cls,
                HashCombiner.mix(HashCombiner.combine(cls,
                HashCombiner.mix(HashCombiner.combine(cls,
                HashCombiner.mix(HashCombiner.combine(cls, new ProtobufTag(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void accept(Object a2, Object b) {
        throw ExceptionFactory.create(a2);
    }
}
