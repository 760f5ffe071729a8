/*
 * Publishes an attachment's source file into the attachment cache, first asking
 * AttachmentCacheDiscovery on Dispatchers.IO for an existing publication and returning it if one
 * is found. Otherwise variant 0 publishes decrypted content, which needs a decryption for
 * mediaHash, and any other variant publishes plainly. It returns the source file when publishing
 * succeeds, or logs a failure and returns null.
 */
package unnamed

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AttachmentCachePublisher(
    private val source: File,
    private val mediaHash: String,
    private val callback: Function1<*, *>,
    private val variant: Int,
) {

    suspend fun run(): File? {
        val cached = withContext(Dispatchers.IO) {
            if (variant == 0) {
                AttachmentCacheDiscovery.existingCachePublication(source)
            } else {
                AttachmentCacheDiscovery.existingPlainPublication(source)
            }
        }
        if (cached != null) {
            return cached
        }
        val cachedContent = if (variant == 0) {
            val decryption = AttachmentCache.decryptionFor(mediaHash)
            // With no decryption known for the hash, nothing is published and the run ends in the
            // failure branch.
            if (decryption == null) {
                false
            } else {
                withContext(Dispatchers.IO) { AttachmentCache.publishDecrypted(callback, mediaHash, source, decryption) }
            }
        } else {
            // Unlike the decrypted path, this publish call is not moved onto Dispatchers.IO.
            AttachmentCache.publish(mediaHash, source, callback)
        }
        if (cachedContent) {
            return source
        }
        Logging.fail("attachment cache publication aborted for " + source.name)
        return null
    }

}
