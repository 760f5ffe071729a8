/*
 * Plain mutable holder for a count, an on/off flag, an offset and a limit.
 */
package unnamed;

public final class Counters {
   public int count;
   public boolean enabled;
   public int offset;
   public int limit;
}
