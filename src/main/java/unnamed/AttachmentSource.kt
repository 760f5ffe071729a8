package unnamed

import java.io.OutputStream

/**
 * An attachment's content as the cache publishes it (AttachmentCache.publish: its declared size, then
 * the content written to the cache's temporary file); the fetched attachment's type.
 */
interface AttachmentSource {
    val size: Long

    fun writeTo(output: OutputStream)
}

/** Content already held in memory (MediaFetchCoroutine: the sent attachment's bytes). */
class InMemoryAttachmentSource(private val bytes: ByteArray) : AttachmentSource {
    override val size: Long get() = bytes.size.toLong()

    override fun writeTo(output: OutputStream) = output.write(bytes)
}
