/*
 * A singleton BiAction whose accept always throws the exception that ExceptionFactory builds from
 * its first argument; the second argument is ignored. The static block chains HashCombiner bind
 * and tag calls over the Protobuf class with tags 1 to 3 and discards the result.
 */
package unnamed;

import com.google.firebase.encoders.proto.Protobuf;

public final class ExceptionThrower2 implements BiAction {
    public static final ExceptionThrower2 INSTANCE = new ExceptionThrower2();

    static {
        Class<Protobuf> level1 = Protobuf.class;
        Class<Protobuf> level2 = Protobuf.class;
        HashCombiner.finish(HashCombiner.bind(Protobuf.class, HashCombiner.tag(HashCombiner.bind(level2, HashCombiner.tag(HashCombiner.bind(level1, new ProtobufTag(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw ExceptionFactory.create(obj);
    }
}
