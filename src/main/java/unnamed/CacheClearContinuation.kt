/*
 * Picks one repository job from a byte label and runs it in the calling coroutine. Labels 0 to 13
 * each call repository methods, and some repeat the same call (2 and 6 refresh, 10 and 12 flush
 * the sync queue). Every other value, including negative bytes such as -1, clears the attachment
 * caches. The cache wipe counts itself in AttachmentCache's shared counters under a lock and
 * reports its outcome as a Result instead of throwing.
 */
package unnamed

import java.io.File
import kotlin.coroutines.Continuation
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs one of the [AccountRepository] jobs, chosen by [label].
 * Any label above 13 clears the attachment caches.
 */
class CacheClearContinuation(
   private val owner: AccountRepository,
   private val label: Byte,
) : suspend (CoroutineScope) -> Any? {

   /** As ThunkAction 22 builds it: the app state (the repository) and a completion it does not keep. */
   constructor(owner: AccountManager, completion: Continuation<*>?, label: Byte) : this(owner as AccountRepository, label)

   override suspend fun invoke(scope: CoroutineScope): Any? {
      return when (label.toInt()) {
         0 -> {
            owner.prepareStart()
            owner.start()
            Unit
         }

         1 -> {
            owner.prepareRestore()
            owner.restore()
            Unit
         }

         2 -> {
            owner.refresh()
            Unit
         }

         3 -> {
            owner.syncPending()
            Unit
         }

         4 -> {
            owner.reconnect(false, false)
            Unit
         }

         5 -> {
            // The read runs on the IO dispatcher, so the repository field can be changed elsewhere
            // while this coroutine waits for it.
            val backgroundedAt = withContext(Dispatchers.IO) { owner.readLastBackgroundedAt() }
            // Only fill in the value when nothing set it while reading.
            if (owner.lastBackgroundedAt == null) {
               owner.lastBackgroundedAt = backgroundedAt
            }
            Unit
         }

         6 -> {
            owner.refresh()
            Unit
         }

         7 -> {
            owner.load()
            Unit
         }

         // Suspends for as long as the event flow keeps emitting and passes each event to onEvent,
         // so this branch only finishes when collection ends.
         8 -> owner.events.collect { owner.onEvent(it) }

         9 -> {
            owner.reloadSettings()
            Unit
         }

         10 -> {
            owner.syncQueue.flush()
            Unit
         }

         11 -> {
            awaitReady()
            owner.onReady()
            Unit
         }

         12 -> {
            owner.syncQueue.flush()
            Unit
         }

         13 -> {
            owner.reconnect(false, true)
            Unit
         }

         else -> this.clearCaches()
      }
   }

   /** Label 11: waits until the app state's start is over (the core started and its accounts read). */
   private suspend fun awaitReady() {
      owner.awaitSessionReady()
   }

   private suspend fun clearCaches(): Result<Unit> {
      // Every wipe that is started here is finished in the finally block below.
      synchronized(AttachmentCache) {
         AttachmentCache.wipeTracker.mark()
         AttachmentCache.activeWipes++
      }
      try {
         return try {
            try {
               // Each cleanup step swallows its own non-cancellation errors, so a failing player
               // release or directory delete does not stop the later steps.
               owner.player.release()
            } catch (ce: CancellationException) {
               throw ce
            } catch (_: Throwable) {
               Unit
            }

            try {
               File(owner.appContext.getCacheDir(), "voice_attachments").deleteRecursively()
            } catch (ce: CancellationException) {
               throw ce
            } catch (_: Throwable) {
               Unit
            }

            try {
               File(owner.appContext.getCacheDir(), "video_attachments").deleteRecursively()
            } catch (ce: CancellationException) {
               throw ce
            } catch (_: Throwable) {
               Unit
            }

            try {
               File(owner.appContext.getCacheDir(), "composer_paste").deleteRecursively()
            } catch (ce: CancellationException) {
               throw ce
            } catch (_: Throwable) {
               Unit
            }

            // This call has no guard of its own, so an exception here makes the whole wipe return
            // a failure, but only after all earlier steps have run.
            owner.contactSource.factory().clearAll()
            Result.success(Unit)
         } catch (ce: CancellationException) {
            // Cancellation is rethrown rather than wrapped in a Result, yet the finally block
            // still ends the wipe.
            throw ce
         } catch (t: Throwable) {
            Result.failure(t)
         }
      } finally {
         AttachmentCache.finishWipe()
      }
   }
}
