package unnamed;

import java.util.Iterator;
import kotlin.sequences.FilteringSequence;

/** The walk over a filtering sequence's kept elements (ConversionUtils: the fallback voices still to try). */
public final class FilteringIterator implements Iterator {
    private final Iterator source;

    public FilteringIterator(FilteringSequence sequence) {
        this.source = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return this.source.hasNext();
    }

    @Override
    public Object next() {
        return this.source.next();
    }
}
