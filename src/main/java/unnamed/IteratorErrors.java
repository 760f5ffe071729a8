package unnamed;

import java.util.NoSuchElementException;

/**
 * An iterator's next() past its end, under the name that IteratorErrors' callers give it.
 */
public final class IteratorErrors {
    private IteratorErrors() {
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }
}
