package unnamed

import java.io.File

/**
 * The attachment cache's files under the name that DocumentSaver and SharedMediaWriter (and the out AttachmentCache)
 * call: the first commit's AttachmentCacheManager, one class under two names, whose members these hand on to.
 */
object AttachmentFiles {
    /** A file is in use (by a save or a share): the cache does not trim it meanwhile. */
    @JvmStatic
    fun incrementUsage(file: File) = AttachmentCacheManager.incrementUsage(file)

    /** The use of a file ended. */
    @JvmStatic
    fun decrementUsage(file: File) = AttachmentCacheManager.decrementUsage(file)

    /** Refuses (IllegalStateException) a file whose size passes its directory's cache limit. */
    @JvmStatic
    fun enforceSizeLimit(file: File, sizeBytes: Long) = AttachmentCacheManager.checkEntrySize(file, sizeBytes)

    /** The write of a file ended: its use ends and its directory is trimmed to the limit, the file kept. */
    @JvmStatic
    fun releaseFile(file: File) = AttachmentCacheManager.releaseAndTrim(file)

    /** AttachmentCache.publish's size check before a file is written: the same check as [enforceSizeLimit]. */
    @JvmStatic
    fun reserveSpace(file: File, sizeBytes: Long) = AttachmentCacheManager.checkEntrySize(file, sizeBytes)

    /** A file (a cache entry or its temporary file) is in use while it is written: [incrementUsage]. */
    @JvmStatic
    fun markInUse(file: File) = AttachmentCacheManager.incrementUsage(file)

    /** Its use ended ([decrementUsage]); AttachmentCache.publish trims the directory itself before. */
    @JvmStatic
    fun release(file: File) = AttachmentCacheManager.decrementUsage(file)

    /** A cache directory's size limit, null for a directory with none. */
    @JvmStatic
    fun budgetFor(directory: File): Long? = AttachmentCacheManager.sizeLimitFor(directory)

    /** A file was used now: trimming removes the least recently used first. */
    @JvmStatic
    fun touch(file: File) = AttachmentCacheManager.touch(AttachmentCacheManager.INSTANCE, file)

    /** Trims a directory to its limit, keeping the given file. */
    @JvmStatic
    fun trimDirectory(directory: File, budget: Long, keep: File): Long = AttachmentCacheManager.trimToLimit(directory, budget, keep)
}
