package unnamed;

import com.google.common.base.Predicate;
import java.util.Comparator;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.SortedSet;

/**
 * A filtered view over a sorted set (PermissionInstallUtils.filter: a sorted input stays sorted): the
 * elements of unfiltered that predicate accepts, in unfiltered's order. Its sub-views filter the
 * matching sub-views of unfiltered with the same predicate.
 */
public final class FilteredSortedSet extends FilteredSet implements SortedSet {

    public FilteredSortedSet(SortedSet unfiltered, Predicate predicate) {
        super(unfiltered, predicate);
    }

    @Override
    public Comparator comparator() {
        return ((SortedSet) this.unfiltered).comparator();
    }

    @Override
    public SortedSet subSet(Object fromElement, Object toElement) {
        return new FilteredSortedSet(((SortedSet) this.unfiltered).subSet(fromElement, toElement), this.predicate);
    }

    @Override
    public SortedSet headSet(Object toElement) {
        return new FilteredSortedSet(((SortedSet) this.unfiltered).headSet(toElement), this.predicate);
    }

    @Override
    public SortedSet tailSet(Object fromElement) {
        return new FilteredSortedSet(((SortedSet) this.unfiltered).tailSet(fromElement), this.predicate);
    }

    /** The lowest accepted element; NoSuchElementException when none is accepted. */
    @Override
    public Object first() {
        Iterator iterator = iterator();
        if (!iterator.hasNext()) {
            throw new NoSuchElementException();
        }
        return iterator.next();
    }

    /** The highest accepted element, searched downwards from unfiltered's last; NoSuchElementException when none is accepted. */
    @Override
    public Object last() {
        SortedSet remaining = (SortedSet) this.unfiltered;
        while (true) {
            Object element = remaining.last();
            if (this.predicate.apply(element)) {
                return element;
            }
            remaining = ((SortedSet) this.unfiltered).headSet(element);
        }
    }
}
