/*
 * Base iterator over an indexed collection: subclasses supply elementAt and removeAt, while this
 * class tracks the cursor, the live size and whether remove() is allowed, which only a preceding
 * next() permits.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Iterator;

public abstract class IndexedIterator2 implements Iterator, KMappedMarker {
    public int position;
    public boolean canRemove;
    public int size;

    public abstract Object elementAt(final int p0);

    public abstract void removeAt(final int p0);

    public IndexedIterator2(final int size) {
        this.size = size;
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override
    public final Object next() {
        if (this.hasNext()) {
            final Object element = this.elementAt(this.position++);
            this.canRemove = true;
            return element;
        }
        AmberRelayReceiver.throwNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        if (!this.canRemove) {
            NalUtils.throwIllegalState("Call next() before removing an element.");
            throw null;
        }
        // Stepping back keeps the cursor on the element after the removed one. With size 3, next()
        // returns index 0, then remove() calls removeAt(0) and leaves position 0 and size 2.
        this.removeAt(--this.position);
        --this.size;
        this.canRemove = false;
    }
}
