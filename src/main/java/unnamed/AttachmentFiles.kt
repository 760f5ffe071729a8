package unnamed

import java.io.File

/**
 * The attachment cache's files under the name that DocumentSaver and SharedMediaWriter (and the out AttachmentCache)
 * call: the first commit's AttachmentCacheManager, one class under two names (NAMES.md), whose members these hand on to.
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
}
