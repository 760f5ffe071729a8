package unnamed;

import java.util.Iterator;

/**
 * An iterator over an array read from {@code position} on; the subclass's next() says how far one
 * step goes (AlternatingElementIterator takes one element of each pair).
 */
public abstract class BaseArrayIterator implements Iterator {
    public Object[] elements = new Object[0];
    public int position;

    @Override
    public boolean hasNext() {
        return this.position < this.elements.length;
    }
}
