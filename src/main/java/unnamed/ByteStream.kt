package unnamed

import java.io.ByteArrayInputStream
import java.io.OutputStream

/**
 * Bytes produced in memory as the attachment cache publishes them (FileSaveTask.saveBytes: the
 * encoded picture), a stream that its caller closes after the publish.
 */
class ByteStream(bytes: ByteArray) : ByteArrayInputStream(bytes), AttachmentSource {
    override val size: Long get() = available().toLong()

    override fun writeTo(output: OutputStream) {
        transferTo(output)
    }
}
