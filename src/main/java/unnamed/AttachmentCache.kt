package unnamed

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.atomic.AtomicLong
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// publish's last step (the move onto the target while the entry holds) is MultiActionTask's kind 2.
private typealias PublishAction = MultiActionTask

object AttachmentCache {
    // Number of wipes in progress; while it is positive no cache entry is handed out.
    @Volatile
    var wipeCount: Int = 0

    /** The cache wipe's name for [wipeCount] (CacheClearContinuation). */
    var activeWipes: Int
        get() = wipeCount
        set(value) {
            wipeCount = value
        }

    val tempFileSeq = AtomicLong()

    // Keys are spread over a fixed set of lock buckets by their hash.
    val buckets: Array<CacheBucket> = Array(64) { CacheBucket(0.toByte()) }

    val globalGeneration = Generation()

    /** The cache wipe's name for [globalGeneration]: a wipe marks it, so entries found before it go stale. */
    val wipeTracker: Generation get() = globalGeneration

    fun cacheKey(timestamp: ULong, index: Int, prefix: String): String {
        val time: String = timestamp.toString()
        return "$prefix#$index#$time"
    }

    /**
     * Reads wipeCount once without a lock to return early, then checks it again under the bucket
     * lock and the object lock, because a wipe may start in between. The entry records both
     * generation counters as they stand at that moment.
     */
    fun findEntry(key: String): CacheEntryInfo? {
        if (wipeCount > 0) {
            return null
        }
        val bucket: CacheBucket = bucketFor(key)
        synchronized(bucket) {
            synchronized(this) {
                if (wipeCount <= 0) {
                    if (bucket.pendingWipes > 0) {
                        return null
                    }
                    return CacheEntryInfo(
                        globalGeneration.counter.get(),
                        (bucket.generation as Generation).counter.get()
                    )
                }
            }
            return null
        }
    }

    /** The object as MultiActionTask's kind 2 (PublishAction) reads it from Java. */
    @JvmField
    val instance: AttachmentCache = this

    /**
     * MultiActionTask's kind 2 name for [deleteCorruptFile]: a target published under a stale entry
     * goes (its Java caller declares no IOException, so none is declared here).
     */
    @JvmStatic
    fun deleteCorrupt(file: File) = deleteCorruptFile(file)

    @Throws(IOException::class)
    fun deleteCorruptFile(file: File) {
        try {
            // A successful delete or a file that is already gone counts as done. An exception from
            // delete becomes an IOException, while a plain false is only reported.
            if (file.delete() || !file.exists()) {
                return
            }
        } catch (e: Throwable) {
            throw IOException("failed to delete corrupt attachment cache " + file.absolutePath, e)
        }
        Logger2.report("failed to delete corrupt attachment cache " + file.absolutePath)
    }

    // An entry stays valid only while neither the global nor the bucket generation has moved
    // and no wipe is pending on the bucket.
    @JvmStatic
    fun isEntryValid(bucket: CacheBucket, entry: CacheEntryInfo): Boolean {
        return globalGeneration.matches(entry.globalGeneration)
            && (bucket.generation as Generation).matches(entry.bucketGeneration)
            && bucket.pendingWipes == 0
    }

    suspend fun fetchCached(key: String, outFile: File, onHit: Function1<*, *>): Any? {
        // With no entry available, the cache is not read and the result is false.
        val entry: CacheEntryInfo = findEntry(key) ?: return false
        return withContext(Dispatchers.IO, MultiActionTask(onHit, key, outFile, entry, null, 1.toByte()))
    }

    /**
     * Publishes only non-empty sources. Content goes to a synced temporary file first and is moved
     * onto the target under the bucket lock, only while the entry's generations still hold.
     */
    fun publish(key: String, file: File, source: AttachmentSource, entry: CacheEntryInfo): Boolean {
        if (source.size > 0L) {
            AttachmentFiles.reserveSpace(file, source.size)
            val parentFile: File? = file.parentFile
            val writable: Boolean = if (parentFile != null) {
                val bucket: CacheBucket = bucketFor(key)
                synchronized(bucket) {
                    if (isEntryValid(bucket, entry)) {
                        parentFile.mkdirs()
                        // The global generation is not guarded by this bucket lock, so validity is
                        // checked again after mkdirs.
                        isEntryValid(bucket, entry)
                    } else {
                        false
                    }
                }
            } else {
                false
            }

            if (writable) {
                val tempParent: File? = file.parentFile
                // The content is written and synced to a temporary file next to the target first.
                val tempFile: File? = if (tempParent != null) {
                    val name: String = file.name
                    val seq: Long = tempFileSeq.incrementAndGet()
                    val nanoTime: Long = System.nanoTime()
                    // The sequence number plus nanoTime keep concurrent temporary names apart,
                    // e.g. "a.bin.cache-3-81234567.tmp".
                    val candidate = File(tempParent, "$name.cache-$seq-$nanoTime.tmp")
                    val size: Long = source.size
                    AttachmentFiles.markInUse(candidate)
                    try {
                        // A file-backed source is moved by rename instead of copied. Append mode
                        // opens it without truncating, only to sync it.
                        if (source is FileBackedSource && source.backing.file.renameTo(candidate)) {
                            FileOutputStream(candidate, true).use { stream ->
                                stream.fd.sync()
                            }
                        } else {
                            FileOutputStream(candidate).use { stream ->
                                source.writeTo(stream)
                                stream.fd.sync()
                            }
                        }
                        // A source whose size differs from its declared size is rejected, so no
                        // partial file is published.
                        if (candidate.length() != size) {
                            throw IOException("attachment cache source length changed while publishing " + file.name)
                        }
                        candidate
                    } catch (e: Throwable) {
                        try {
                            candidate.delete()
                        } catch (ignored: Throwable) {
                        }
                        AttachmentFiles.release(candidate)
                        // Other throwables are rethrown after cleanup. An IOException yields null,
                        // so publish returns false.
                        if (e !is IOException) {
                            throw e
                        }
                        null
                    }
                } else {
                    null
                }

                if (tempFile != null) {
                    AttachmentFiles.markInUse(file)
                    return try {
                        val bucket: CacheBucket = bucketFor(key)
                        val published: Boolean = synchronized(bucket) {
                            val moved = Ref.BooleanRef()
                            globalGeneration.runIfCurrent(
                                entry.globalGeneration,
                                PublishAction(bucket, entry, tempFile, file, moved, 2.toByte())
                            )
                            // The temporary file is removed if the publish action did not move it.
                            if (!moved.element) {
                                try {
                                    tempFile.delete()
                                } catch (ignored: Throwable) {
                                }
                            }
                            moved.element
                        }
                        // Trimming runs outside the bucket lock and only when the directory has a
                        // budget.
                        if (published) {
                            val directory: File? = file.parentFile
                            if (directory != null) {
                                val budget: Long? = AttachmentFiles.budgetFor(directory)
                                if (budget != null) {
                                    AttachmentFiles.touch(file)
                                    AttachmentFiles.trimDirectory(directory, budget, file)
                                }
                            }
                        }
                        published
                    } finally {
                        AttachmentFiles.release(tempFile)
                        AttachmentFiles.release(file)
                    }
                }
            }
            return false
        }
        Logger2.report("refusing to publish an empty attachment cache " + file.name)
        return false
    }

    /**
     * The entry that a publication of decrypted content stands under (AttachmentCachePublisher's variant 0):
     * [findEntry] for the media hash as key, null while a wipe runs, so nothing is published then.
     */
    fun decryptionFor(mediaHash: String): CacheEntryInfo? = findEntry(mediaHash)

    /**
     * Publishes what [write] puts into a file (the decrypted content) as [file] under [entry]: [write] gets a
     * temporary file beside [file], which [publish] then moves onto the cache's own temporary file; it is deleted
     * whatever the outcome. False when the target has no folder, or as [publish] answers.
     */
    fun publishDecrypted(write: Function1<*, *>, key: String, file: File, entry: CacheEntryInfo): Boolean {
        val parent: File = file.parentFile ?: return false
        parent.mkdirs()
        val decrypted = File(parent, file.name + ".decrypt-" + tempFileSeq.incrementAndGet() + ".tmp")
        FileSnapshot(decrypted).use { snapshot ->
            @Suppress("UNCHECKED_CAST")
            (write as Function1<File, Any?>).invoke(decrypted)
            return publish(key, file, FileBackedSource(snapshot), entry)
        }
    }

    /** Publishes what [write] puts into a file as [file] under [key]'s current entry, on the IO pool; false without one. */
    suspend fun publish(key: String, file: File, write: Function1<*, *>): Boolean {
        val entry: CacheEntryInfo = findEntry(key) ?: return false
        return withContext(Dispatchers.IO) { publishDecrypted(write, key, file, entry) }
    }

    fun bucketFor(key: String): CacheBucket {
        // Masking with 0x3f keeps the index in 0..63 even for negative hash codes, e.g. hash -1
        // gives 63.
        val index: Int = key.hashCode() and 0x3f
        return buckets[index]
    }

    suspend fun runLocked(key: String, file: File, action: Function1<*, *>) {
        val bucket: CacheBucket = bucketFor(key)
        val failure = Ref.ObjectRef<Throwable?>()
        val ioFailure = Ref.ObjectRef<IOException?>()
        withContext(Dispatchers.IO, ChatActionContinuation(bucket, action, failure, file, ioFailure, null, 4.toByte()))
        // An IO failure is rethrown ahead of any other recorded failure.
        val ioError: IOException? = ioFailure.element
        if (ioError != null) {
            throw ioError
        }
        val error: Throwable? = failure.element
        if (error != null) {
            throw error
        }
    }

    /**
     * [runLocked] under the name SaveContinuation re-enters it by: its frame keeps the two failure refs that
     * runLocked fills (the action's and the IO one).
     */
    suspend fun save(key: String, file: File, action: Function1<*, *>) = runLocked(key, file, action)

    @Synchronized
    fun finishWipe() {
        // An unmatched finish throws rather than letting the count go negative.
        if (wipeCount <= 0) {
            throw IllegalStateException("attachment cache wipe finished without a matching start")
        }
        wipeCount--
    }
}

/** Finds a file that the attachment cache already published (AttachmentCachePublisher's first step). */
object AttachmentCacheDiscovery {
    /**
     * The file as a cache publication: there with content while no wipe runs (no entry is handed out then);
     * it is touched, as a cache hit is, so that trimming keeps it longest.
     */
    fun existingCachePublication(file: File): File? {
        if (AttachmentCache.wipeCount > 0 || !file.isFile || file.length() <= 0L) return null
        AttachmentFiles.touch(file)
        return file
    }

    /** The file as a plain publication: there with content. */
    fun existingPlainPublication(file: File): File? = file.takeIf { it.isFile && it.length() > 0L }
}

/**
 * [AttachmentCache.fetchCached]'s read of a cached file, the block it runs on the IO dispatcher: under
 * the key's bucket lock, while the entry still holds and the file is there with content, the file is
 * touched and [onHit] gets it, and its answer is the read's; otherwise the cache is not read and the
 * answer is false. The Java MultiActionTask's kinds are other jobs (its kind 1 presents a screen); the
 * cache read calls this name with these arguments (kind 1, no continuation), and they pick this.
 */
@Suppress("UNUSED_PARAMETER")
fun MultiActionTask(
    onHit: Function1<*, *>,
    key: String,
    outFile: File,
    entry: CacheEntryInfo,
    completion: kotlin.coroutines.Continuation<*>?,
    kind: Byte,
): suspend kotlinx.coroutines.CoroutineScope.() -> Any? = {
    val bucket = AttachmentCache.bucketFor(key)
    synchronized(bucket) {
        if (AttachmentCache.isEntryValid(bucket, entry) && outFile.isFile && outFile.length() > 0L) {
            AttachmentFiles.touch(outFile)
            @Suppress("UNCHECKED_CAST")
            (onHit as Function1<File, Any?>).invoke(outFile)
        } else {
            false
        }
    }
}
