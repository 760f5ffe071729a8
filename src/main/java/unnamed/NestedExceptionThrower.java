/*
 * A singleton BiAction whose accept always throws the exception that ExceptionFactory builds from
 * its first argument; the second argument is ignored. The static block runs a deeper HashCombiner
 * chain than the three-step one and discards the result.
 */
package unnamed;

import com.google.firebase.encoders.proto.Protobuf;

public final class NestedExceptionThrower implements BiAction {
    /**
     * Holds no state, so the single shared instance serves every caller.
     */
    public static final NestedExceptionThrower INSTANCE = new NestedExceptionThrower();

    static {
        // All eleven level variables hold the same Protobuf class literal, so every bind in the
        // chain receives the same class.
        Class<Protobuf> level1 = Protobuf.class;
        Class<Protobuf> level2 = Protobuf.class;
        Class<Protobuf> level3 = Protobuf.class;
        Class<Protobuf> level4 = Protobuf.class;
        Class<Protobuf> level5 = Protobuf.class;
        Class<Protobuf> level6 = Protobuf.class;
        Class<Protobuf> level7 = Protobuf.class;
        Class<Protobuf> level8 = Protobuf.class;
        Class<Protobuf> level9 = Protobuf.class;
        Class<Protobuf> level10 = Protobuf.class;
        Class<Protobuf> level11 = Protobuf.class;
        // Read from the inside out: bind level1 with ProtobufTag(1), then apply tag 2. Bind
        // level2, then tag 3, and so on up to level11 and tag 12. A final bind to Protobuf.class
        // comes before finish.
        HashCombiner.finish(HashCombiner.bind(Protobuf.class,
                HashCombiner.tag(HashCombiner.bind(level11,
                HashCombiner.tag(HashCombiner.bind(level10,
                HashCombiner.tag(HashCombiner.bind(level9,
                HashCombiner.tag(HashCombiner.bind(level8,
                HashCombiner.tag(HashCombiner.bind(level7,
                HashCombiner.tag(HashCombiner.bind(level6,
                HashCombiner.tag(HashCombiner.bind(level5,
                HashCombiner.tag(HashCombiner.bind(level4, HashCombiner.tag(HashCombiner.bind(level3, HashCombiner.tag(HashCombiner.bind(level2, HashCombiner.tag(HashCombiner.bind(level1, new ProtobufTag(1)), 2)), 3)), 4)), 5)), 6)), 7)),
                8)), 9)), 10)), 11)), 12)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // accept never returns normally; the caller always receives an exception.
        throw ExceptionFactory.create(obj);
    }
}
