/*
 * BiAction serializer whose accept writes nothing: each call throws the exception that
 * ExceptionFactory.createException builds from the first argument. The static initializer runs
 * once, when the class loads.
 */
package unnamed;

import com.google.firebase.encoders.proto.Protobuf;

public final class PvaSerializer implements BiAction {

    /**
     * Shared single instance.
     */
    public static final PvaSerializer INSTANCE = new PvaSerializer();

    static {
        // Chains HashCombiner calls that pair Protobuf.class with ordering values. The innermost
        // call starts from tag 1 and each wrapping level adds the next order, from 2 up to 7,
        // before finish.
        HashCombiner.finish(
            HashCombiner.combine(
                Protobuf.class,
                HashCombiner.withOrder(
                    HashCombiner.combine(
                        Protobuf.class,
                        HashCombiner.withOrder(
                            HashCombiner.combine(
                                Protobuf.class,
                                HashCombiner.withOrder(
                                    HashCombiner.combine(
                                        Protobuf.class,
                                        HashCombiner.withOrder(
                                            HashCombiner.combine(
                                                Protobuf.class,
                                                HashCombiner.withOrder(
                                                    HashCombiner.combine(
                                                        Protobuf.class,
                                                        HashCombiner.withOrder(
                                                            HashCombiner.combine(
                                                                Protobuf.class,
                                                                new ProtobufTag(1)),
                                                            2)),
                                                    3)),
                                            4)),
                                    5)),
                            6)),
                    7)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // The second argument is ignored, and control never returns normally.
        throw ExceptionFactory.createException(obj);
    }
}
