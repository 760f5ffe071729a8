/*
 * Read-only list with two modes, chosen by which constructor is used. Kind 0 views the capture
 * groups of an AvailabilityQuery's matcher: the size is groupCount() + 1 because group 0 is the
 * whole match, and a group that took no part in the match reads as "". Kind 1 views another List.
 * It reads each element at the index that ListUtils.reverseElementIndex gives and iterates through
 * IndexedListIterator. Every other operation falls back to ReadOnlyList.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class MatcherGroupList extends ReadOnlyList {
   public final byte kind;
   public final Object source;

   public MatcherGroupList(AvailabilityQuery query) {
      // Set before the superclass constructor runs, so any overridden method called from that
      // constructor already sees the right kind.
      this.kind = 0;
      super(0);
      this.source = query;
   }

   @Override
   public ListIterator listIterator(int index) {
      switch(this.kind) {
         case 1:
            return new IndexedListIterator(this, index);
         default:
            return super.listIterator(index);
      }
   }

   public MatcherGroupList(List list) {
      this.kind = 1;
      super(0);
      this.source = list;
   }

   @Override
   public final int getSize() {
      switch(this.kind) {
         case 0:
            return ((AvailabilityQuery)this.source).matcher.groupCount() + 1;
         default:
            return ((List)this.source).size();
      }
   }

   @Override
   public boolean contains(Object o) {
      switch(this.kind) {
         case 0:
            // In kind 0 every element is a String, so any other type is answered at once without
            // searching.
            return o instanceof String ? super.contains((String)o) : false;
         default:
            return super.contains(o);
      }
   }

   @Override
   public final Object get(int index) {
      switch(this.kind) {
         case 0:
            // For example, the pattern "(a)(b)?" matched on "a" gives a size of 3 and the elements
            // "a", "a" and "", because the optional group 2 is null.
            String group = ((AvailabilityQuery)this.source).matcher.group(index);
            if (group == null) {
               group = "";
            }

            return group;
         default:
            return ((List)this.source).get(ListUtils.reverseElementIndex(index, this));
      }
   }

   @Override
   public int indexOf(Object o) {
      switch(this.kind) {
         case 0:
            return o instanceof String ? super.indexOf((String)o) : -1;
         default:
            return super.indexOf(o);
      }
   }

   @Override
   public Iterator iterator() {
      switch(this.kind) {
         case 1:
            return new IndexedListIterator(this, 0);
         default:
            return super.iterator();
      }
   }

   @Override
   public int lastIndexOf(Object o) {
      switch(this.kind) {
         case 0:
            return o instanceof String ? super.lastIndexOf((String)o) : -1;
         default:
            return super.lastIndexOf(o);
      }
   }

   @Override
   public ListIterator listIterator() {
      switch(this.kind) {
         case 1:
            return new IndexedListIterator(this, 0);
         default:
            return super.listIterator();
      }
   }
}
