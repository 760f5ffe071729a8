/*
 * Keeps decoded remote images in a memory cache and coordinates loading them. requestBitmap and
 * prefetch check the cache, a per-key failure cooldown and the in-flight maps under the single
 * lock, then launch background work on scope, and callers asking for a key already being fetched
 * share that fetch. decodeBitmap fetches bytes through the installed backend with fetchBytes and
 * decodes them in two passes. Two generation counters, advanced by clearAll and resetRequests, let
 * background work tell whether the state it started under has since been discarded.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.ImageBitmap
import unnamed.FetchedBytes as SuccessState
import unnamed.ImageRequest as PendingResult
object ImageCache {
  /**
   * SupervisorJob keeps one failed load from cancelling the other launched loads.
   */
  private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

  /**
   * Read under lock in fetchBytes; while it is null every fetch reports NoBackend.
   */
  var instance: ImageCacheBackend? = null

  val fallbackCache = NotificationFallback(0)

  internal val lock = Any()

  internal val memoryCache = BitmapLruCache(16 * 1024 * 1024)
  /**
   * At most one in-flight fetch per key, so concurrent requests for the same image share it.
   */
  internal val pendingRequests = LinkedHashMap<String, AccountManagerFetch>()
  /**
   * Maps each prefetched key to the request generation current when it was queued; prefetch caps
   * it at 64 entries.
   */
  internal val pendingPrefetches = LinkedHashMap<String, Long>()

  /**
   * What a decode of one image (LoadBitmapContinuation) works with: the decodes run one at a time under [mutex],
   * [pendingLoads] holds each key's waiting result until its decode ends, [cache] is [memoryCache], and a decode's
   * result is kept only while the generations it started under are current ([isCurrent]).
   */
  val mutex = LoadLock()
  internal val pendingLoads = LinkedHashMap<String, kotlinx.coroutines.CompletableDeferred<Any?>>()
  internal val cache: BitmapLruCache get() = memoryCache
  fun isCurrent(cacheGeneration: Long, requestGeneration: Long): Boolean = isGenerationCurrent(cacheGeneration, requestGeneration)

  // Keys whose last load failed recently, with the failure time.
  internal val requestRegistry: FailureRegistry = FailureRegistry(6)

  // Generation counters: bumping one makes work started under the old value stale.
  private val widthTracker = SequenceCounter()
  /**
   * Request generation, advanced by resetRequests; the other tracker is the cache generation,
   * advanced only by clearAll.
   */
  private val heightTracker = SequenceCounter()

  /**
   * Also advances the request generation, clears failures and prefetches, and cancels in-flight
   * fetches through resetRequests.
   */
  fun clearAll() {
    synchronized(lock) {
      widthTracker.advance()
      memoryCache.evictAll()
      resetRequests()
    }
  }

  /**
   * Work is still valid only if neither counter has moved since it captured them.
   */
  fun isGenerationCurrent(cacheGeneration: Long, requestGeneration: Long): Boolean {
    synchronized(lock) {
      return widthTracker.isCurrent(cacheGeneration) && heightTracker.isCurrent(requestGeneration)
    }
  }

  suspend fun loadBitmap(key: String): ImageBitmap? =
    requestBitmap(key, null, Admission.REGULAR, false)

  suspend fun requestBitmap(
    key: String,
    maxBytes: Long?,
    admission: Admission,
    markPrewarmed: Boolean,
  ): ImageBitmap? {
    // Fast path: a cache hit returns without creating any pending result.
    synchronized(lock) { memoryCache.get(key) }?.let { return it }

    // The whole decision runs under the lock, so checking pendingRequests and inserting a new
    // fetch cannot race with another caller for the same key.
    val pending: PendingResult = synchronized(lock) {
      // A non-null maxBytes is checked as a request generation; if the requests have been reset
      // since, the call resolves to null.
      if (maxBytes != null && !heightTracker.isCurrent(maxBytes)) {
        ResolvedResult(null, 21)
      } else {
        val cached = memoryCache.get(key)
        if (cached != null) {
          ResolvedResult(cached, 21)
        } else {
          val now = System.currentTimeMillis()
          val failures = requestRegistry.entries as FailureTimestamps
          val recentlyFailed = ImageCacheMath.isWithinCooldown(now, failures[key])
          if (!recentlyFailed) {
            // An expired cooldown entry is dropped here so the key can be fetched again.
            failures.remove(key)
          }
          if (recentlyFailed) {
            ResolvedResult(null, 21)
          } else {
            val existing = pendingRequests[key]
            if (existing != null) {
              // A prewarm-admitted call never waits on someone else's fetch; it resolves to null
              // instead.
              if (admission == Admission.PREWARM_ADMITTED) ResolvedResult(null, 21) else AwaitedResult(existing, 26)
            } else {
              val currentJob = AccountManagerFetch()
              val responseRequest = currentJob.result()
              pendingRequests[key] = currentJob
              // Both generations are captured at launch so the background work can later detect a
              // clearAll or resetRequests that happened meanwhile.
              val cacheGeneration = widthTracker.current()
              val requestGeneration = heightTracker.current()
              scope.launch(
                block = CoroutineBlock(
                  currentJob,
                  admission,
                  cacheGeneration,
                  requestGeneration,
                  key,
                  responseRequest,
                  null
                )
              )
              AwaitedResult(currentJob, 26)
            }
          }
        }
      }
    }
    // Awaited outside the lock so waiting for the fetch does not block other callers.
    return pending.await(markPrewarmed)
  }

  @JvmStatic fun getCached(key: String?): ImageBitmap? {
    if (key == null) return null
    synchronized(lock) {
      return memoryCache.get(key)
    }
  }

  @JvmStatic
  fun getCachedBitmap(key: String?): Bitmap? =
    getCached(key)?.toBitmap()

  /**
   * Prefetch a remote image URL into the in-memory image cache.
   *
   * This launches async work and returns right away.
   */
  fun prefetch(url: String?) {
    val trimmed = url?.trim()?.takeIf { it.isNotEmpty() }
      ?: return
    val ticket: Long
    synchronized(lock) {
      val now = System.currentTimeMillis()
      if (memoryCache.get(trimmed) != null) return
      val failures = requestRegistry.entries as FailureTimestamps
      val recentlyFailed = ImageCacheMath.isWithinCooldown(now, failures[trimmed])
      if (!recentlyFailed) {
        failures.remove(trimmed)
      }
      if (recentlyFailed || pendingRequests.containsKey(trimmed)) return
      // Duplicate prefetches are ignored, and once 64 are queued further prefetches are dropped.
      if (pendingPrefetches.containsKey(trimmed) || pendingPrefetches.size >= 64) return
      ticket = heightTracker.current()
      pendingPrefetches[trimmed] = ticket
    }
    scope.launch(block = PrefetchJob(trimmed, ticket, null, 5))
  }

  // Called with the lock held.
  fun resetRequests() {
    heightTracker.advance()
    (requestRegistry.entries as FailureTimestamps).clear()
    pendingPrefetches.clear()
    for (request in pendingRequests.values) {
      // Cancelling each fetch's result releases every caller awaiting it.
      request.result().cancel(null)
    }
    pendingRequests.clear()
  }

  /**
   * Fetches a remote image of at most 2 MB and decodes it to a [BitmapResult].
   */
  suspend fun decodeBitmap(url: String): Any {
    // 2097152 is 2 × 1024 × 1024 bytes.
    return when (val fetched = fetchBytes(url, 2097152)) {
      is SuccessState -> {
        // First do a bounds-only pass, then decode with a sample size derived from it.
        val data = fetched.bytes

        // inJustDecodeBounds fills only outWidth and outHeight without allocating pixels.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(data, 0, data.size, bounds)
        var bitmap: Bitmap? = null
        // Bytes that are not a decodable image leave the bounds at zero or less, so the result is
        // ImageDecodeFailed.
        if (bounds.outWidth > 0 && bounds.outHeight > 0) {
          val opts = BitmapFactory.Options().apply {
            inSampleSize = ImageCacheMath.calculateInSampleSize(bounds.outWidth, bounds.outHeight)
          }
          val decoded = BitmapFactory.decodeByteArray(data, 0, data.size, opts)
          if (decoded != null) {
            bitmap = ImageCacheMath.scaleBitmapToFit(decoded)
          }
        }

        if (bitmap != null) DecodedImage(bitmap.asImageBitmap()) else ImageDecodeFailed
      }

      // An oversized download counts as a failed decode, while a missing backend is reported
      // separately as unavailable.
      FetchFailure.TooLarge -> ImageDecodeFailed
      FetchFailure.NoBackend -> ImageUnavailable
    }
  }

  suspend fun fetchBytes(url: String, maxBytes: Int): FileDownloadResult {
    // A zero or negative limit fails at once without touching the backend.
    if (maxBytes <= 0) return FetchFailure.TooLarge
    val backend = synchronized(lock) { instance } ?: return FetchFailure.NoBackend
    val bytes = backend.fetch(url, maxBytes.toULong())
    // The length is checked again here, so any array longer than the limit is reported TooLarge.
    return if (bytes.size <= maxBytes) {
      SuccessState(bytes)
    } else {
      FetchFailure.TooLarge
    }
  }

  suspend fun loadForNotification(key: String): Bitmap? =
    requestBitmap(key, null, Admission.NOTIFICATION, false)?.toBitmap()
}
