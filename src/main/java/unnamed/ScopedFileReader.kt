package unnamed

import androidx.datastore.preferences.core.emptyPreferences
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.util.concurrent.atomic.AtomicBoolean

open class ScopedFileReader(
    val file: File,
) : ResourceCloser {

    val closed = AtomicBoolean(false)

    open suspend fun readFile(): Any? {
        // After close(), every call returns null; a read already under way is not stopped.
        if (closed.get()) {
            Logger.failState("This scope has already been closed.")
            return null
        }
        try {
            return FileInputStream(file).use { SuspendOwner.readStream(it) }
        } catch (e: FileNotFoundException) {
            // Fall through: retry only if the file exists.
        }

        // A missing file yields a default result instead of an error.
        return if (file.exists()) {
            FileInputStream(file).use { SuspendOwner.readStream(it) }
        } else {
            emptyPreferences()
        }
    }

    /**
     * Setting the flag again is harmless, so repeated close() calls are fine.
     */
    final override fun close() {
        closed.set(true)
    }
}
