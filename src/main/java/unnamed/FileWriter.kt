/*
 * Writes a serialized value to the file and forces it to disk, unless the scope is already closed.
 */
package unnamed

import java.io.File
import java.io.FileOutputStream

class FileWriter(file: File) : ScopedFileReader(file) {
    suspend fun write(value: Any?) {
        if (closed.get()) {
            Logger2.fail("This scope has already been closed.")
            return
        }
        // Opening the stream this way truncates any existing contents of the file.
        val fileOutputStream = FileOutputStream(file)
        var failure: Throwable? = null
        try {
            SuspendOwner.writeTo(value, OutputStreamWrapper(fileOutputStream))
            // Flush to disk before closing.
            fileOutputStream.fd.sync()
        } catch (e: Throwable) {
            // Kept so closeSafely sees the original error, while the exception still propagates.
            failure = e
            throw e
        } finally {
            NotificationUiHelpers.closeSafely(fileOutputStream, failure)
        }
    }
}
