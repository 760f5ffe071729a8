package unnamed;

import java.io.IOException;

/**
 * The first commit's name of firebase-encoders' ObjectEncoder (an encoder of one type's values), as its classes
 * implement it. They write their encoding under one of the first commit's names of encode (encode, accept, handle or
 * fail); each hands on to the next, so whichever a class writes is what encodes.
 */
public interface BiAction extends com.google.firebase.encoders.ObjectEncoder {
    @Override
    default void encode(Object value, Object context) throws IOException {
        accept(value, context);
    }

    default void accept(Object first, Object second) throws IOException {
        handle(first, second);
    }

    default void handle(Object first, Object second) throws IOException {
        fail(first, second);
    }

    default void fail(Object first, Object second) throws IOException {
        encode(first, second);
    }
}
