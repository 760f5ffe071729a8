/*
 * Keeps a cursor over a SubListView and reads and writes only through the view, so hasNext checks
 * list.size() on every call and sees the new end after each add or remove. index is the position
 * of the element that next() would return. lastReturned is the slot that remove and set act on.
 */
package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * SubListView's list iterator: a cursor over the view, whose writes go through the view so that its
 * end follows them. mode is the view's own (which index checks it uses).
 */
public final class SubListIterator implements ListIterator, KMappedMarker {
    public final SubListView list;
    public final byte mode;
    public int index;
    /**
     * A value of -1 means there is no element to remove or set. That holds before the first next
     * or previous, and again after each remove or add.
     */
    public int lastReturned = -1;

    public SubListIterator(SubListView list, int index, byte mode) {
        this.list = list;
        this.index = index;
        this.mode = mode;
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        lastReturned = index;
        // The cursor moves past the element it returns. previous() steps back first, so next()
        // followed by previous() returns the same element twice.
        return list.get(index++);
    }

    @Override
    public boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        lastReturned = --index;
        return list.get(index);
    }

    @Override
    public int nextIndex() {
        return index;
    }

    @Override
    public int previousIndex() {
        return index - 1;
    }

    @Override
    public void remove() {
        if (lastReturned < 0) {
            throw new IllegalStateException();
        }
        list.remove(lastReturned);
        // The later elements shift left, so the cursor goes to the removed slot. For example, if
        // next() returned slot 2 (index now 3), index becomes 2, and next() then returns the
        // element that used to be at slot 3.
        index = lastReturned;
        lastReturned = -1;
    }

    @Override
    public void set(Object element) {
        if (lastReturned < 0) {
            throw new IllegalStateException();
        }
        list.set(lastReturned, element);
    }

    @Override
    public void add(Object element) {
        // The new element goes in at the cursor, and the cursor moves past it. next() still
        // returns the element that followed, and previous() would return the added one.
        list.add(index++, element);
        lastReturned = -1;
    }
}
