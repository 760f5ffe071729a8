package unnamed;

import java.io.IOException;

/**
 * The first commit's name of firebase-encoders' ObjectEncoder, as its classes implement it: they write their encoding
 * as a(value, context), which encode hands on to.
 */
public interface rp6 extends com.google.firebase.encoders.ObjectEncoder {
    void a(Object first, Object second) throws IOException;

    @Override
    default void encode(Object value, Object context) throws IOException {
        a(value, context);
    }
}
