/*
 * Base class whose only state is an insertion-ordered map of extras. equals, hashCode and toString
 * all go by that map alone.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class CreationExtras {
   public final LinkedHashMap extras = new LinkedHashMap<>();

   @Override
   public final boolean equals(Object other) {
      // Any two CreationExtras subclasses with equal map contents are equal, whatever their
      // classes. Map equality ignores insertion order.
      if (other instanceof CreationExtras) {
         LinkedHashMap otherExtras = ((CreationExtras) other).extras;
         if (this.extras.equals(otherExtras)) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      return this.extras.hashCode();
   }

   @Override
   public final String toString() {
      return "CreationExtras(extras=" + this.extras + ")";
   }
}
