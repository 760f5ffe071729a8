package unnamed

import java.io.EOFException
import java.io.FileNotFoundException
import javax.crypto.AEADBadTagException

/** What a [FileStore]'s failures tell (its static helpers hand on to these). */
object FileStoreCompanion {
    /** A wrong GCM tag or a file cut short: the entry's bytes are not what was written. */
    fun indicatesCorruption(e: Throwable): Boolean {
        var cause: Throwable? = e
        while (cause != null) {
            if (cause is AEADBadTagException || cause is EOFException) {
                return true
            }
            cause = cause.cause
        }
        return false
    }

    /** The entry's file is gone or may not be read. */
    fun indicatesUnreadable(e: Throwable): Boolean =
        e is FileNotFoundException || e is java.nio.file.AccessDeniedException || e is java.nio.file.NoSuchFileException
}
