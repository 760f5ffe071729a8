/*
 * One iterator type serves two kinds of source, chosen by kind. With kind 0 it walks a read-only
 * AbstractList by position. With any other kind it walks a ViewGroup's children and can remove the
 * last child it returned. The index field is shared by hasNext, next and remove.
 */
package unnamed;

import kotlin.collections.AbstractList;
import kotlin.jvm.internal.markers.KMappedMarker;
import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;

/** Iterates either an indexed read-only collection (kind 0) or the children of a ViewGroup. */
public class IndexedIterator implements Iterator, MappedMarker {
    /**
     * Position of the next element, starting at 0. next moves it forward by one and remove moves
     * it back by one. This way, after a removal, the next call returns the child that slid into
     * the removed slot.
     */
    public int index;
    public final byte kind;
    public final Object source;

    public IndexedIterator(Object obj, byte b) {
        this.kind = b;
        this.source = obj;
    }

    @Override
    public final boolean hasNext() {
        byte b = this.kind;
        boolean z = false;
        Object obj = this.source;
        switch (b) {
            case 0:
                if (this.index < ((AbstractList) obj).size()) {
                    z = true;
                }
                return z;
            default:
                if (this.index < ((ViewGroup) obj).getChildCount()) {
                    z = true;
                }
                return z;
        }
    }

    @Override
    public final Object next() {
        byte b = this.kind;
        Object obj = this.source;
        switch (b) {
            case 0:
                Object obj2 = null;
                if (hasNext()) {
                    Object obj3 = ((AbstractList) obj).get(this.index);
                    this.index++;
                    obj2 = obj3;
                } else {
                    AmberRelayReceiver.throwNoSuchElement();
                }
                return obj2;
            default:
                // The index moves forward before the null check, so a failing call still passes
                // the slot. getChildAt returns null for an index out of range, and that null
                // becomes IndexOutOfBoundsException.
                View child = ((ViewGroup) obj).getChildAt(this.index++);
                if (child != null) {
                    return child;
                }
                throw new IndexOutOfBoundsException();
        }
    }

    @Override
    public final void remove() {
        byte b = this.kind;
        Object obj = this.source;
        switch (b) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                // Example: after next returned child 2, index is 3. remove sets it back to 2 and
                // removes child 2, so the next call reads the child that used to be child 3.
                int i = this.index - 1;
                this.index = i;
                ((ViewGroup) obj).removeViewAt(i);
                return;
        }
    }
}
