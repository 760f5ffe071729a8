package unnamed;

import com.google.common.base.Predicate;
import com.google.common.collect.ForwardingIterator;
import com.google.common.collect.Iterators;
import java.util.Iterator;

/**
 * The iterator of a filtered view (FilteredSet.iterator): the backing iterator's elements that the
 * predicate accepts, through Guava's Iterators.filter (read-only: remove throws).
 */
public final class FilteredIterator extends ForwardingIterator {
    private final Iterator filtered;

    public FilteredIterator(Iterator unfiltered, Predicate predicate) {
        this.filtered = Iterators.filter(unfiltered, predicate);
    }

    @Override
    protected Iterator delegate() {
        return this.filtered;
    }
}
