package unnamed;

import java.io.IOException;

/**
 * The first commit's name of firebase-encoders' ObjectEncoder (an encoder of one type's values), as its classes
 * implement it. Some of them write their encoding as encode, the others as accept (the same call under another of
 * the first commit's names): each hands on to the other, and a class writes one of the two.
 */
public interface BiAction extends com.google.firebase.encoders.ObjectEncoder {
    default void accept(Object first, Object second) throws IOException {
        encode(first, second);
    }

    @Override
    default void encode(Object value, Object context) throws IOException {
        accept(value, context);
    }
}
