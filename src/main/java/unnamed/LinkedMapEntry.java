/*
 * Read-only Map.Entry that also carries previous and next links and a removed flag, so it can sit
 * in a doubly linked chain of entries. setValue always throws, so the value stays the one given at
 * construction.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Map;

public final class LinkedMapEntry implements Map.Entry, ReadOnlyMarker {
   public final Object key;
   public final StoredValue value;
   public LinkedMapEntry previous;
   public LinkedMapEntry next;
   public boolean removed;

   public LinkedMapEntry(Object key, StoredValue value) {
      this.key = key;
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }

      // Only another LinkedMapEntry can be equal: keys are compared with equals, values by
      // identity.
      if (other instanceof LinkedMapEntry) {
         LinkedMapEntry otherEntry = (LinkedMapEntry)other;
         if (this.key.equals(otherEntry.key)) {
            return this.value == otherEntry.value;
         }
      }

      return false;
   }

   @Override
   public final Object getKey() {
      return this.key;
   }

   @Override
   public final Object getValue() {
      return this.value;
   }

   @Override
   public final int hashCode() {
      // The hash is 31 times the key's hash plus the value's hash. A null value makes this throw
      // NullPointerException, as a null key does here and in equals.
      return this.value.hashCode() + this.key.hashCode() * 31;
   }

   @Override
   public final Object setValue(Object value) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final String toString() {
      return "Entry(key=" + this.key + ", value=" + this.value + ")";
   }
}
