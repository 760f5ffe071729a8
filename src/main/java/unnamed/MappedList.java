/*
 * A live view of a backing list in which each read passes the element through a mapper. Size,
 * emptiness, removal and range removal act directly on the backing list, so elements removed
 * through the view disappear from the source.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class MappedList extends AbstractList implements RandomAccess, Serializable {
   public final List source;
   public final Mapper mapper;

   public MappedList(List list, Mapper mapper) {
      list.getClass();
      this.source = list;
      this.mapper = mapper;
   }

   @Override
   public final Object get(int index) {
      // Nothing is cached: the mapper runs on every read. For example, get(2) on [a, b, c] returns
      // mapper.apply(c).
      Object item = this.source.get(index);
      return this.mapper.apply(item);
   }

   @Override
   public final boolean isEmpty() {
      return this.source.isEmpty();
   }

   @Override
   public final Iterator iterator() {
      return this.listIterator();
   }

   @Override
   public final ListIterator listIterator(int index) {
      return new MappedListIterator(this, this.source.listIterator(index), (byte)0);
   }

   @Override
   public final Object remove(int index) {
      // Deletes from the backing list and returns the mapped form of the removed element.
      Object item = this.source.remove(index);
      return this.mapper.apply(item);
   }

   @Override
   public final void removeRange(int fromIndex, int toIndex) {
      // Clearing the subList view removes that index range from the backing list in one call.
      this.source.subList(fromIndex, toIndex).clear();
   }

   @Override
   public final int size() {
      return this.source.size();
   }
}
