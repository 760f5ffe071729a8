@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.datastore.core.UncloseableOutputStream
import java.io.FileOutputStream
import java.io.OutputStream

/**
 * The file's stream as FileWriter hands it to the serializer: datastore's own wrapper, which
 * passes writes on and ignores close, so that the writer still syncs and closes the file itself.
 * A factory function under the called name, as kotlinx's `Job()`.
 */
fun OutputStreamWrapper(fileOutputStream: FileOutputStream): OutputStream = UncloseableOutputStream(fileOutputStream)
