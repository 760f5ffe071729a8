/*
 * Wraps an iterator of map entries and yields each entry's value by default. Subclasses can
 * override transform to map elements another way, while hasNext and remove go straight to the
 * delegate.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public abstract class ValueIterator implements Iterator {
    public final Iterator delegate;

    public ValueIterator(Iterator it) {
        // A null iterator fails here through getClass rather than on first use.
        it.getClass();
        this.delegate = it;
    }

    public Object transform(Object obj) {
        return ((Map.Entry) obj).getValue();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        return transform(this.delegate.next());
    }

    @Override // java.util.Iterator
    public final void remove() {
        this.delegate.remove();
    }
}
