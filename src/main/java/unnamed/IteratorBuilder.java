package unnamed;

import java.util.Iterator;

/** Hands out the iterator a sequence step gives (DynamiteLoaderHolder.windowed's WindowedIterator). */
public final class IteratorBuilder {
    private IteratorBuilder() {
    }

    public static <T> Iterator<T> iterator(Iterator<T> steps) {
        return steps;
    }
}
