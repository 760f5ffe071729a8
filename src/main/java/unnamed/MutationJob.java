/*
 * Pairs a coroutine Job with the MutatePriority it runs at.
 */
package unnamed;

import androidx.compose.foundation.MutatePriority;
import kotlinx.coroutines.Job;

public final class MutationJob {
   public final MutatePriority priority;
   public final Job sink;

   public MutationJob(MutatePriority priority, Job sink) {
      super();
      this.priority = priority;
      this.sink = sink;
   }

   public final boolean isAtLeastPriorityOf(MutationJob other) {
      // Enum order decides: the result is true when this priority's ordinal is equal to or later
      // than the other's.
      return this.priority.compareTo(other.priority) >= 0;
   }

   public final void cancelWithInterrupt() {
      MutationInterruptedException interruption = new MutationInterruptedException();
      // The job is cancelled with a new MutationInterruptedException as the cause.
      this.sink.cancel(interruption);
   }
}
