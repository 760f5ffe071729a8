/*
 * Read-only iterator over four kinds of source, picked by constructor. Kind 0 skips the first
 * index elements of an iterable and then yields the rest, kind 1 pairs each element of an iterator
 * with its position as an IndexedValue, kind 2 yields at most index elements, and kind 3 walks an
 * array. The shared index field holds the count still to skip, the next position, the count still
 * to give, or the array position, depending on kind. remove throws for every kind.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class MultiSourceIterator implements Iterator<Object>, IteratorMarker {
    public final Object source;
    /**
     * 0 skip, 1 indexed, 2 limited, 3 array; any other value takes the array branches.
     */
    public final byte kind;
    /**
     * For kind 0, index counts down to 0 as elements are skipped and stays there; for kind 2 it
     * counts down with each element given.
     */
    public int index;

    @Override
    public final boolean hasNext() {
        final byte kind = this.kind;
        final Object source = this.source;
        switch (kind) {
            case 0: {
                final Iterator iterator = (Iterator) source;
                // skip the elements that still have to be dropped
                while (this.index > 0 && iterator.hasNext()) {
                    iterator.next();
                    --this.index;
                }
                // Once the skip count is used up, this is the source's own answer; example:
                // skipping 2 of [a, b, c] leaves only c.
                return iterator.hasNext();
            }
            case 1:
                return ((Iterator) source).hasNext();
            case 2:
                // Stops at the limit even if the source has more: a limit of 2 over [a, b, c]
                // gives a and b, then false.
                return this.index > 0 && ((Iterator) source).hasNext();
            default:
                return this.index < ((Object[]) source).length;
        }
    }

    @Override
    public final Object next() {
        final byte kind = this.kind;
        final Object source = this.source;
        Object result = null;
        switch (kind) {
            default: {
                try {
                    // Reading past the end throws ArrayIndexOutOfBoundsException after index has
                    // moved, so it is moved back to keep hasNext and later calls in step.
                    result = ((Object[]) source)[this.index++];
                }
                catch (final ArrayIndexOutOfBoundsException ex) {
                    --this.index;
                    // The array error is turned into a NoSuchElementException with the same
                    // message.
                    AmberRelayReceiver.throwNoSuchElementWithMessage(ex.getMessage());
                }
                return result;
            }
            case 2: {
                final int index = this.index;
                if (index != 0) {
                    this.index = index - 1;
                    result = ((Iterator) source).next();
                } else {
                    // A used-up limit ends iteration with NoSuchElementException even if the
                    // source still has elements.
                    AmberRelayReceiver.throwNoSuchElement();
                }
                return result;
            }
            case 1: {
                final int index = this.index;
                this.index = index + 1;
                // After Integer.MAX_VALUE elements the position wraps negative, and that case goes
                // to ArithmeticGuard.Z instead of yielding a wrong index.
                if (index < 0) {
                    ArithmeticGuard.Z();
                    throw null;
                }
                return new IndexedValue(index, ((Iterator) source).next());
            }
            case 0: {
                final Iterator iterator = (Iterator) source;
                // next repeats the skip from hasNext, so calling next alone still drops the first
                // elements.
                while (this.index > 0 && iterator.hasNext()) {
                    iterator.next();
                    --this.index;
                }
                return iterator.next();
            }
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            default: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            case 2: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            case 1: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            case 0: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
    }

    public MultiSourceIterator(final LimitedSource limitedSource) {
        this.kind = 0;
        // The count taken from limitedSource.b is the number of elements of limitedSource.a to
        // drop before the first one is given.
        this.source = limitedSource.a.iterator();
        this.index = limitedSource.b;
    }

    public MultiSourceIterator(final Iterator iterator) {
        this.kind = 1;
        iterator.getClass();
        this.source = iterator;
    }

    public MultiSourceIterator(final CountedSource countedSource) {
        this.kind = 2;
        this.index = countedSource.b;
        // The count taken from countedSource.b is the largest number of elements of
        // countedSource.a to give.
        this.source = countedSource.a.iterator();
    }

    public MultiSourceIterator(final Object[] source) {
        this.kind = 3;
        source.getClass();
        this.source = source;
    }
}
