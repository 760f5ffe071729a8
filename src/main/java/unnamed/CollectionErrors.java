package unnamed;

import java.util.NoSuchElementException;

/**
 * The failures of Kotlin's first/minOf/first { } on a collection with no (matching) element, under
 * the name that CollectionErrors' callers give them.
 */
public final class CollectionErrors {
    private CollectionErrors() {
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    public static void emptyCollection() {
        throw new NoSuchElementException("Collection is empty.");
    }

    public static void noMatchingElement(String message) {
        throw new NoSuchElementException(message);
    }
}
