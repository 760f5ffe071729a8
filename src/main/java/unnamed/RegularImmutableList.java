/*
 * Immutable list over the first count slots of an array; EMPTY shares one zero-length array.
 */
package unnamed;

import java.util.Objects;

public final class RegularImmutableList extends kia {
   public static final RegularImmutableList EMPTY = new RegularImmutableList(0, new Object[0]);
   public final transient Object[] array;
   public final transient int count;

   public RegularImmutableList(int count, Object[] array) {
      this.array = array;
      this.count = count;
   }

   @Override
   public final int c(Object[] dst) {
      Object[] source = this.array;
      int size = this.count;
      // Copies the first count elements to the start of dst and returns how many were written; dst
      // must hold at least count slots, or arraycopy throws.
      System.arraycopy(source, 0, dst, 0, size);
      return size;
   }

   @Override
   public final int d() {
      return this.count;
   }

   @Override
   public final Object get(int index) {
      i89.d(index, this.count);
      Object element = this.array[index];
      // A null slot throws NullPointerException instead of being returned.
      Objects.requireNonNull(element);
      return element;
   }

   @Override
   public final int h() {
      return 0;
   }

   @Override
   public final Object[] j() {
      // Hands out the backing array itself, not a copy.
      return this.array;
   }

   @Override
   public final int size() {
      return this.count;
   }
}
