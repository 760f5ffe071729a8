package unnamed;

import java.util.NoSuchElementException;

/**
 * An iterator's next() past its end, under the name that IteratorErrors' callers give it (NAMES.md,
 * issue 4).
 */
public final class IteratorErrors {
    private IteratorErrors() {
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }
}
