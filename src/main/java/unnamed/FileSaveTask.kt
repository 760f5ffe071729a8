/*
 * Publishes an attachment from a lazily obtained source, either a supplied stream or a byte array
 * wrapped in ByteStream, and closes that source once publishing returns or throws.
 */
package unnamed

import java.io.Closeable
import java.io.File
import unnamed.AttachmentCache as AttachmentPublisher
import unnamed.CacheEntryInfo as PublishTarget

internal suspend fun saveStream(
    file: suspend () -> Closeable,
    name: String,
    region: File,
    policy: PublishTarget,
): Boolean {
    val stream = file()
    // The supplied Closeable must be an AttachmentSource, or the cast throws inside use and the
    // stream is still closed.
    return stream.use {
        val result = AttachmentPublisher.publish(
            name,
            region,
            stream as AttachmentSource,
            policy,
        )
        result
    }
}

internal suspend fun saveBytes(
    ffi: suspend () -> ByteArray,
    region: String,
    secondary: File,
    policy: PublishTarget,
): Boolean {
    val png = ffi()
    // Wrapping the bytes lets them take the same publish and close path as a stream.
    val stream = ByteStream(png)
    return stream.use {
        val result = AttachmentPublisher.publish(
            region,
            secondary,
            stream,
            policy,
        )
        result
    }
}
