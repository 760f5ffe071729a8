/*
 * Walks a view hierarchy depth-first, returning each view before its children, starting from an
 * iterator over top-level views. current is the iterator for the level being read, and stack holds
 * the parent-level iterators still to be resumed. next() does all the descending and climbing, so
 * hasNext() only needs to ask current.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import android.view.View;
import android.view.ViewGroup;
import androidx.core.view.ViewGroupKt;

import java.util.ArrayList;
import java.util.Iterator;

public final class ViewTreeIterator implements Iterator, MappedMarker {
    public Iterator current;
    /**
     * Parent-level iterators waiting to resume, with the innermost last.
     */
    public final ArrayList stack;

    @Override
    public final boolean hasNext() {
        // This is accurate only because next() never leaves current exhausted while the stack
        // still holds an iterator with items left.
        return this.current.hasNext();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public ViewTreeIterator(Iterator iterator) {
        this.stack = new ArrayList<>();
        this.current = iterator;
    }

    @Override
    public final Object next() {
        Object item = this.current.next();
        View view = (View) item;
        Iterator children = null;
        ViewGroup group;
        if (view instanceof ViewGroup) {
            group = (ViewGroup) view;
        } else {
            group = null;
        }
        if (group != null) {
            children = ViewGroupKt.iterator(group);
        }
        // Descend into the children of this view before continuing with its siblings.
        if (children != null && children.hasNext()) {
            this.stack.add(this.current);
            this.current = children;
            return item;
        }
        // Pops exhausted levels until one has items left or none remain. For a root [A(a1), B], A
        // is returned and its children are entered, then a1 is returned and the root iterator is
        // restored, and then B is returned.
        while (!this.current.hasNext() && !this.stack.isEmpty()) {
            this.current = (Iterator) ListUtils.last(this.stack);
            CollectionUtils.removeLast(this.stack);
        }
        return item;
    }
}
