package unnamed

/**
 * One of the attachment cache's 64 lock buckets (AttachmentCache.buckets, built as `CacheBucket(0)`):
 * its lock is the object itself; its generation and the count of wipes pending on it make the
 * entries found under an older state stale.
 */
class CacheBucket(@JvmField val kind: Byte) {
    @JvmField val generation: Any = Generation()

    @JvmField @Volatile var pendingWipes: Int = 0
}

/** What a cache lookup found: the global and the bucket generation as they stood then (AttachmentCache.findEntry). */
class CacheEntryInfo(@JvmField val globalGeneration: Long, @JvmField val bucketGeneration: Long)
