package unnamed;

import kotlinx.coroutines.DefaultExecutorKt;
import kotlinx.coroutines.DisposableHandle;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;

/**
 * Timer abstraction: implementers must resume a cancellable continuation after a delay. Delayed
 * Runnable work defaults to kotlinx.coroutines' default Delay through invokeOnTimeout, which
 * returns a handle that can cancel it.
 */
public interface Scheduler {
   default DisposableHandle scheduleDelayed(long delayMillis, Runnable block, CoroutineContext context) {
      return DefaultExecutorKt.getDefaultDelay().invokeOnTimeout(delayMillis, block, context);
   }

   void schedule(long delayMillis, CancellableContinuation continuation);
}
