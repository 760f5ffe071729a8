/*
 * A ScheduledFuture that is already due: its delay is always zero, and it orders before any
 * Delayed it is compared with.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ImmediateScheduledFuture extends ImmediateFuture implements ScheduledFuture {
   @Override
   public final int compareTo(Object other) {
      // The cast throws ClassCastException for an argument that is not a Delayed; the value itself
      // is never read.
      Delayed delayed = (Delayed)other;
      return -1;
   }

   @Override
   public final long getDelay(TimeUnit unit) {
      return 0L;
   }

   public ImmediateScheduledFuture(Object value, byte kind) {
      super(value, kind);
   }
}
