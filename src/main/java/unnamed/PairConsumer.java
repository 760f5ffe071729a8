package unnamed;

import java.io.IOException;

/**
 * The first commit's name of com.google.firebase.encoders.ObjectEncoder, as its class implements it: it writes its
 * encoding as accept(value, context), which encode hands on to.
 */
public interface PairConsumer extends com.google.firebase.encoders.ObjectEncoder {
    void accept(Object first, Object second) throws IOException;

    @Override
    default void encode(Object value, Object context) throws IOException {
        accept(value, context);
    }
}
