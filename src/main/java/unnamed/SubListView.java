/*
 * The view fixes offset and keeps end itself: every add and remove made through it moves end by
 * the number of elements added or removed. A change made directly to the backing list does not
 * update end. mode picks IndexChecks (0) or IndexChecks2 (any other value) for index and range
 * checks, and the iterator or nested view it creates; otherwise both switch branches of each
 * method do the same work. A nested view wraps this view, so its writes pass through here and keep
 * this view's end in step.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

// Live view of the range [offset, end) of a backing list; writes go through to the backing list.
public final class SubListView implements List, CollectionMarker {
  /**
   * Iterators and nested views get 0 when this is 0 and 1 for any other value.
   */
  public final byte mode;
  public final List backing;
  /**
   * Backing index of element 0 of the view; it never changes.
   */
  public final int offset;
  /**
   * Exclusive backing end, so size is end minus offset; e.g. offset 2 and end 5 give size 3, and
   * get(0) reads backing index 2.
   */
  public int end;

  /** A view in the default mode (IndexChecks), as n1.subList takes it. */
  public SubListView(List backing, int start, int end) {
    this(backing, start, end, (byte) 0);
  }

  /**
   * No range check here; subList checks the range before it calls this constructor.
   */
  public SubListView(List backing, int start, int end, byte mode) {
    this.mode = mode;
    this.backing = backing;
    this.offset = start;
    this.end = end;
  }

  /**
   * The index is relative to the view and is not checked here; the backing list's add decides
   * which positions are out of range.
   */
  public void add(int index, Object element) {
    switch (mode) {
      default:
        backing.add(offset + index, element);
        ++end;
        break;
      case 0:
        backing.add(offset + index, element);
        ++end;
        break;
    }
  }

  public boolean add(Object element) {
    switch (mode) {
      default:
        // Inserts at backing position end and then increments it; e.g. backing [a,b,c,d] with view
        // [1,3) becomes [a,b,c,x,d] and end becomes 4.
        backing.add(end++, element);
        return true;
      case 0:
        backing.add(end++, element);
        return true;
    }
  }

  public boolean addAll(int index, Collection elements) {
    boolean result = false;
    switch (mode) {
      default:
        backing.addAll(offset + index, elements);
        end += elements.size();
        // The result depends only on whether elements was non-empty, not on what the backing
        // addAll returned.
        result = elements.size() > 0;
        break;
      case 0:
        backing.addAll(offset + index, elements);
        end += elements.size();
        result = elements.size() > 0;
        break;
    }
    return result;
  }

  public boolean addAll(Collection elements) {
    boolean result = false;
    switch (mode) {
      default:
        backing.addAll(end, elements);
        end += elements.size();
        result = elements.size() > 0;
        break;
      case 0:
        backing.addAll(end, elements);
        end += elements.size();
        result = elements.size() > 0;
        break;
    }
    return result;
  }

  public void clear() {
    switch (mode) {
      default:
        // Removes from the last index down so that indices still to be visited do not shift.
        for (int i = end - 1; i >= offset; --i) {
          backing.remove(i);
        }
        end = offset;
        break;
      case 0:
        for (int i = end - 1; i >= offset; --i) {
          backing.remove(i);
        }
        end = offset;
        break;
    }
  }

  public boolean contains(Object obj) {
    boolean result = false;
    switch (mode) {
      default:
        for (int i = offset; i < end; ++i) {
          // equalsNullSafe lets a null argument match a null element.
          if (UiUtils.equalsNullSafe(backing.get(i), obj)) {
            result = true;
            break;
          }
        }
        break;
      case 0:
        for (int i = offset; i < end; ++i) {
          if (UiUtils.equalsNullSafe(backing.get(i), obj)) {
            result = true;
            break;
          }
        }
        break;
    }
    return result;
  }

  public boolean containsAll(Collection elements) {
    boolean result = true;
    switch (mode) {
      default:
        for (Object element : elements) {
          // Each element is checked with contains on the view, so an empty collection gives true.
          if (!contains(element)) {
            result = false;
            break;
          }
        }
        break;
      case 0:
        for (Object element : elements) {
          if (!contains(element)) {
            result = false;
            break;
          }
        }
        break;
    }
    return result;
  }

  public Object get(int index) {
    Object elem;
    switch (mode) {
      default:
        // The index is checked against this view's size before offset is added.
        IndexChecks2.checkIndex(index, this);
        elem = backing.get(offset + index);
        break;
      case 0:
        IndexChecks.checkIndex(index, this);
        elem = backing.get(offset + index);
        break;
    }
    return elem;
  }

  public int indexOf(Object obj) {
    int result = -1;
    switch (mode) {
      default:
        for (int i = offset; i < end; ++i) {
          if (UiUtils.equalsNullSafe(backing.get(i), obj)) {
            // Converts the backing index back to a view index.
            result = i - offset;
            break;
          }
        }
        break;
      case 0:
        for (int i = offset; i < end; ++i) {
          if (UiUtils.equalsNullSafe(backing.get(i), obj)) {
            result = i - offset;
            break;
          }
        }
        break;
    }
    return result;
  }

  public boolean isEmpty() {
    boolean result;
    switch (mode) {
      default:
        result = end == offset;
        break;
      case 0:
        result = end == offset;
        break;
    }
    return result;
  }

  public Iterator iterator() {
    Iterator it;
    switch (mode) {
      default:
        // Starts at view index 0.
        it = new SubListIterator(this, 0, (byte) 1);
        break;
      case 0:
        it = new SubListIterator(this, 0, (byte) 0);
        break;
    }
    return it;
  }

  public int lastIndexOf(Object obj) {
    int result = -1;
    switch (mode) {
      default:
        for (int i = end - 1; i >= offset; --i) {
          if (UiUtils.equalsNullSafe(backing.get(i), obj)) {
            result = i - offset;
            break;
          }
        }
        break;
      case 0:
        for (int i = end - 1; i >= offset; --i) {
          if (UiUtils.equalsNullSafe(backing.get(i), obj)) {
            result = i - offset;
            break;
          }
        }
        break;
    }
    return result;
  }

  public ListIterator listIterator() {
    ListIterator it;
    switch (mode) {
      default:
        it = new SubListIterator(this, 0, (byte) 1);
        break;
      case 0:
        it = new SubListIterator(this, 0, (byte) 0);
        break;
    }
    return it;
  }

  public ListIterator listIterator(int index) {
    ListIterator it;
    switch (mode) {
      default:
        it = new SubListIterator(this, index, (byte) 1);
        break;
      case 0:
        it = new SubListIterator(this, index, (byte) 0);
        break;
    }
    return it;
  }

  public boolean remove(Object obj) {
    boolean result = false;
    switch (mode) {
      default:
        for (int i = offset; i < end; ++i) {
          // Only the first match is removed, and end shrinks by one.
          if (UiUtils.equalsNullSafe(backing.get(i), obj)) {
            backing.remove(i);
            --end;
            result = true;
            break;
          }
        }
        break;
      case 0:
        for (int i = offset; i < end; ++i) {
          if (UiUtils.equalsNullSafe(backing.get(i), obj)) {
            backing.remove(i);
            --end;
            result = true;
            break;
          }
        }
        break;
    }
    return result;
  }

  public boolean removeAll(Collection elements) {
    int oldEnd = end;
    switch (mode) {
      default:
        for (Object element : elements) {
          // Removes one occurrence per entry, so a value listed twice in elements removes up to
          // two occurrences; the result compares end before and after.
          remove(element);
        }
        break;
      case 0:
        for (Object element : elements) {
          remove(element);
        }
        break;
    }
    return oldEnd != end;
  }

  public Object remove(int index) {
    Object removed;
    switch (mode) {
      default:
        IndexChecks2.checkIndex(index, this);
        removed = backing.remove(offset + index);
        --end;
        break;
      case 0:
        IndexChecks.checkIndex(index, this);
        removed = backing.remove(offset + index);
        --end;
        break;
    }
    return removed;
  }

  public boolean retainAll(Collection elements) {
    int oldEnd = end;
    switch (mode) {
      default:
        // Runs backward so that removals do not skip the element after each removed one.
        for (int i = end - 1; i >= offset; --i) {
          // Membership uses the argument collection's contains, not equalsNullSafe.
          if (!elements.contains(backing.get(i))) {
            backing.remove(i);
            --end;
          }
        }
        break;
      case 0:
        for (int i = end - 1; i >= offset; --i) {
          if (!elements.contains(backing.get(i))) {
            backing.remove(i);
            --end;
          }
        }
        break;
    }
    return oldEnd != end;
  }

  public Object set(int index, Object element) {
    Object old;
    switch (mode) {
      default:
        IndexChecks2.checkIndex(index, this);
        // Replacing an element leaves end unchanged.
        old = backing.set(offset + index, element);
        break;
      case 0:
        IndexChecks.checkIndex(index, this);
        old = backing.set(offset + index, element);
        break;
    }
    return old;
  }

  public int size() {
    int s;
    switch (mode) {
      default:
        s = end - offset;
        break;
      case 0:
        s = end - offset;
        break;
    }
    return s;
  }

  public List subList(int fromIndex, int toIndex) {
    List sub;
    switch (mode) {
      default:
        IndexChecks2.checkRange(fromIndex, toIndex, this);
        // This view becomes the nested view's backing list, so fromIndex and toIndex are relative
        // to this view.
        sub = new SubListView(this, fromIndex, toIndex, (byte) 1);
        break;
      case 0:
        IndexChecks.checkRange(fromIndex, toIndex, this);
        sub = new SubListView(this, fromIndex, toIndex, (byte) 0);
        break;
    }
    return sub;
  }

  public Object[] toArray(Object[] array) {
    Object[] result;
    switch (mode) {
      default:
        result = eo9.c0(this, array);
        break;
      case 0:
        result = eo9.c0(this, array);
        break;
    }
    return result;
  }

  public Object[] toArray() {
    Object[] arr;
    switch (mode) {
      default:
        arr = eo9.b0(this);
        break;
      case 0:
        arr = eo9.b0(this);
        break;
    }
    return arr;
  }
}
