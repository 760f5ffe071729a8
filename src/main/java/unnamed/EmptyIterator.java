package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** An iterator over nothing (DynamiteLoaderHolder.windowed over an empty source). */
public enum EmptyIterator implements Iterator<Object> {
    INSTANCE;

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }
}
