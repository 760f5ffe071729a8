package unnamed

import java.io.IOException

// A document export that failed at its destination (SuspendActionLambda2 1, the copy of a file into
// a document the user picked): the document could not be opened for writing, or writing it failed.
// The step that failed travels with the exception as its error; the cause is the original failure.

enum class DocumentExportError {
    DOCUMENT_DESTINATION_OPEN,
    DOCUMENT_DESTINATION_WRITE,
}

class DocumentExportException(val error: DocumentExportError, cause: Throwable) : IOException(error.name, cause)
