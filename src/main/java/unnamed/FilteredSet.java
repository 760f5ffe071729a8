package unnamed;

import com.google.common.base.Predicate;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;

/**
 * Live view over unfiltered that shows only elements accepted by predicate. Writes go through to
 * the backing collection, and size and isEmpty walk all of it on every call.
 */
public class FilteredSet extends AbstractCollection implements Set {
    public final Collection unfiltered;
    public final Predicate predicate;

    public FilteredSet(Collection unfiltered, Predicate predicate) {
        this.unfiltered = unfiltered;
        this.predicate = predicate;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        Iterator iterator = iterator();
        ArrayList list = new ArrayList<>();
        while (iterator.hasNext()) {
            list.add(iterator.next());
        }
        return list.toArray(array);
    }

    @Override
    public final boolean add(Object element) {
        // An element the predicate rejects throws, and the backing collection is left unchanged.
        ArgumentChecks.checkArgument(this.predicate.apply(element));
        return this.unfiltered.add(element);
    }

    @Override
    public final boolean addAll(Collection collection) {
        // Every element is checked before any is added, so one rejected element leaves the backing
        // collection untouched.
        for (Object element : collection) {
            ArgumentChecks.checkArgument(this.predicate.apply(element));
        }
        return this.unfiltered.addAll(collection);
    }

    /**
     * Removes only the visible elements. Hidden ones stay, in their original order.
     */
    @Override
    public final void clear() {
        Iterable iterable = this.unfiltered;
        Predicate predicate = this.predicate;
        if (iterable instanceof RandomAccess && iterable instanceof List) {
            // Compact the kept elements to the front, then drop the tail.
            List list = (List) iterable;
            // kept is the next write slot. For [a, X, b, Y] with X and Y visible, b moves to slot
            // 1 and slots 2 to 3 are cleared, leaving [a, b].
            int kept = 0;
            for (int index = 0; index < list.size(); index++) {
                Object element = list.get(index);
                if (!predicate.apply(element)) {
                    if (index > kept) {
                        try {
                            list.set(kept, element);
                        } catch (UnsupportedOperationException | IllegalArgumentException e) {
                            // If set is refused, the rest of the removal is handed over from the
                            // current kept and index positions. Slots before kept are already
                            // compacted.
                            ListRemoval.slowRemoveIf(list, predicate, kept, index);
                            return;
                        }
                    }
                    kept++;
                }
            }
            list.subList(kept, list.size()).clear();
            return;
        }
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            if (predicate.apply(iterator.next())) {
                iterator.remove();
            }
        }
    }

    @Override
    public final boolean contains(Object element) {
        boolean present = false;
        try {
            present = this.unfiltered.contains(element);
        } catch (ClassCastException | NullPointerException e) {
            // Treat collections that reject the element type as not containing it.
        }
        // An element counts as present only if the backing collection holds it and the predicate
        // accepts it.
        if (present) {
            return this.predicate.apply(element);
        }
        return false;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        for (Object element : collection) {
            if (!contains(element)) {
                return false;
            }
        }
        return true;
    }

    @Override // java.util.Set
    public final boolean equals(Object object) {
        return PermissionInstallUtils.setEquals(this, object);
    }

    @Override // java.util.Set
    public final int hashCode() {
        return PermissionInstallUtils.setHashCode(this);
    }

    @Override
    public final boolean isEmpty() {
        Iterator iterator = this.unfiltered.iterator();
        while (iterator.hasNext()) {
            if (this.predicate.apply(iterator.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Iterator iterator() {
        Iterator iterator = this.unfiltered.iterator();
        return new FilteredIterator(iterator, this.predicate);
    }

    @Override
    public final boolean remove(Object element) {
        return contains(element) && this.unfiltered.remove(element);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        Iterator iterator = this.unfiltered.iterator();
        boolean changed = false;
        while (iterator.hasNext()) {
            Object element = iterator.next();
            // removeAll and retainAll only ever remove visible elements. Hidden ones survive both.
            if (this.predicate.apply(element) && collection.contains(element)) {
                iterator.remove();
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        Iterator iterator = this.unfiltered.iterator();
        boolean changed = false;
        while (iterator.hasNext()) {
            Object element = iterator.next();
            if (this.predicate.apply(element) && !collection.contains(element)) {
                iterator.remove();
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final int size() {
        int count = 0;
        for (Object element : this.unfiltered) {
            if (this.predicate.apply(element)) {
                count++;
            }
        }
        return count;
    }

    @Override
    public final Object[] toArray() {
        Iterator iterator = iterator();
        ArrayList list = new ArrayList<>();
        while (iterator.hasNext()) {
            list.add(iterator.next());
        }
        return list.toArray();
    }
}
