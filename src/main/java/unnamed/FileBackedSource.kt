package unnamed

import java.io.FileInputStream
import java.io.OutputStream

/**
 * An attachment's content held in a file: a content-cache read too large for memory, as its leased
 * decrypted copy ([FileSnapshot]). AttachmentCache.publish moves the file onto the cache's temporary
 * file by rename instead of copying it.
 */
class FileBackedSource(@JvmField val backing: FileSnapshot) : AttachmentSource {
    override val size: Long get() = backing.file.length()

    override fun writeTo(output: OutputStream) {
        FileInputStream(backing.file).use { it.copyTo(output) }
    }
}
