package unnamed;

import java.io.IOException;

/**
 * An operation on two arguments that may throw an {@link IOException}.
 */
public interface ThrowingBiConsumer<T, U> {

    /**
     * Takes both arguments at once; an IOException reaches the caller.
     */
    void accept(T t, U u) throws IOException;
}
