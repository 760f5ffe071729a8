/*
 * Supplies a singleton ObjectEncoder whose encode never returns normally: it throws the error that
 * ExceptionFactory.createError builds from the object being encoded. Class setup also nests
 * Protobuf bindings through HashCombiner and passes the result to HashCombiner.build.
 */
package unnamed;

import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.ObjectEncoder;

public final class DepthFiveThrowingHandler implements ObjectEncoder {

    public static final DepthFiveThrowingHandler INSTANCE;

    @Override
    public void encode(Object first, Object second) {
        // The second argument is never read; only the encoded object goes into the error.
        throw ExceptionFactory.createError(first);
    }

    static {
        DepthFiveThrowingHandler action = new DepthFiveThrowingHandler();
        // The innermost binding holds ProtobufTag(1), and each outer level wraps it with the order
        // values 2, 3, 4 and 5 in turn.
        var rouserSerializers = HashCombiner.bind(Protobuf.class,
            HashCombiner.withOrder(
                HashCombiner.bind(Protobuf.class,
                    HashCombiner.withOrder(
                        HashCombiner.bind(Protobuf.class,
                            HashCombiner.withOrder(
                                HashCombiner.bind(Protobuf.class,
                                    HashCombiner.withOrder(
                                        HashCombiner.bind(Protobuf.class, new ProtobufTag(1)), 2
                                    )
                                ), 3
                            )
                        ), 4
                    )
                ), 5
            )
        );
        INSTANCE = action;
        HashCombiner.build(rouserSerializers);
    }

}
