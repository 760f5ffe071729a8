package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import java.io.IOException;

/**
 * An operation on two arguments that may throw an {@link IOException}. It is also firebase-encoders' ObjectEncoder
 * under another of the first commit's names, as its classes implement it: encode hands on to accept.
 */
public interface ThrowingBiConsumer<T, U> extends ObjectEncoder {

    /**
     * Takes both arguments at once; an IOException reaches the caller.
     */
    void accept(T t, U u) throws IOException;

    @Override
    @SuppressWarnings("unchecked")
    default void encode(Object value, Object context) throws IOException {
        accept((T) value, (U) context);
    }
}
