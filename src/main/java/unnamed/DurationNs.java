/*
 * Wraps one long as a value object, with equality and hash based on that long. The static compare
 * orders two raw longs as -1, 0 or 1.
 */
package unnamed;

public final class DurationNs {
   public final long value;

   public DurationNs(long value) {
      this.value = value;
   }

   public static int compare(long first, long second) {
      return first == second ? 0 : (first < second ? -1 : 1);
   }

   public boolean equals(Object other) {
      return other instanceof DurationNs && this.value == ((DurationNs)other).value;
   }

   public int hashCode() {
      return Long.hashCode(this.value);
   }

   public String toString() {
      return "DurationNs(value=" + this.value + ')';
   }
}
