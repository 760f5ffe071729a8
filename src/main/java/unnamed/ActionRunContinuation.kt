/*
 * Runs a keyed suspend action while holding one semaphore permit and sends a KeyedResult carrying
 * success or failure to the channel, while cancellation propagates instead of being reported.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.sync.Semaphore

/**
 * Runs [action] for [key] while holding a permit of [initialResource] and sends
 * the outcome, success or failure, to [channel].
 */
class ActionRunContinuation(
   private val channel: Channel<Any?>,
   private val key: String,
   private val initialResource: Semaphore,
   private val action: suspend (String) -> Any?,
) : suspend (CoroutineScope) -> Unit {

   override suspend fun invoke(scope: CoroutineScope) {
      val result: Any?
      try {
         this.initialResource.acquire()

         result = try {
            this.action(this.key)
         } finally {
            // Released in finally so the permit goes back even when the action throws or is
            // cancelled.
            this.initialResource.release()
         }
      } catch (ce: CancellationException) {
         // Rethrown so that a cancellation is never sent to the channel as a failure result.
         throw ce
      } catch (t: Throwable) {
         this.channel.send(KeyedResult(this.key, Result.failure(t)))
         return
      }

      this.channel.send(KeyedResult(this.key, Result.success(result)))
   }
}
