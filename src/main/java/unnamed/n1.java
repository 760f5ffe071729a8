/*
 * Abstract base for a list type on BaseList whose update operations return n1 values. Subclasses
 * supply those operations and a builder through k. This class derives bulk addition, membership,
 * iteration and sublists from that builder, indexOf and listIterator.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class n1 extends BaseList {
    public abstract n1 h(Object element);

    // Copies the elements into a fresh builder and builds the resulting list.
    public n1 j(Collection elements) {
        PersistentListBuilder builder = k();
        builder.addAll(elements);
        return builder.build();
    }

    public abstract n1 l(ElementFilter filter);

    public abstract n1 d(int index, Object element);

    public abstract n1 m(int index);

    public abstract n1 n(int index, Object element);

    @Override
    public final boolean contains(Object element) {
        // Membership is defined by indexOf, so it follows whatever equality indexOf applies.
        return indexOf(element) != -1;
    }

    @Override
    public final boolean containsAll(Collection elements) {
        Iterable iterable = (Iterable) elements;
        // An empty collection returns true at once; any other input is checked element by element.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            for (Object item : iterable) {
                // Stops at the first missing element: checking [1, 5] against a list [1, 2, 3]
                // returns false at 5.
                if (!contains(item)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    public abstract PersistentListBuilder k();

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        // Wraps this list and the given bounds in a SubListView.
        return new SubListView(this, fromIndex, toIndex);
    }

    public n1() {
        super(0);
    }
}
